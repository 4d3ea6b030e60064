/*
 * Stores a driving route in Realm: status, duration, last update, current position and route
 * points. Gson maps these fields by their own names.
 */
package am.mister.misteram.data.model.order.tracking

import io.realm.RealmList
import io.realm.RealmObject

open class RouteDrivingEntity(
    var status: Int = 0,
    var duration: Long = 0,
    var lastUpdated: Long? = null,
    var currentPosition: PositionEntity? = null,
    var routePositions: RealmList<PositionEntity>? = null
) : RealmObject()
