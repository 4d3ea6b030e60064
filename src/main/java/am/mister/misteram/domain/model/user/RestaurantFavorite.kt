/*
 * Pairs a nullable city id with a nullable list of company ids.
 */
package am.mister.misteram.domain.model.user

class RestaurantFavorite(
    var cityId: Int?,
    var companies: List<Int>? // ids
)
