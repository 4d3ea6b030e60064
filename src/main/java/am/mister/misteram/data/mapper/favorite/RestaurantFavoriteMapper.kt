/*
 * Converts a city's favorite-restaurant record between the stored entity and the domain model,
 * carrying cityId unchanged and converting the companies id list through AppUtil in each
 * direction.
 */
package am.mister.misteram.data.mapper.favorite

import am.mister.misteram.data.model.user.RestaurantFavoriteEntity
import am.mister.misteram.domain.model.user.RestaurantFavorite
import am.mister.misteram.util.AppUtil

/**
 * [RestaurantFavoriteEntity] mapper
 */

fun RestaurantFavoriteEntity.toRestaurantFavorite(): RestaurantFavorite {
    return RestaurantFavorite(cityId, AppUtil.toIntList(companies))
}

fun RestaurantFavorite.toRestaurantFavoriteEntity(): RestaurantFavoriteEntity {
    // The companies list is handed to AppUtil.toRealmIntList before it is stored.
    return RestaurantFavoriteEntity(cityId, AppUtil.toRealmIntList(companies))
}
