/*
 * Converts delivery info between the entity and domain forms, in both directions, copying the
 * title, text and additional info unchanged.
 */
package am.mister.misteram.data.mapper.restaurant

import am.mister.misteram.data.model.restaurant.DeliveryInfoEntity
import am.mister.misteram.domain.model.restaurant.DeliveryInfo

fun DeliveryInfoEntity.toDeliveryInfo(): DeliveryInfo{
    return DeliveryInfo(
        title = title,
        text = text,
        additionalInfo = additionalInfo
    )
}

fun DeliveryInfo.toDeliveryInfoEntity(): DeliveryInfoEntity{
    return DeliveryInfoEntity(
        title = title,
        text = text,
        additionalInfo = additionalInfo
    )
}
