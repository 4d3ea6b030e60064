/*
 * Lets RatingPresenter drive the rating tab. showOrderDetails may come again with every update of
 * the order, while a send is bracketed by showProgress and hideProgress and then ends in
 * navigateToSuccessScreen or showError.
 */
package am.mister.misteram.ui.order.details.rating

import am.mister.misteram.domain.model.order.OrderDetails
import am.mister.misteram.ui.base.MvpView

/**
 * View contract for the rating tab of the order details, driven by RatingPresenter.
 */
interface RatingMvpView : MvpView {

    fun showOrderDetails(orderDetails: OrderDetails)

    /**
     * Ratings come straight from the review that was just sent.
     */
    fun navigateToSuccessScreen(companyRating: Int, courierRating: Int, isCourierRatingAvailable: Boolean)

    fun showError()

    fun showProgress()

    fun hideProgress()
}
