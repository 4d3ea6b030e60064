package am.mister.misteram.ui.order.watch

import am.mister.misteram.data.dao.order.OrderDao
import am.mister.misteram.domain.model.order.active.Order
import am.mister.misteram.ui.base.BasePresenter

import com.orhanobut.logger.Logger

import javax.inject.Inject

class WatchPresenter @Inject constructor(
    private val orderDao: OrderDao
) : BasePresenter<WatchMvpView>() {

    fun getOrderFromRealmById(orderId: Int) {
        // An id of 0 is treated as no order, so nothing is subscribed.
        if (orderId != 0) {
            disposable.add(orderDao.getByIdFlowable(orderId).subscribe({ order: Order ->
                mvpView?.showOrder(order)
            }, {
                // Errors without a message are dropped without logging.
                it.message?.let {
                    Logger.e(it)
                }
                // No stored order any more (it left the active list): the view handles it as null.
                mvpView?.showOrder(null)
            }))
        }
    }
}
