/*
 * Maps video stream details between the entity and the domain type, field for field.
 */
package am.mister.misteram.data.mapper.order

import am.mister.misteram.data.model.order.VideoStreamDataEntity
import am.mister.misteram.domain.model.order.active.VideoStreamData

/**
 * Reads each value through the entity's get methods. The reverse function sets the same four
 * values through named constructor arguments.
 */
internal fun VideoStreamDataEntity.toVideoStreamData() = VideoStreamData(
    streamAddress = getStreamAddress(),
    infoButtonName = getInfoButtonName(),
    infoButtonUrl = getInfoButtonUrl(),
    streamAddressEncoded = getStreamAddressEncoded(),
)

internal fun VideoStreamData.toVideoStreamDataEntity() = VideoStreamDataEntity(
    streamAddress = streamAddress,
    infoButtonName = infoButtonName,
    infoButtonUrl = infoButtonUrl,
    streamAddressEncoded = streamAddressEncoded,
)
