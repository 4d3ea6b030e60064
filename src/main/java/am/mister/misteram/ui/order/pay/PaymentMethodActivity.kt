/*
 * Runs the online payment step of an order, letting the user pay either with Google Pay or with a
 * card entered in the form, both through the Cloudipsp SDK. Payment data arrives as intent extras
 * written by newIntent and is read into onlinePaymentData in onCreate. Its merchant id builds the
 * Cloudipsp client bound to webView, and its token goes into each pay call. Google Pay starts with
 * googlePayInitialize, keeps the returned GooglePayCall, including across recreation through the
 * saved state, and finishes in onActivityResult, while card pay goes through getCard and then
 * payToken. Both paths end in onPaidProcessed or onPaidFailure, which open the completion screen
 * or show an error, and the isPayCart flag steers back navigation and error display.
 */
package am.mister.misteram.ui.order.pay

import am.mister.misteram.App
import am.mister.misteram.R
import am.mister.misteram.data.analytic.Analytic
import am.mister.misteram.data.local.LanguageHelper
import am.mister.misteram.data.local.PreferencesHelper
import am.mister.misteram.data.model.payment.OnlinePaymentDataEntity
import am.mister.misteram.domain.model.order.OnlinePaymentData
import am.mister.misteram.ui.base.BaseActivity
import am.mister.misteram.ui.main.MainActivity
import am.mister.misteram.ui.order.complete.OrderCompleteActivity
import am.mister.misteram.util.AppUtil
import am.mister.misteram.util.ViewUtil
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.cloudipsp.android.Card
import com.cloudipsp.android.CardInputLayout
import com.cloudipsp.android.Cloudipsp
import com.cloudipsp.android.GooglePayCall
import com.cloudipsp.android.Receipt
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import kotlinx.android.synthetic.main.activity_payment_method.*

class PaymentMethodActivity : BaseActivity(), Cloudipsp.GooglePayCallback, Cloudipsp.PayCallback, View.OnClickListener {
    companion object {
        private const val ARG_MERCHANT_ID = "arg_merchant_id"
        private const val ARG_ORDER_PRICE = "arg_order_price"
        private const val ARG_TOKEN = "arg_token"
        /**
         * These keys must match between newIntent, which writes them, and getOnlinePayment, which
         * reads them.
         */
        private const val ARG_FEE_AMOUNT = "arg_feet_amount"

        /**
         * Request code for the Google Pay screen, matched again in onActivityResult.
         */
        private const val RC_GOOGLE_PAY = 10
        private const val K_GOOGLE_PAY_CALL = "google_pay_call"

        @JvmStatic
        fun newIntent(context: Context, onlinePaymentData: OnlinePaymentData): Intent {
            val intent = Intent(context, PaymentMethodActivity::class.java)
            intent.putExtra(ARG_MERCHANT_ID, onlinePaymentData.merchantId)
            intent.putExtra(ARG_ORDER_PRICE, onlinePaymentData.orderPrice)
            intent.putExtra(ARG_TOKEN, onlinePaymentData.token)
            intent.putExtra(ARG_FEE_AMOUNT, onlinePaymentData.feeAmount)
            return intent
        }

        @JvmStatic
        fun newIntent(context: Context, onlinePaymentData: OnlinePaymentDataEntity): Intent {
            val intent = Intent(context, PaymentMethodActivity::class.java)
            intent.putExtra(ARG_MERCHANT_ID, onlinePaymentData.merchantId)
            intent.putExtra(ARG_ORDER_PRICE, onlinePaymentData.orderPrice)
            intent.putExtra(ARG_TOKEN, onlinePaymentData.token)
            intent.putExtra(ARG_FEE_AMOUNT, onlinePaymentData.feeAmount)
            return intent
        }
    }

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    @Inject
    lateinit var analytic: Analytic

    // True while the card form is shown; showLayoutCart sets it and showLayoutType clears it.
    private var isPayCart: Boolean = false

