/*
 * Contract RatePresenter drives: showReview comes once, synchronously during loading, and a send
 * brings showProgress, then hideProgress followed by navigateToSuccessScreen or showError.
 */
package am.mister.misteram.ui.order.rate

import am.mister.misteram.domain.model.order.review.ReviewData
import am.mister.misteram.ui.base.MvpView

/**
 * View contract for the rate screen, driven by RatePresenter.
 */
interface RateMvpView : MvpView {
    /**
     * Receives null when the order is no longer stored.
     */
    fun showReview(reviewData: ReviewData?)

    /**
     * Ratings come straight from the review that was just sent.
     */
    fun navigateToSuccessScreen(companyRating: Int, courierRating: Int, isCourierRatingAvailable: Boolean)

    fun showError()

    fun showProgress()

    fun hideProgress()
}
