/*
 * Shows the user's cashback balance and a minimum amount, lets the user type an amount, and
 * returns it to the caller as an activity result. Callers build the launch intent with newIntent,
 * and onCreate reads the same extras back. A text watcher enables the apply button only for
 * amounts at or above the minimum. A throttled click then sets RESULT_OK with the amount and
 * finishes.
 */
package am.mister.misteram.ui.order.checkout.cashback

import am.mister.misteram.App
import am.mister.misteram.R
import am.mister.misteram.data.local.PreferencesHelper
import am.mister.misteram.ui.base.BaseActivity
import am.mister.misteram.util.extensions.addDecimalLimiter
import am.mister.misteram.util.extensions.clickWithThrottle

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem

import kotlinx.android.synthetic.main.activity_cashback.*

import javax.inject.Inject

class CashBackActivity : BaseActivity() {

    companion object {

        /**
         * Packs the three values under private extra keys, so onCreate can read them only when the
         * activity is started through this intent.
         */
        fun newIntent(context: Context, userCashBackAmount: Double, minCashBackAmount: Double, infoText: String): Intent {
            val intent = Intent(context, CashBackActivity::class.java)
            intent.putExtra(EXTRA_USER_CASHBACK_AMOUNT, userCashBackAmount)
            intent.putExtra(EXTRA_MIN_CASHBACK_AMOUNT, minCashBackAmount)
            intent.putExtra(EXTRA_CASHBACK_INFO_TEXT, infoText)
            return intent
        }

        const val ACTIVITY_REQUEST_CODE = 14
        private const val EXTRA_USER_CASHBACK_AMOUNT = "extra_user_cashback_amount"
        private const val EXTRA_MIN_CASHBACK_AMOUNT = "extra_min_cashback_amount"
        private const val EXTRA_CASHBACK_INFO_TEXT = "extra_cashback_info_text"

    }

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    private var userCashBackAmount: Double = 0.0
    private var minCashBackAmount: Double = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cashback)
        (application as App).appComponent.inject(this)

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_arrow)

        // Both amounts fall back to 0.0 when the extra is missing, so a missing minimum lets any
        // parseable amount, including zero, enable the button.
        userCashBackAmount = intent.getDoubleExtra(EXTRA_USER_CASHBACK_AMOUNT, 0.0)
        minCashBackAmount = intent.getDoubleExtra(EXTRA_MIN_CASHBACK_AMOUNT, 0.0)

        textAmount.text = getString(R.string.cashback_amount, userCashBackAmount)
        textCashbackInfo.text = intent.getStringExtra(EXTRA_CASHBACK_INFO_TEXT)
        textInfo.text = getString(R.string.cashback_info, minCashBackAmount)

        inputCashBack.addDecimalLimiter()
        btnApply.clickWithThrottle {
            // The text is parsed again on click because the watcher only toggles the enabled
            // state. Text that does not parse to a Double is ignored, and the screen stays open.
            inputCashBack.text.toString().toDoubleOrNull()?.let { setResult(it) }
        }
        inputCashBack.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                val value = p0?.toString()?.toDoubleOrNull()
                // Example with a minimum of 500.0: "499.5" leaves the button disabled, "500"
                // enables it, and text that does not parse gives null and disables it.
                btnApply.isEnabled = value != null && value >= minCashBackAmount
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
        })
    }

    private fun setResult(cashBack: Double) {
        setResult(Activity.RESULT_OK, Intent().apply {
            // Callers must read the chosen amount from the result intent with this same key.
            putExtra("arg_cashback_amount", cashBack)
        })
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