    // Stays null when the intent has no extras; cloudipsp then stays null too and every pay call
    // is skipped through the safe calls.
    private var onlinePaymentData: OnlinePaymentData? = null
    // Set by onGooglePayInitialized and restored in onCreate, so googlePayComplete still has the
    // call when the result arrives after the activity was recreated.
    private var googlePayCall: GooglePayCall? = null
    private var cloudipsp: Cloudipsp? = null

    // Back first returns from the card form to the payment choice, which exists only when Google
    // Pay is supported; next it skips a pending webView confirmation; only then does it ask
    // whether to leave the payment.
    override fun onBackPressed() {
        when {
            isPayCart && Cloudipsp.supportsGooglePay(this) ->
                showLayoutType()
            webView.waitingForConfirm() ->
                webView.skipConfirm()
            else ->
                AppUtil.createPayCloseAlert(this, DialogInterface.OnClickListener { _, _ ->
                    val intent = Intent(this@PaymentMethodActivity, MainActivity::class.java)
                    intent.putExtra(MainActivity.ARG_SELECTED_TAB, MainActivity.TAB_ORDERS)
                    // Clearing the task means the user cannot navigate back into this payment
                    // screen from the orders tab.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    this@PaymentMethodActivity.startActivity(intent)
                }).show()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            // The toolbar arrow follows the same back rules.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Putting a null call is allowed, so this runs even before Google Pay was started.
        outState.putParcelable(K_GOOGLE_PAY_CALL, googlePayCall)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_method)
        (application as App).appComponent.inject(this)
        if (savedInstanceState != null) {
            googlePayCall = savedInstanceState.getParcelable(K_GOOGLE_PAY_CALL)
        }

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_arrow)

