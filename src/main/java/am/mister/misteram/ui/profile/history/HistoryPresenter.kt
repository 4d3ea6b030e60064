/*
 * Drives the order-history screen: it pages archived orders from the repository into the attached
 * view and toggles an order's favorite flag. Paging shares offset and isAllFetched, so
 * loadHistoryInitialPage must run before loadHistoryNextPage. A favorite toggle updates the local
 * DAO at once, while the matching server request waits on a Handler for one second per order id.
 * detachView sends any requests still waiting.
 */
package am.mister.misteram.ui.profile.history

import am.mister.misteram.App
import am.mister.misteram.data.dao.order.ArchivedOrderDao
import am.mister.misteram.data.repository.OrderRepository
import am.mister.misteram.domain.model.order.ArchivedOrder
import am.mister.misteram.ui.base.BasePresenter
import am.mister.misteram.ui.base.SchedulersProvider
import android.app.Application
import android.os.Handler
import com.orhanobut.logger.Logger
import io.reactivex.Observable
import javax.inject.Inject
import retrofit2.HttpException

class HistoryPresenter @Inject
constructor(private val dataManager: OrderRepository,
            private val schedulersProvider: SchedulersProvider,
            private val archivedOrderDao: ArchivedOrderDao,
            application: Application) : BasePresenter<HistoryMvpView>() {

    // Set in init from the injected Application, which must be an App or the cast throws.
    private val app: App
    // Set once a page returns fewer than 30 orders; after that loadHistoryNextPage does nothing.
    private var isAllFetched: Boolean = false
    // Starting position sent with each history request, advanced as pages arrive.
    private var offset: Int = 0
    private var handler: Handler = Handler()
    // Pending server updates keyed by order id; each id holds at most one runnable, which removes
    // its own entry when it runs.
    private var runnableMapByOrderId: MutableMap<Int, Runnable> = LinkedHashMap()

    init {
        this.app = application as App
    }

    override fun detachView() {
        super.detachView()
        runDelayedPost()
    }

    // Runs pending favorite updates immediately instead of waiting for their delay
    fun runDelayedPost() {
        // Iterates a copy because each runnable also removes its own entry from the map while
        // running. Removing the posted callback first keeps the same update from being sent again
        // when the delay would have expired.
        for ((hashCode, runnable) in runnableMapByOrderId.toList()) {
            handler.removeCallbacks(runnable)
            runnable.run()
            runnableMapByOrderId.remove(hashCode)
        }
    }


    fun loadHistoryInitialPage() {
        // Without an attached view there is no request and no spinner.
        if (!isViewAttached) {
            return
        }
        mvpView?.showProgress()
        disposable?.add(dataManager.getOrderHistory(offset)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe({ orders ->
                    mvpView?.hideProgress()
                    // A full page of 30 means more may follow. For example, a first page of 12
                    // orders moves offset from 0 to 12 and stops further paging.
                    if (orders!!.size == 30) {
                        offset += 30
                    } else {
                        offset += orders.size
                        isAllFetched = true
                    }
                    // An empty first page shows the empty state instead of a list.
                    if (orders.isEmpty()) {
                        mvpView?.showEmpty()
                        return@subscribe
                    }
                    mvpView?.showHistory(orders)
                }, { throwable ->
                    mvpView?.hideProgress()
                    mvpView?.showEmpty()
                    throwable.message?.let { Logger.e(it) }
                    if (throwable is HttpException) {
                        app.checkApiVersion(throwable)
                    }
                }))
    }

    fun loadHistoryNextPage() {
        if (!isAllFetched) {
            mvpView?.showProgress()
            disposable?.add(dataManager.getOrderHistory(offset)
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.ui())
                    .subscribe({ orders ->
                        if (orders!!.size == 30) {
                            offset += 30
                        } else {
                            isAllFetched = true
                        }
                        mvpView?.addOrders(orders)
                        mvpView?.hideProgress()
                    }, { throwable ->
                        mvpView?.hideProgress()
                        mvpView?.showEmpty()
                        throwable.message?.let { Logger.e(it) }
                        if (throwable is HttpException) {
                            app.checkApiVersion(throwable)
                        }
                    }))
        }
    }

    fun markUnmarkOrder(order: ArchivedOrder) {

        // The local flag is set to the opposite of the order's current value; the view gets the
        // result only if it is still attached.
        disposable?.add(Observable.just(archivedOrderDao.changeFavoriteFlagById(order.id!!, !order.isUserFavorites))
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe({ t ->
                    if (isViewAttached) {
                        mvpView?.updateOrder(t)
                    }
                }, { }))

        // Debounce the server update per order so repeated toggles send only the last state
        order.id?.let { hashCode ->
            var runnable = runnableMapByOrderId[hashCode]
            // Cancelling the earlier runnable for this id means three toggles within one second
            // send a single request, chosen from order.isUserFavorites when the last runnable
            // fires.
            runnable?.let { handler.removeCallbacks(it) }

            runnableMapByOrderId[hashCode] = Runnable {
                runnableMapByOrderId.remove(hashCode)
                if (order.isUserFavorites) {
                    markFavorite(order)
                } else {
                    unmarkFavorite(order)
                }
            }
            runnable = runnableMapByOrderId[hashCode]
            // Fires one second later on the handler's thread unless another toggle or
            // runDelayedPost cancels it first.
            runnable?.let { handler.postDelayed(it, 1000) }
        }



    }

    // The server's result replaces the order in the view; errors are only logged.
    private fun markFavorite(order: ArchivedOrder) {

        disposable?.add(dataManager.markFavoriteOrder(order.id!!)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe({ t -> mvpView?.updateOrder(t) }, { throwable -> throwable.message?.let { Logger.e(it) } }))
    }

    private fun unmarkFavorite(order: ArchivedOrder) {
        disposable?.add(dataManager.unmarkFavoriteOrder(order.id!!)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe({ t -> mvpView?.updateOrder(t) }, { throwable -> throwable.message?.let { Logger.e(it) } }))
    }

    // A runnable already posted stays on the old handler, where later removeCallbacks calls on the
    // new one cannot cancel it.
    fun setHandler(handler: Handler) {
        this.handler = handler
    }

    // The next history request starts from this value.
    fun setOffset(offset: Int) {
        this.offset = offset
    }

    // Runnables held by the old map are no longer cancelled or flushed by this presenter.
    fun setRunnableMapByOrderId(runnableMapByOrderId: MutableMap<Int, Runnable>) {
        this.runnableMapByOrderId = runnableMapByOrderId
    }
}
