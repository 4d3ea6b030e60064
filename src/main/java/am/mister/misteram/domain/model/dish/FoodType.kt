/*
 * Stores four nullable integer food-type attributes. All are set by the single constructor and can
 * be reassigned later, since each one is a public var.
 */
package am.mister.misteram.domain.model.dish

/**
 * FoodType
 */
class FoodType {
    var foodTypeWeight: Int? = null
    var foodTypeAcute: Int? = null
    var foodTypeLean: Int? = null
    var foodTypeVegetarian: Int? = null

    constructor(
        foodTypeWeight: Int?,
        foodTypeAcute: Int?,
        foodTypeLean: Int?,
        foodTypeVegetarian: Int?
    ) {
        this.foodTypeWeight = foodTypeWeight
        this.foodTypeAcute = foodTypeAcute
        this.foodTypeLean = foodTypeLean
        this.foodTypeVegetarian = foodTypeVegetarian
    }
}
