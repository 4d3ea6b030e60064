/*
 * Domain model of a menu dish. Every constructor value except isActive may be null, and the two
 * locally filled fields live in the body with defaults, so building a Dish never needs them.
 */
package am.mister.misteram.domain.model.dish

/**
 * A dish of a restaurant's menu. isFavoriteForUser and countOrderItem are filled locally (favourites
 * and cart rows), not by the mapper.
 */
class Dish(
    var id: Int?,
    var name: String?,
    var categoryId: Int?,
    var description: String?,
    var measure: String?,
    var imageUrl: String?,
    var price: Double?,
    var priority: Int?,
    var promoPrice: Double?,
    var promoIds: List<Int>?,
    var foodType: FoodType?,
    var isActive: Boolean,
    var maxCountInPackage: Int?,
    var options: List<String>?,
    var packagePrice: Double?,
    var statusOrderMessage: String?,
    var nutrientsData: List<Nutrient>?,
    var fullDescription: String?
) {
    var isFavoriteForUser: Boolean = false
    /**
     * 0 means the dish is in no cart row.
     */
    var countOrderItem: Int = 0
}
