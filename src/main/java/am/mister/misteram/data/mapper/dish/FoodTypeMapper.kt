/*
 * Copies the four food type attributes between the stored FoodTypeEntity and the domain FoodType,
 * unchanged in both directions. DishMapper calls these when a dish carries a food type.
 */
package am.mister.misteram.data.mapper.dish

import am.mister.misteram.data.model.dish.FoodTypeEntity
import am.mister.misteram.domain.model.dish.FoodType

fun FoodTypeEntity.toFoodType() = FoodType(
    foodTypeWeight = this.foodTypeWeight,
    foodTypeAcute = this.foodTypeAcute,
    foodTypeLean = this.foodTypeLean,
    foodTypeVegetarian = this.foodTypeVegetarian
)

fun FoodType.toFoodTypeEntity() = FoodTypeEntity(
    foodTypeWeight = this.foodTypeWeight,
    foodTypeAcute = this.foodTypeAcute,
    foodTypeLean = this.foodTypeLean,
    foodTypeVegetarian = this.foodTypeVegetarian
)
