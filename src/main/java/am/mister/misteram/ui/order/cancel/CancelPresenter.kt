/*
 * Cancels an order through the repository on the io scheduler and reports the outcome to the
 * attached view on the ui scheduler. On success it also starts a fetch of active orders, whose
 * result is discarded apart from logging errors, and then navigates. On failure it logs the
 * message and shows the unavailable alert.
 */
package am.mister.misteram.ui.order.cancel

import am.mister.misteram.data.repository.OrderRepository
import am.mister.misteram.ui.base.BasePresenter
import am.mister.misteram.ui.base.SchedulersProvider
import com.orhanobut.logger.Logger
import io.reactivex.functions.Consumer
import javax.inject.Inject

class CancelPresenter @Inject constructor(
    private val dataManager: OrderRepository,
    private val schedulersProvider: SchedulersProvider
) : BasePresenter<CancelMvpView>() {

    fun cancelOrder(orderId: Int) {
        disposable.add(dataManager.cancelOrder(orderId)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
            .subscribe(Consumer { handleSuccessCancel() }, Consumer { handleErrorCancel(it) })
        )
    }

    private fun handleSuccessCancel() {
        disposable.add(dataManager.getActiveOrders()
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
            .subscribe(Consumer {}, Consumer { it.message?.let { Logger.e(it) } }))
        // Navigation does not wait for the active-orders request to finish.
        mvpView?.navigateToActiveOrders()
    }

    private fun handleErrorCancel(throwable: Throwable) {
        throwable.message?.let { Logger.e(it) }
        // The safe call skips the view update when no view is attached.
        mvpView?.showCancelUnavailableMessage()
    }

}
