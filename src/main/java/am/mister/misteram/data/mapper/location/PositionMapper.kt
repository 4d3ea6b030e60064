/*
 * Converts a coordinate pair between the tracking position entity and the domain position.
 * AddressMapper also uses it for polygon points.
 */
package am.mister.misteram.data.mapper.location

import am.mister.misteram.data.model.order.tracking.PositionEntity
import am.mister.misteram.domain.model.location.Position

/**
 * [PositionEntity] mapper
 */

fun PositionEntity.toPosition(): Position {
    return Position(latitude, longitude)
}

fun Position.toPositionEntity(): PositionEntity {
    return PositionEntity(latitude, longitude)
}
