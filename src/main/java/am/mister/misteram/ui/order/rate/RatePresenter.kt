/*
 * Backs the rate screen with two separate calls. loadReview reads the stored order through the DAO
 * on the calling thread, and saveReview posts the review on the io scheduler and reports on the ui
 * one. Unlike RatingPresenter it reloads nothing after a send.
 */
package am.mister.misteram.ui.order.rate

import am.mister.misteram.data.dao.order.OrderDao
import am.mister.misteram.data.repository.OrderRepository
import am.mister.misteram.domain.model.order.review.ReviewDataShort
import am.mister.misteram.ui.base.BasePresenter
import am.mister.misteram.ui.base.SchedulersProvider
import com.orhanobut.logger.Logger
import javax.inject.Inject

class RatePresenter @Inject constructor(
    private val dataManager: OrderRepository,
    private val schedulersProvider: SchedulersProvider,
    private val orderDao: OrderDao
) : BasePresenter<RateMvpView>() {

    /**
     * Synchronous DAO read; the stored order already carries the stars picked in the orders list.
     */
    fun loadReview(orderId: Int) {
        // A missing order gives null through the safe call, and that null still goes to the view.
        mvpView?.showReview(orderDao.getById(orderId)?.reviewData)
    }

    /**
     * Shows progress first; success hides it and opens the success screen, failure hides it and
     * shows an error.
     */
    fun saveReview(reviewDataShort: ReviewDataShort) {
        mvpView?.showProgress()

        // Network work runs on io and the callbacks on ui, since they touch views.
        disposable.add(dataManager.createOrderReview(reviewDataShort)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
            .subscribe({
                mvpView?.hideProgress()
                mvpView?.navigateToSuccessScreen(reviewDataShort.companyRating, reviewDataShort.courierRating, reviewDataShort.isShowCourierRating)
            }, { throwable ->
                throwable.message?.let { Logger.e(it) }
                mvpView?.hideProgress()
                mvpView?.showError()
            })
        )
    }
}
