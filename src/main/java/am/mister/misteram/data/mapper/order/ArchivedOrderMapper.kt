/*
 * Converts an archived order between the stored entity and the domain model, copying id, status,
 * title and both favorite flags positionally.
 */
package am.mister.misteram.data.mapper.order

import am.mister.misteram.data.model.order.ArchivedOrderEntity
import am.mister.misteram.domain.model.order.ArchivedOrder

/**
 * [ArchivedOrderEntity] mapper
 */

fun ArchivedOrderEntity.toArchiveOrder(): ArchivedOrder {
    return ArchivedOrder(id, status, title, userFavorites, isCanBeFavorite)
}

fun ArchivedOrder.toArchiveOrderEntity(): ArchivedOrderEntity {
    // The favorite flag is read as isUserFavorites here, while the reverse mapping reads
    // userFavorites.
    return ArchivedOrderEntity(id, status, title, isUserFavorites, isCanBeFavorite)
}
