/*
 * Shows the outcome after an order is rated and decides where to go next. newIntent packs two
 * ratings and two flags; setupUI uses isPerfectReview and the presenter's stored rated flag to
 * either offer a store-rating button or start a five-second auto-exit. The button, back, the home
 * arrow and the timer all route through resolveNavigation. That method either finishes this screen
 * or restarts the task on the orders tab.
 */
package am.mister.misteram.ui.order.complete

import am.mister.misteram.App
import am.mister.misteram.R
import am.mister.misteram.ui.base.BaseActivity
import am.mister.misteram.ui.main.MainActivity
import am.mister.misteram.util.AppUtil
import am.mister.misteram.util.extensions.clickWithThrottle
import am.mister.misteram.util.extensions.setVisible
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import androidx.coordinatorlayout.widget.CoordinatorLayout
import kotlinx.android.synthetic.main.activity_review_complete.*
import javax.inject.Inject

class ReviewCompleteActivity : BaseActivity(), ReviewCompleteMvpView {

    companion object {
        private const val EXTRA_COMPANY_RATING = "extra_company_rating"
        private const val EXTRA_COURIER_RATING = "extra_courier_rating"
        private const val EXTRA_IS_COURIER_RATING_AVAILABLE = "extra_is_courier_rating_available"
        private const val EXTRA_IS_FROM_ORDER_HISTORY = "extra_is_from_order_history"

        /**
         * isFromOrderHistory defaults to false, so callers that omit it get the task-clearing jump
         * to the orders tab instead of a plain finish.
         */
        fun newIntent(context: Context, companyRating: Int, courierRating: Int, isCourierRatingAvailable: Boolean, isFromOrderHistory: Boolean = false): Intent {
            return Intent(context, ReviewCompleteActivity::class.java).apply {
                putExtra(EXTRA_COMPANY_RATING, companyRating)
                putExtra(EXTRA_COURIER_RATING, courierRating)
                putExtra(EXTRA_IS_COURIER_RATING_AVAILABLE, isCourierRatingAvailable)
                putExtra(EXTRA_IS_FROM_ORDER_HISTORY, isFromOrderHistory)
            }
        }
    }

    @Inject
    lateinit var presenter: ReviewCompletePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_review_complete)
        (application as App).appComponent.inject(this)
        presenter.attachView(this)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_arrow)

        btnRate.clickWithThrottle {
            handleRateClick()
        }
        setupUI()
    }

    private fun setupUI() {
        // Only a perfect review with the app not yet rated shows the button and waits for input;
        // both other branches hide the toolbar and leave on the timer.
        if (isPerfectReview()) {
            if (!presenter.isAppRated()) {
                textMessage.setText(R.string.order_rating_complete_msg_1)
                layoutRateBtn.setVisible(true)

            } else {
                textMessage.setText(R.string.order_rating_complete_msg_2)
                hideToolBar()
                startTimer()
            }


        } else {
            hideToolBar()
            textMessage.setText(R.string.order_rating_complete_msg_3)
            startTimer()
        }

        animationView.setAnimation(R.raw.img_order_complete)
        animationView.playAnimation()
    }

    private fun isPerfectReview(): Boolean {
        val companyRating = intent.getIntExtra(EXTRA_COMPANY_RATING, 0)
        val courierRating = intent.getIntExtra(EXTRA_COURIER_RATING, 0)
        // A missing availability extra counts as available, which makes a courier rating of 5
        // required as well.
        val isCourierRatingAvailable = intent.getBooleanExtra(EXTRA_IS_COURIER_RATING_AVAILABLE, true)

        // Example: company 5, courier 4, available true gives false; company 5, courier 0,
        // available false gives true, since an unavailable courier rating is ignored.
        return (companyRating == 5 && courierRating == 5) || (companyRating == 5 && !isCourierRatingAvailable)
    }

    private fun handleRateClick() {
        // Stores the rated flag first, so a later perfect review skips the button; the store
        // intent is started last, after the navigation call.
        presenter.rateApp()
        finish()
        resolveNavigation()
        rateApp()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    /**
     * Skips super, so back never just pops this screen and follows the same routing as the timer.
     */
    override fun onBackPressed() {
        resolveNavigation()
    }

    private fun resolveNavigation() {
        if (intent.getBooleanExtra(EXTRA_IS_FROM_ORDER_HISTORY, false)) {
            finish()
        } else {
            navigateToActiveOrders()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun startTimer() {
        // Runs resolveNavigation once, 5000 ms after one of the non-button branches of setupUI
        // calls it.
        Handler().postDelayed({
            resolveNavigation()
        }, 5000)
    }

    private fun navigateToActiveOrders() {
        val intent = MainActivity.newIntent(this, MainActivity.TAB_ORDERS)
        intent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    private fun rateApp() {

        // Fills the store detail link format with a fixed package id.
        val uri = Uri.parse(getString(R.string.google_play_rate_detail_link,
                "live.dots.salateira"))
        val intent = AppUtil.createRateInGooglePlayIntent(uri)

        try {
            startActivity(intent)
        } catch (exception: ActivityNotFoundException) {
            val googlePlayUrl = Uri.parse(getString(R.string.google_play_rate_link,
                    "live.dots.salateira"))
            startActivity(AppUtil.createRateInGooglePlayIntent(googlePlayUrl))
        }
    }

    private fun hideToolBar(){
        toolbar?.setVisible(false)
        // Zeroes the main layout's margins after the toolbar is hidden; the cast expects
        // CoordinatorLayout parameters.
        val param = layoutMain?.layoutParams as CoordinatorLayout.LayoutParams
        param.setMargins(0, 0, 0, 0)
    }


}
