/*
 * Loads a restaurant's reviews in pages of 30, plus its stored details, and turns the results into
 * calls on the attached view. Paging state is kept in offset and isAllFetched and is not reset
 * when a different restaurantId is passed. Each full page moves the offset on by 30, and a shorter
 * page stops further requests. Subscriptions are added to the disposable inherited from
 * BasePresenter.
 */
package am.mister.misteram.ui.restaurant.detail.review

import am.mister.misteram.data.local.PreferencesHelper
import am.mister.misteram.data.repository.RestaurantRepository
import am.mister.misteram.domain.model.restaurant.RestaurantDetails
import am.mister.misteram.ui.base.BasePresenter
import am.mister.misteram.ui.base.SchedulersProvider

import com.orhanobut.logger.Logger

import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

class CompanyReviewPresenter @Inject constructor(private val restaurantRepository: RestaurantRepository,
                                                 private val preferencesHelper: PreferencesHelper,
                                                 private val schedulersProvider: SchedulersProvider)
    : BasePresenter<CompanyReviewMvpView>() {

    private var offset: Int = 0
    private var isAllFetched: Boolean = false

    /**
     * Does nothing once the list is complete. A failed request leaves offset unchanged, so the
     * next call asks for the same page again.
     */
    fun getReviews(restaurantId: Int) {
        if (isAllFetched.not()) {
            mvpView?.showProgress()
            disposable.add(restaurantRepository.getRestaurantReviews(restaurantId, offset)
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.ui())
                    .subscribe(Consumer { reviews ->
                        mvpView?.hideProgress()
                        // An empty result at offset 0 means there are no reviews at all. An empty
                        // later page goes to the else branch instead, adds nothing and ends
                        // paging.
                        if (reviews.isEmpty() && offset == 0) {
                            mvpView?.showEmptyList()
                        } else {
                            mvpView?.showReview(reviews, preferencesHelper.timezone)
                            // For example, pages of 30, 30 and 12 are requested at offsets 0, 30
                            // and 60, and paging then stops.
                            if (reviews.size == 30) {
                                offset += 30
                            } else {
                                isAllFetched = true
                            }
                        }
                    }, Consumer { throwable ->
                        throwable.message?.let { Logger.e(it) }
                        mvpView?.hideProgress()
                    })
            )

        }
    }

    fun getRestaurant(restaurantId: Int) {
        // The subject is subscribed before the repository call below, because a PublishSubject
        // does not replay items emitted before a subscriber arrives.
        val subject = PublishSubject.create<RestaurantDetails>()
        disposable.add(subject
                .observeOn(schedulersProvider.ui())
                .subscribe(Consumer { restaurantDetails ->
                    if (restaurantDetails.reviewsCount == 0f) {
                        mvpView?.showEmptyList()
                        mvpView?.hideProgress()
                    } else if (restaurantDetails.isShowRating) {
                        mvpView?.showRatingCompany(restaurantDetails.rating)
                    } else {
                        mvpView?.showUnavailableRating()
                    }
                }, Consumer { throwable ->
                    throwable.message?.let { Logger.e(it) }
                })
        )
        restaurantRepository.getRestaurantFromRealm(restaurantId, subject)
    }

}
