/*
 * Callbacks the review presenter makes on its screen: progress, a page of reviews with a timezone,
 * the rating or its absence, and the empty state.
 */
package am.mister.misteram.ui.restaurant.detail.review

import am.mister.misteram.data.model.restaurant.RestaurantReview
import am.mister.misteram.ui.base.MvpView

interface CompanyReviewMvpView : MvpView {

    fun showProgress()

    fun hideProgress()

    fun showReview(reviews: List<RestaurantReview>, timezone: String)

    fun showRatingCompany(rating: Float)

    fun showEmptyList()

    fun showUnavailableRating()

}
