/*
 * Pairs an optional courier with an optional driving route.
 */
package am.mister.misteram.domain.model.order.tracking

class CourierRouteData (
    var courier: Courier?,
    var routeDriving: RouteDriving?
) {

    /**
     * True only when a route is present and its status equals 10; a null route gives false.
     */
    fun shouldShowCourierRoute(): Boolean {
        return routeDriving != null && routeDriving?.status == 10
    }
}
