/*
 * Rating tab flow. onViewCreated attaches the presenter, wires the send button and asks for the
 * order's details; showOrderDetails fills the company and courier rows and decides whether they
 * can be edited. handleSendClick checks the stars and hands a ReviewDataShort to the presenter,
 * which answers with navigateToSuccessScreen or showError. isCourierRatingAvailable links the two
 * ends: it is set from the loaded details and read when sending.
 */
package am.mister.misteram.ui.order.details.rating

import am.mister.misteram.App
import am.mister.misteram.R
import am.mister.misteram.domain.model.order.OrderDetails
import am.mister.misteram.domain.model.order.review.ReviewDataShort
import am.mister.misteram.ui.order.complete.ReviewCompleteActivity
import am.mister.misteram.util.AppUtil
import am.mister.misteram.util.extensions.clickWithThrottle
import am.mister.misteram.util.extensions.setVisible

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_rating.*

/**
 * Rating tab of the order details: shows the order's review and lets the user send it while it
 * has not been sent yet.
 */
class RatingFragment : Fragment(), RatingMvpView {

    // Filled by the app component in onCreate, before onViewCreated first uses it.
    @Inject
    lateinit var presenter: RatingPresenter

    private var orderId = 0
    // False until details arrive and whenever they lack courier review data; while false, the
    // courier stars are neither checked nor sent.
    private var isCourierRatingAvailable = false

    companion object {
        private const val ARG_ORDER_ID = "arg_order_id"

        /**
         * The id goes into the arguments bundle, which the fragment keeps when it is recreated.
         */
        fun newInstance(orderId: Int) =
            RatingFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_ORDER_ID, orderId)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity?.application as App).appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_rating, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached before the load below so the details reach this view.
        presenter.attachView(this)
        btnSend?.clickWithThrottle { handleSendClick() }

        // Zero means no order id was passed, so nothing is loaded.
        orderId = arguments?.getInt(ARG_ORDER_ID) ?: 0
        if (orderId != 0) {
            presenter.loadOrderDetails(orderId)
        }
    }

    // RatingPresenter.detachView also clears the interactor's subscriptions here.
    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    // Runs for every value the interactor's source emits, so it runs again after a successful send
    // refreshes the order.
    override fun showOrderDetails(orderDetails: OrderDetails) {
        val reviewData = orderDetails.reviewData
        val companyReviewData = reviewData?.companyReviewData
        val courierReviewData = reviewData?.courierReviewData

        companyReviewData?.title?.let { textCompanyTitle?.text = it }
        ratingBarCompany?.rating = (companyReviewData?.rating ?: 0).toFloat()
        inputCompanyMessage?.setText(companyReviewData?.message)

        isCourierRatingAvailable = courierReviewData != null
        layoutCourier?.setVisible(isCourierRatingAvailable)
        courierReviewData?.title?.let { textCourierTitle?.text = it }
        ratingBarCourier?.rating = (courierReviewData?.rating ?: 0).toFloat()
        inputCourierMessage?.setText(courierReviewData?.message)

        // A review the server already keeps has an id; it is shown read-only.
        val canBeSent = reviewData != null && reviewData.id == null
        // Example: with no review data, or with a review the server already has, both bars become
        // display-only, the inputs are disabled and send hides.
        ratingBarCompany?.isIndicator = !canBeSent
        ratingBarCourier?.isIndicator = !canBeSent
        inputCompanyMessage?.isEnabled = canBeSent
        inputCourierMessage?.isEnabled = canBeSent
        btnSend?.setVisible(canBeSent)
    }

    override fun navigateToSuccessScreen(companyRating: Int, courierRating: Int, isCourierRatingAvailable: Boolean) {
        // Opened as from the history, so the success screen closes back to these details.
        startActivity(ReviewCompleteActivity.newIntent(requireContext(), companyRating, courierRating, isCourierRatingAvailable, true))
    }

    override fun showError() {
        Toast.makeText(activity, R.string.general_alert_default_error_msg, Toast.LENGTH_SHORT).show()
    }

    override fun showProgress() {
        progressBar?.setVisible(true)
        btnSend?.isEnabled = false
    }

    override fun hideProgress() {
        progressBar?.setVisible(false)
        btnSend?.isEnabled = true
    }

    private fun handleSendClick() {
        // toInt truncates, so 3.5 stars counts as 3 and an empty bar gives 0.
        val companyRating = ratingBarCompany.rating.toInt()
        // A hidden courier row sends 0 and is left out of the check below.
        val courierRating = if (isCourierRatingAvailable) ratingBarCourier.rating.toInt() else 0

        // Every shown rating needs at least one star.
        if (companyRating == 0 || (isCourierRatingAvailable && courierRating == 0)) {
            AppUtil.createDefaultAlert(requireContext(), getString(R.string.general_oops), getString(R.string.general_alert_empty_fields_msg)).show()
            return
        }

        // Messages are optional here, unlike on the rate screen; a null text becomes "".
        val reviewDataShort = ReviewDataShort(
            orderId, companyRating, courierRating,
            inputCompanyMessage.text?.toString() ?: "", inputCourierMessage.text?.toString() ?: ""
        )
        // The presenter passes this flag on to the success screen.
        reviewDataShort.isShowCourierRating = isCourierRatingAvailable
        presenter.saveReview(reviewDataShort)
    }
}
