/*
 * Fetches courier position data for an order on the io scheduler and passes results to the
 * attached view on the ui scheduler. getCourierPosition makes the first request, without a
 * timestamp, and shows progress around it. getNextCourierPosition repeats the request with the
 * view's lastUpdated value and shows no progress. Either failure logs the message and switches the
 * view to its empty state. Every subscription is added to the shared disposable.
 */
package am.mister.misteram.ui.order.tracking

import am.mister.misteram.data.DataManager
import am.mister.misteram.ui.base.BasePresenter
import am.mister.misteram.ui.base.SchedulersProvider

import com.orhanobut.logger.Logger

import javax.inject.Inject

class OrderTrackingPresenter @Inject constructor(
    private val dataManager: DataManager,
    private val schedulersProvider: SchedulersProvider
) : BasePresenter<OrderTrackingMvpView>() {

    fun getCourierPosition(orderId: Int) {
        checkViewAttached()
        mvpView?.showProgress()
        // The first request passes null as lastUpdated.
        disposable.add(dataManager.getCourierPosition(orderId, null)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
            .subscribe({ data ->
                    mvpView?.hideProgress()
                    mvpView?.showCourierCoordinates(data)
                },{ error ->
                    error.message?.let { Logger.e(it) }
                    mvpView?.showEmpty()
                    mvpView?.hideProgress()
                }
            )
        )
    }

    fun getNextCourierPosition(orderId: Int, lastUpdated: Long?) {
        checkViewAttached()
        disposable.add(dataManager.getCourierPosition(orderId, lastUpdated)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
            .subscribe({ data ->
                    mvpView?.showCourierCoordinates(data)
                },{ error ->
                    error.message?.let { Logger.e(it) }
                    // The view schedules nothing from showEmpty, so a failed poll ends polling.
                    mvpView?.showEmpty()
                }
            )
        )
    }
}
