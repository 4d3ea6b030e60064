/*
 * Converts courier route data between the entity and domain forms, rebuilding the courier from its
 * name and passing the route to the route-driving mappers.
 */
package am.mister.misteram.data.mapper.order.tracking

import am.mister.misteram.data.model.order.tracking.CourierEntity
import am.mister.misteram.data.model.order.tracking.CourierRouteDataEntity
import am.mister.misteram.domain.model.order.tracking.Courier
import am.mister.misteram.domain.model.order.tracking.CourierRouteData

/**
 * A courier object is always created, even when the source courier is null, in which case its name
 * is null.
 */
fun CourierRouteDataEntity.toCourierRouteData(): CourierRouteData{
    return CourierRouteData(
        courier = Courier(courier?.name),
        routeDriving = routeDriving?.toRouteDriving()
    )
}

fun CourierRouteData.toCourierRouteDataEntity(): CourierRouteDataEntity{
    return CourierRouteDataEntity(
        courier = CourierEntity(courier?.name),
        routeDriving = routeDriving?.toRouteDrivingEntity()
    )
}
