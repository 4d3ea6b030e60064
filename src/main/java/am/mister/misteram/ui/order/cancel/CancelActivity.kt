/*
 * Shows a cancel screen for one order and lets the user confirm the cancellation through an alert
 * dialog. The order id, order number and restaurant name come from the launching intent. Injection
 * runs before the presenter is attached, so the injected presenter and analytic fields exist by
 * the time they are first used. When the dialog is confirmed, the order id goes to the presenter,
 * which calls back through showCancelUnavailableMessage or navigateToActiveOrders. The view is
 * detached in onDestroy.
 */
package am.mister.misteram.ui.order.cancel

import am.mister.misteram.App
import am.mister.misteram.R
import am.mister.misteram.data.analytic.Analytic
import am.mister.misteram.data.analytic.UserEvent
import am.mister.misteram.ui.base.BaseActivity
import am.mister.misteram.ui.main.MainActivity
import am.mister.misteram.util.AppUtil
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import javax.inject.Inject

class CancelActivity : BaseActivity(), CancelMvpView, View.OnClickListener {

    @Inject lateinit var presenter: CancelPresenter
    @Inject lateinit var analytic: Analytic

    /**
     * Zero means no order id was passed, and in that case onClick ignores the confirm button.
     */
    private var orderId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cancel)
        (application as App).appComponent.inject(this)
        presenter.attachView(this)
        findViewById<Button>(R.id.btnConfirmCancel).setOnClickListener(this)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_arrow)
        // A missing extra falls back to 0, which turns cancellation off in onClick.
        orderId = intent.getIntExtra(EXTRA_ORDER_ID, 0)
        val orderNumber = intent.getStringExtra(EXTRA_ORDER_NUMBER)
        val restaurantName = intent.getStringExtra(EXTRA_RESTAURANT_NAME)
        findViewById<TextView>(R.id.textCompany).text = restaurantName
        // orderNumber is null when the extra is absent, and it is still formatted into the
        // order_number string.
        findViewById<TextView>(R.id.textOrderNumber).text = getString(R.string.order_number, orderNumber)
        analytic.logFirebaseEvent(UserEvent.ViewCancelOrder)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow acts like the back button, and the event is reported as
            // handled.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnConfirmCancel -> {
                if (orderId == 0) return
                // The presenter is called only after the user accepts the confirmation dialog,
                // never directly from the button.
                AppUtil.createOrderCancelAlert(this, DialogInterface.OnClickListener { _, _ -> presenter.cancelOrder(orderId) })
                    .show()
            }
        }
    }

    override fun showCancelUnavailableMessage() {
        // Pressing this alert's button sends the user to the orders tab instead of leaving them on
        // the cancel screen.
        AppUtil
            .createOrderCancelImpossibleAlert(this, DialogInterface.OnClickListener { _, _ -> navigateToActiveOrders() })
            .show()
    }

    override fun navigateToActiveOrders() {
        startActivity(MainActivity.newIntent(this, MainActivity.TAB_ORDERS))
    }

    companion object {

        private const val EXTRA_ORDER_ID = "extra_order_id"
        private const val EXTRA_ORDER_NUMBER = "extra_order_number"
        private const val EXTRA_RESTAURANT_NAME = "extra_restaurant_name"

        /**
         * onCreate reads these three extras back under the same keys, so any new argument needs a
         * key in both places.
         */
        fun newIntent(context: Context, restaurantName: String, orderId: Int, orderNumber: String): Intent {
            val intent = Intent(context, CancelActivity::class.java)
            intent.putExtra(EXTRA_RESTAURANT_NAME, restaurantName)
            intent.putExtra(EXTRA_ORDER_ID, orderId)
            intent.putExtra(EXTRA_ORDER_NUMBER, orderNumber)
            return intent
        }
    }
}
