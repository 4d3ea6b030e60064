/*
 * Converts a driving route between the entity and domain forms. The status, duration and last
 * update are copied, while the current position and each route position go through the location
 * mappers.
 */
package am.mister.misteram.data.mapper.order.tracking

import am.mister.misteram.data.mapper.location.toPosition
import am.mister.misteram.data.mapper.location.toPositionEntity
import am.mister.misteram.data.model.order.tracking.PositionEntity
import am.mister.misteram.data.model.order.tracking.RouteDrivingEntity
import am.mister.misteram.domain.model.order.tracking.RouteDriving
import io.realm.RealmList

/**
 * Null positions and a null route list stay null in this direction.
 */
fun RouteDrivingEntity.toRouteDriving(): RouteDriving{
    return RouteDriving(
        status = status,
        duration = duration,
        lastUpdated = lastUpdated,
        currentPosition = currentPosition?.toPosition(),
        routePositions = routePositions?.map { it.toPosition() },
    )
}

fun RouteDriving.toRouteDrivingEntity(): RouteDrivingEntity{
    // The entity needs a RealmList, so the positions are copied into one
    val routePositionEntities = RealmList<PositionEntity>()
    // A null route list skips the loop and leaves an empty list, so a null route reads back as
    // empty. Three positions become three entities in the same order.
    routePositions?.forEach {
        routePositionEntities.add(it.toPositionEntity())
    }
    return RouteDrivingEntity(
        status = status,
        duration = duration,
        lastUpdated = lastUpdated,
        currentPosition = currentPosition?.toPositionEntity(),
        routePositions = routePositionEntities
    )
}
