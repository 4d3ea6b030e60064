/*
 * Drives the rating tab by two paths. loadOrderDetails listens to the interactor's source and
 * starts a read from Realm, and saveReview posts the review and then asks the interactor to fetch
 * the order again, so the new details arrive through that same source.
 */
package am.mister.misteram.ui.order.details.rating

import am.mister.misteram.business.order.OrderDetailsInteractor
import am.mister.misteram.data.repository.OrderRepository
import am.mister.misteram.domain.model.order.review.ReviewDataShort
import am.mister.misteram.ui.base.BasePresenter
import am.mister.misteram.ui.base.SchedulersProvider
import com.orhanobut.logger.Logger
import javax.inject.Inject

class RatingPresenter @Inject constructor(
    private val dataManager: OrderRepository,
    private val schedulersProvider: SchedulersProvider,
    private val interactor: OrderDetailsInteractor
) : BasePresenter<RatingMvpView>() {

    /**
     * Also clears the interactor's own subscriptions, which the presenter's disposable does not
     * hold.
     */
    override fun detachView() {
        super.detachView()
        interactor.clearDisposable()
    }

    /**
     * Subscribes to the interactor's source before asking it to load, so a value pushed by
     * getFromRealm is not missed.
     */
    fun loadOrderDetails(orderId: Int) {
        // Load errors are only logged, so the tab keeps whatever it last showed.
        disposable.add(interactor.source
            .observeOn(schedulersProvider.ui())
            .subscribe(
                { mvpView?.showOrderDetails(it) },
                { it.message?.let { Logger.e(it) } }
            )
        )

        interactor.getFromRealm(orderId)
    }

    /**
     * On success the details are fetched again, so the stored copy and this tab show the review as
     * sent.
     */
    fun saveReview(reviewDataShort: ReviewDataShort) {
        mvpView?.showProgress()

        disposable.add(dataManager.createOrderReview(reviewDataShort)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
            .subscribe({
                mvpView?.hideProgress()
                // The refreshed order reaches the view through the subscription made in
                // loadOrderDetails.
                interactor.get(reviewDataShort.id)
                // The success screen opens at once, without waiting for that refresh.
                mvpView?.navigateToSuccessScreen(reviewDataShort.companyRating, reviewDataShort.courierRating, reviewDataShort.isShowCourierRating)
            }, { throwable ->
                throwable.message?.let { Logger.e(it) }
                mvpView?.hideProgress()
                // A failed send only logs and shows the error; nothing is reloaded.
                mvpView?.showError()
            })
        )
    }
}