        // getOnlinePayment must run first, because showPaymentData and the Cloudipsp construction
        // below both read onlinePaymentData.
        getOnlinePayment()
        showPaymentData()
        cloudipsp = onlinePaymentData?.merchantId?.let { Cloudipsp(it, webView) }
        checkAvailableGooglePay()
        setEditTextListener()
        ivGooglePay.setOnClickListener(this)
        btnCard.setOnClickListener(this)
        btnPayCard.setOnClickListener(this)
        layoutPayCard.setOnClickListener(this)
    }

    override fun onStop() {
        // Reapplies the user's stored language, if any, each time the screen stops.
        preferencesHelper.userLangLocal?.let { LanguageHelper.setLanguage(this, it) }
        super.onStop()
    }

    override fun onClick(v: View?) {
        val clickedId = v?.id
        when {
            // showProgress disables all three pay buttons until a result, a failure or a cancelled
            // Google Pay re-enables them.
            clickedId == ivGooglePay.id -> {
                showProgress()
                processGooglePay()
            }
            clickedId == btnPayCard.id -> {
                ViewUtil.hideKeyboard(this)
                hideError()
                processPay()
            }
            clickedId == btnCard.id ->
                showLayoutCart()
            // Tapping empty space in the card form drops field focus and hides the keyboard.
            clickedId == layoutPayCard.id -> {
                clearFocus()
                ViewUtil.hideKeyboard(this)
            }
        }
    }

    // Called by the SDK after googlePayInitialize; the stored call is later handed back to
    // googlePayComplete.
    override fun onGooglePayInitialized(call: GooglePayCall) {
        googlePayCall = call
    }

    private fun checkAvailableGooglePay() {
        // If GooglePay supporting is available update UI

        if (Cloudipsp.supportsGooglePay(this)) {
            ivGooglePay.visibility = View.VISIBLE
        } else {
            // Without Google Pay the card form is shown at once, so back goes straight to the
            // leave dialog.
            ivGooglePay.visibility = View.GONE
            showLayoutCart()
        }
    }

    private fun getOnlinePayment() {
        val arg = intent.extras
        if (arg != null) {
            val onlinePaymentData = OnlinePaymentData()
            onlinePaymentData.run {
                // Missing extras read back as 0 for the numbers and null for the token.
                merchantId = arg.getInt(ARG_MERCHANT_ID)
                orderPrice = arg.getInt(ARG_ORDER_PRICE)
                token = arg.getString(ARG_TOKEN)
                feeAmount = arg.getDouble(ARG_FEE_AMOUNT)
            }
            this.onlinePaymentData = onlinePaymentData
        }
    }

    private fun processGooglePay() {
        // Launches Google Pay under RC_GOOGLE_PAY; the outcome returns through onActivityResult,
        // not through a direct callback.
        cloudipsp?.googlePayInitialize(onlinePaymentData?.token, this, RC_GOOGLE_PAY, this)
    }

    private fun processPay() {
        // confirm returns null when a field is invalid, after tinting its icon; returning here
        // keeps the buttons enabled and skips progress.
        val card: Card = getCard() ?: return
        // Perform pay with card
        showProgress()
        cloudipsp?.payToken(card, onlinePaymentData?.token, this)
    }

    override fun onPaidProcessed(receipt: Receipt) {
        // If Payment was approved start complete screen

        hideProgress()
        // Any status other than approved, even a processed payment, shows the generic payment
        // error.
        if (receipt.status === Receipt.Status.approved) {
            startCompleteActivity()
        } else {
            showErrorText(getString(R.string.pay_default_error))
        }
    }

    override fun onPaidFailure(e: Cloudipsp.Exception?) {
        // Show error messages

        hideProgress()
        // A null exception only re-enables the buttons without showing any message.
        if (e is Cloudipsp.Exception.NetworkAccess) {
            showErrorText(getString(R.string.general_no_connection))
        } else if (e != null) {
            showErrorText(e.localizedMessage)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed Google Pay only re-enables the buttons; on RESULT_OK,
        // googlePayComplete finishes with the saved call and reports through onPaidProcessed or
        // onPaidFailure.
        if (requestCode == RC_GOOGLE_PAY) {
            if (resultCode == Activity.RESULT_OK) {
                cloudipsp?.googlePayComplete(resultCode, data, googlePayCall, this@PaymentMethodActivity)!!
            } else {
                hideProgress()
            }

        }
    }

    private fun showErrorText(errorMsg: String?) {
        // On the card form the error replaces the commission line inline; on the choice screen it
        // appears as a dialog, and null or empty messages are dropped there.
        if (isPayCart) {
            textCommission.visibility = View.GONE
            layoutError.visibility = View.VISIBLE
            textError.text = errorMsg
        } else if (!errorMsg.isNullOrEmpty()) {
            if (errorMsg != null) {
                AppUtil.createDefaultAlert(this, getString(R.string.general_oops), errorMsg).show()
            }
        }
    }

    private fun hideError() {
        layoutError.visibility = View.GONE
        // The commission line returns only when showPaymentData filled it, which happens only for
        // a positive fee.
        if (textCommission != null && textCommission.text.toString().isNotEmpty()) {
            textCommission.visibility = View.VISIBLE
        }
    }

    private fun showProgress() {
        progressBar?.visibility = View.VISIBLE
        btnPayCard.isEnabled = false
        ivGooglePay.isEnabled = false
        btnCard.isEnabled = false
    }

    private fun hideProgress() {
        progressBar.visibility = View.GONE
        btnPayCard.isEnabled = true
        ivGooglePay.isEnabled = true
        btnCard.isEnabled = true
    }

    private fun showPaymentData() {
        val currency = preferencesHelper.getCurrencyPair()
        // Amounts arrive in minor units, so an orderPrice of 12550 shows as 125.5 and a feeAmount
        // of 250.0 as 2.5; missing data shows 0.
        val orderPrice = (onlinePaymentData?.orderPrice?.toFloat() ?: 0f) / 100

        textTotalPrice.text = getString(R.string.general_currency, currency.first, orderPrice, currency.second)
        val commission = onlinePaymentData?.feeAmount ?: 0.0
        // A zero or negative fee hides all three commission labels.
        if (commission > 0) {
            val commissionPrice = commission / 100
            val paymentCommissionText = getString(R.string.pay_commission_text, currency.first, commissionPrice, currency.second)
            textCommission?.text = paymentCommissionText
            textCommission?.visibility = View.VISIBLE
            textCommissionGooglePay?.text = paymentCommissionText
            textCommissionCardPay?.text = paymentCommissionText
        } else {
            textCommission.visibility = View.GONE
            textCommissionCardPay.visibility = View.GONE
            textCommissionGooglePay.visibility = View.GONE
        }
    }

    // Shows the choice between Google Pay and card and clears isPayCart, so back then opens the
    // leave dialog.
    private fun showLayoutType() {
        title = getString(R.string.select_payment_type)
        isPayCart = false
        layoutPayCard?.visibility = View.GONE
        layoutTypePayment?.visibility = View.VISIBLE
    }

    // isPayCart is set last, after the layouts are swapped, and it routes later errors to the
    // inline error area.
    private fun showLayoutCart() {
        title = getString(R.string.order_pay_title)
        layoutTypePayment?.visibility = View.GONE
        layoutPayCard.visibility = View.VISIBLE
        isPayCart = true
    }

    private fun getCard(): Card? {
        // confirm validates the card fields and returns the card or null; its handler tints the
        // matching icon gray when a field's error clears and orange when one is found.
        return cardLayout.confirm(object : CardInputLayout.ConfirmationErrorHandler {
            override fun onCardInputErrorClear(view: CardInputLayout, inputView: EditText) {
                setImageTint(inputView.id, R.color.ma_icon_gray)
            }

            override fun onCardInputErrorCatched(view: CardInputLayout, inputView: EditText, error: String) {
                setImageTint(inputView.id, R.color.ma_orange_error)
            }
        })
    }

    // Payment is logged before navigation, and the cleared task keeps back from returning to this
    // screen after a successful payment.
    private fun startCompleteActivity() {
        analytic.logPayment()
        val intent = Intent(this, OrderCompleteActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    private fun clearFocus() {
        // Only the field holding focus is cleared, so the other fields are left as they are.
        if (inputCardNumber.hasFocus()) {
            inputCardNumber.clearFocus()
        }
        if (inputMonth.hasFocus()) {
            inputMonth.clearFocus()
        }
        if (inputYear.hasFocus()) {
            inputYear.clearFocus()
        }
        if (inputCVV.hasFocus()) {
            inputCVV.clearFocus()
        }
    }

    private fun setEditTextListener() {
        // Focusing a field resets its icon to gray, removing an error tint left by getCard.
        inputCardNumber.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                if (hasFocus) {
                    setImageTint(inputCardNumber.id, R.color.ma_icon_gray)
                }
            }
        }
        inputMonth.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                if (hasFocus) {
                    setImageTint(inputMonth.id, R.color.ma_icon_gray)
                }
            }
        }
        inputYear.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                if (hasFocus) {
                    setImageTint(inputYear.id, R.color.ma_icon_gray)
                }
            }
        }
        inputCVV.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                if (hasFocus) {
                    setImageTint(inputCVV.id, R.color.ma_icon_gray)
                }
            }
        }
    }

    private fun setImageTint(editTextId: Int, color: Int) {
        val colorTint = ContextCompat.getColor(this, color)
        // Month and year share the calendar icon; any other view id leaves the icons unchanged.
        when (editTextId) {
            live.dots.salateira.R.id.inputCardNumber -> ImageViewCompat.setImageTintList(imageCard, ColorStateList.valueOf(colorTint))
            live.dots.salateira.R.id.inputMonth, live.dots.salateira.R.id.inputYear -> ImageViewCompat.setImageTintList(imageCalendar, ColorStateList.valueOf(colorTint))
            live.dots.salateira.R.id.inputCVV -> ImageViewCompat.setImageTintList(imageCVV, ColorStateList.valueOf(colorTint))
        }
    }
}
