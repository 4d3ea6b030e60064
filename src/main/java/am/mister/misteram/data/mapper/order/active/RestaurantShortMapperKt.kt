/*
 * Copies a restaurant's name and address between the entity and the domain type.
 */
package am.mister.misteram.data.mapper.order.active

import am.mister.misteram.data.model.RestaurantShortEntity
import am.mister.misteram.domain.model.order.active.RestaurantShort

/**
 * Used by both order mappers, in each direction, for the nested restaurant.
 */
internal fun RestaurantShortEntity.toRestaurantShop() =
    RestaurantShort(
        name = name,
        address = address
    )

internal fun RestaurantShort.toRestaurantShopEntity() =
    RestaurantShortEntity(
        name = name,
        address = address
    )
