/*
 * Rate screen flow. onCreate injects, attaches the presenter and asks it for the stored review of
 * the order in the intent; showReview fills both rows and sets whether the courier row counts.
 * handleSendClick validates through isValidFields and passes a ReviewDataShort to the presenter,
 * whose success opens the success screen and closes this one.
 */
package am.mister.misteram.ui.order.rate

import am.mister.misteram.App
import am.mister.misteram.R
import am.mister.misteram.domain.model.order.review.ReviewData
import am.mister.misteram.domain.model.order.review.ReviewDataShort
import am.mister.misteram.ui.base.BaseActivity
import am.mister.misteram.ui.order.complete.ReviewCompleteActivity
import am.mister.misteram.util.AppUtil
import am.mister.misteram.util.extensions.clickWithThrottle
import am.mister.misteram.util.extensions.setVisible
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_rate.*

/**
 * Screen where the user comments on the rating of one order: the company rating and, when the
 * order has a courier rating, the courier rating, each with a message. Opened from the active
 * orders list.
 */
class RateActivity : BaseActivity(), RateMvpView {

    @Inject
    lateinit var presenter: RatePresenter

    // 0 when the extra is missing; loadReview still runs with it, unlike the rating tab, which
    // skips a 0 id.
    private var orderId = 0
    // Set by showReview; while false, the courier stars are neither checked nor sent and the
    // courier message is not validated.
    private var isCourierRatingAvailable = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rate)
        (application as App).appComponent.inject(this)
        // Attached before loadReview below, because that call reaches the view synchronously.
        presenter.attachView(this)

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_arrow)

        btnSend.clickWithThrottle { handleSendClick() }

        orderId = intent.getIntExtra(EXTRA_ORDER_ID, 0)
        // The screen is filled before onCreate returns, since the presenter reads the DAO on this
        // thread.
        presenter.loadReview(orderId)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow acts like Back.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    // ---------------------------------
    // Mvp View
    // ---------------------------------

    override fun showReview(reviewData: ReviewData?) {
        // With null review data both bars show 0 stars, both messages are emptied and the courier
        // row hides.
        val companyReviewData = reviewData?.companyReviewData
        val courierReviewData = reviewData?.courierReviewData

        // The server titles replace the layout's default ones when present.
        companyReviewData?.title?.let { textCompanyTitle.text = it }
        ratingBarCompany.rating = (companyReviewData?.rating ?: 0).toFloat()
        inputCompanyMessage.setText(companyReviewData?.message)

        isCourierRatingAvailable = courierReviewData != null
        layoutCourier.setVisible(isCourierRatingAvailable)
        courierReviewData?.title?.let { textCourierTitle.text = it }
        ratingBarCourier.rating = (courierReviewData?.rating ?: 0).toFloat()
        inputCourierMessage.setText(courierReviewData?.message)
    }

    override fun navigateToSuccessScreen(companyRating: Int, courierRating: Int, isCourierRatingAvailable: Boolean) {
        // Finishing means Back from the success screen skips this already sent form.
        startActivity(ReviewCompleteActivity.newIntent(this, companyRating, courierRating, isCourierRatingAvailable))
        finish()
    }

    override fun showError() {
        Toast.makeText(this, R.string.general_alert_default_error_msg, Toast.LENGTH_SHORT).show()
    }

    override fun showProgress() {
        progressBar.setVisible(true)
        // Send stays disabled while a request runs, so a second save cannot start from it.
        btnSend.isEnabled = false
    }

    override fun hideProgress() {
        progressBar.setVisible(false)
        btnSend.isEnabled = true
    }

    // ---------------------------------
    // Actions
    // ---------------------------------

    private fun handleSendClick() {
        // toInt truncates, so 4.5 stars counts as 4 and then needs a message.
        val companyRating = ratingBarCompany.rating.toInt()
        val courierRating = if (isCourierRatingAvailable) ratingBarCourier.rating.toInt() else 0
        val companyMessage = inputCompanyMessage.text?.toString() ?: ""
        val courierMessage = inputCourierMessage.text?.toString() ?: ""

        // Example: 5 company stars with no courier row pass without a message; 3 stars with a
        // blank message fail and show the alert.
        if (isValidFields(companyRating, courierRating, companyMessage, courierMessage)) {
            val reviewDataShort = ReviewDataShort(orderId, companyRating, courierRating, companyMessage, courierMessage)
            reviewDataShort.isShowCourierRating = isCourierRatingAvailable
            presenter.saveReview(reviewDataShort)
        } else {
            AppUtil.createDefaultAlert(this, getString(R.string.general_oops), getString(R.string.general_alert_empty_fields_msg)).show()
        }
    }

    /**
     * Every shown rating needs at least one star, and a rating below the top one needs a message,
     * since that is what the orders list sends the user here for.
     */
    private fun isValidFields(companyRating: Int, courierRating: Int, companyMessage: String, courierMessage: String): Boolean {
        // Starts from the star rule; both message checks still run, so every blank required
        // message is marked even when stars are missing.
        var isFieldsValid = companyRating != 0 && (!isCourierRatingAvailable || courierRating != 0)

        // Blank includes whitespace only; a 0 rating also lands here, so its empty input is marked
        // too.
        if (companyRating < 5 && companyMessage.isBlank()) {
            inputCompanyMessage.showError()
            isFieldsValid = false
        }
        // Skipped when the courier row is hidden.
        if (isCourierRatingAvailable && courierRating < 5 && courierMessage.isBlank()) {
            inputCourierMessage.showError()
            isFieldsValid = false
        }
        return isFieldsValid
    }

    companion object {
        private const val EXTRA_ORDER_ID = "extra_order_id"

        fun newIntent(context: Context, orderId: Int): Intent {
            val intent = Intent(context, RateActivity::class.java)
            intent.putExtra(EXTRA_ORDER_ID, orderId)
            return intent
        }
    }
}
