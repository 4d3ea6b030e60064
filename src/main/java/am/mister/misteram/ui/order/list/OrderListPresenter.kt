/*
 * Loads active orders, favourite archived orders and locally stored orders, and pushes them to an
 * attached OrderListMvpView. It also sends reviews and updates stored orders. Each network or
 * database call is added to the presenter's shared disposable, and most hop to the io scheduler
 * and deliver on the ui scheduler. Every view call is null-safe, so results that arrive after the
 * view detaches are dropped. Errors are logged only when they carry a message.
 */
package am.mister.misteram.ui.order.list

import am.mister.misteram.data.dao.order.ArchivedOrderDao
import am.mister.misteram.data.dao.order.OrderDao
import am.mister.misteram.data.local.PreferencesHelper
import am.mister.misteram.data.repository.OrderRepository
import am.mister.misteram.domain.model.order.active.Order
import am.mister.misteram.domain.model.order.review.ReviewDataShort
import am.mister.misteram.ui.base.BasePresenter
import am.mister.misteram.ui.base.SchedulersProvider
import com.orhanobut.logger.Logger
import io.reactivex.Observable
import javax.inject.Inject

class OrderListPresenter @Inject constructor(
    private var orderRepository: OrderRepository,
    private val preferencesHelper: PreferencesHelper,
    private val schedulersProvider: SchedulersProvider,
    private var orderDao: OrderDao,
    private val archivedOrderDao: ArchivedOrderDao) : BasePresenter<OrderListMvpView>() {

    /**
     * The fetched list is never passed to the view. Only its emptiness matters: with no active
     * orders, the screen falls back to favourite archived orders.
     */
    fun loadOrders() {
        disposable.add(orderRepository.getActiveOrders()
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe({ orders ->
                    if (orders.isEmpty()) {
                        loadListFavoriteOrder()
                    }
                    mvpView?.hideProgress()
                }, { throwable ->
                    throwable.message?.let {
                        Logger.e(it)
                    }
                    // Progress is hidden on both success and failure, so a failed fetch does not
                    // leave the spinner running.
                    mvpView?.hideProgress()
                })
        )
    }

    fun loadListFavoriteOrder() {
        disposable.add(orderRepository.getListFavoriteOrder()
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
            .subscribe({

                // A null list is replaced by an empty one, so the view always gets a non-null
                // list. Errors are only logged, so the view keeps whatever it showed before.
                mvpView?.showFavoriteOrder(it ?: emptyList())

            }, { throwable->
                throwable.message?.let {
                    Logger.e(it)
                }
            }))
    }

    fun getFavoriteArchiveOrder() {
        // Unlike loadListFavoriteOrder, this reads favourites from the archived order DAO rather
        // than the repository.
        disposable.add(Observable.just(archivedOrderDao.getFavorite())

            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
            .subscribe({

                mvpView?.showFavoriteOrder(it)

            }, { throwable->
                throwable.message?.let {
                    Logger.e(it)
                }
            }))
    }

    /**
     * Progress is shown before the request and hidden on both outcomes. Only a failure calls
     * showError.
     */
    fun saveReview(reviewDataShort: ReviewDataShort) {
        mvpView?.showProgress()

        disposable.add(orderRepository.createOrderReview(reviewDataShort)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe({
                    mvpView?.hideProgress()
                    // The ratings and the courier flag come from the submitted review, not from
                    // the server response, so the success screen echoes what the user sent.
                    mvpView?.navigateToSuccessScreen(reviewDataShort.companyRating, reviewDataShort.courierRating, reviewDataShort.isShowCourierRating)
                }, { throwable ->
                    throwable.message?.let {
                        Logger.e(it)
                    }
                    mvpView?.hideProgress()
                    mvpView?.showError()
                })
        )
    }

    /**
     * This is a synchronous DAO lookup on the caller's thread and returns null when no stored
     * order has that id.
     */
    fun getOrderById(orderId: Int): Order? = orderDao.getById(orderId)


    fun getOrders() {
        // No schedulers are set here, so items arrive on whatever thread the DAO flowable emits
        // on. The cashback flag and timezone are read from preferences again on each emission.
        disposable.add(orderDao.getOrdersFlowable()
                .subscribe({
                    mvpView?.showOrders(it, preferencesHelper.isCashbackAvailable, preferencesHelper.timezone)
                }, { throwable ->
                    throwable.message?.let {
                        Logger.e(it)
                    }
                })
        )
    }

    /**
     * A null order is ignored; otherwise the order is inserted or overwritten in the DAO.
     */
    fun updateOrder(order: Order?) {
        order?.let {
            orderDao.copyOrUpdate(it)
        }
    }


}
