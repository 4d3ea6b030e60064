/*
 * Converts a company's favorite-dish record between the stored entity and the domain model in both
 * directions, carrying companyId unchanged and passing the dish ids through AppUtil.
 */
package am.mister.misteram.data.mapper.favorite

import am.mister.misteram.data.model.user.DishesFavoriteEntity
import am.mister.misteram.domain.model.user.DishesFavorite
import am.mister.misteram.util.AppUtil

/**
 * [DishesFavoriteEntity] mapper
 */

fun DishesFavoriteEntity.toDishesFavorite(): DishesFavorite {
    // The domain model gets the result of AppUtil.toIntList on the entity's dishes.
    return DishesFavorite(companyId, AppUtil.toIntList(dishes))
}

fun DishesFavorite.toDishesFavoriteEntity(): DishesFavoriteEntity {
    return DishesFavoriteEntity(companyId, AppUtil.toRealmIntList(dishes))
}
