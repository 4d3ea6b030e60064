/*
 * Calls the presenter makes on the tracking screen: route data, the empty state, and showing or
 * hiding progress.
 */
package am.mister.misteram.ui.order.tracking

import am.mister.misteram.domain.model.order.tracking.CourierRouteData
import am.mister.misteram.ui.base.MvpView

interface OrderTrackingMvpView : MvpView {

    fun showCourierCoordinates(courierRouteData: CourierRouteData)

    fun showEmpty()

    fun showProgress()

    fun hideProgress()
}
