/*
 * Callbacks the order dishes screen implements so its presenter can toggle progress, show loaded
 * order details, report whether a reorder is possible and open the cart or a dish.
 */
package am.mister.misteram.ui.order.details.dishes

import am.mister.misteram.data.model.order.ReorderData
import am.mister.misteram.domain.model.order.OrderDetails
import am.mister.misteram.ui.base.MvpView

interface OrderDetailsDishesMvpView : MvpView {

    fun hideProgress()

    fun showProgress()

    fun showOrderDetails(orderDetails: OrderDetails)

    fun showCheckReorderAvailableResult(reorderData: ReorderData)

    fun navigateToCart()

    fun navigateToDish(companyId: Int, categoryId: Int, dishId: Int)
}
