/*
 * Callbacks a presenter uses to drive the order list screen: active orders, favourite archived
 * orders, a review success screen, an error, and a progress indicator.
 */
package am.mister.misteram.ui.order.list

import am.mister.misteram.domain.model.order.ArchivedOrder
import am.mister.misteram.domain.model.order.active.Order
import am.mister.misteram.ui.base.MvpView

interface OrderListMvpView : MvpView {
    fun showOrders(orders: List<Order>, isCashbackAvailable: Boolean, timezone: String)

    fun showFavoriteOrder(orders: List<ArchivedOrder>)

    fun navigateToSuccessScreen(companyRating: Int, courierRating: Int, isCourierRatingAvailable: Boolean)

    fun showError()

    fun showProgress()

    fun hideProgress()
}
