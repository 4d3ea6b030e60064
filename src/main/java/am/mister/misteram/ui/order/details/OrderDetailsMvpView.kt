/*
 * Contract the order details presenter uses to push loaded details and toggle the progress
 * indicator.
 */
package am.mister.misteram.ui.order.details

import am.mister.misteram.domain.model.order.OrderDetails
import am.mister.misteram.ui.base.MvpView

interface OrderDetailsMvpView : MvpView {
        fun showOrderDetails(orderDetails: OrderDetails?)

        fun showProgress()

        fun hideProgress()
}
