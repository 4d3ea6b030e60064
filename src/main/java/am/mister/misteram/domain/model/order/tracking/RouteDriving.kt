/*
 * Snapshot of a driving route with a status, a duration, an optional update time, the current
 * position and the list of route positions.
 */
package am.mister.misteram.domain.model.order.tracking

import am.mister.misteram.domain.model.location.Position

class RouteDriving (
    var status: Int,
    var duration: Long,
    var lastUpdated: Long?,
    var currentPosition: Position?,
    var routePositions: List<Position>?
) {

}
