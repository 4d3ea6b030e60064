/*
 * Screen where the user enters a confirmation code for the phone number passed in the intent,
 * optionally gives consents, and submits them to PhoneConfirmPresenter. On create it attaches
 * itself as the presenter's view, builds the consent checkboxes and the rules link, and asks the
 * presenter to verify the number. Four consent flags live in fields, are updated by checkbox
 * listeners, and are read both to enable the confirm button and when the code is submitted. It
 * implements PhoneConfirmMvpView so progress, success and error can be shown; success sets
 * RESULT_OK and finishes.
 */
package am.mister.misteram.ui.profile.confirm

import am.mister.misteram.App
import am.mister.misteram.BuildConfig
import am.mister.misteram.R
import am.mister.misteram.data.analytic.Analytic
import am.mister.misteram.data.analytic.UserEvent
import am.mister.misteram.ui.base.BaseActivity
import am.mister.misteram.util.AppUtil
import am.mister.misteram.util.ViewUtil
import am.mister.misteram.util.extensions.clickWithThrottle
import am.mister.misteram.util.extensions.setVisible

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView

import com.google.gson.Gson

import java.util.Locale

import javax.inject.Inject

class PhoneConfirmActivity : BaseActivity(), PhoneConfirmMvpView, View.OnClickListener {
    @Inject
    lateinit var presenter: PhoneConfirmPresenter
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var analytic: Analytic

    /**
     * Consent states mirroring the checkboxes; all start false to match unchecked boxes and are
     * sent as they stand when confirming.
     */
    private var isGeneralConsentGiven = false
    private var isPersonalDataUsageConsentGiven = false
    private var isThirdPartyDataUsageConsentGiven = false
    private var isMarketingDataUsageConsentGiven = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_confirm)

        // Dependency injection
        (application as App).appComponent.inject(this)

        // Attached before verifyPhoneNumber below so view calls made for it have a target;
        // detached again in onDestroy.
        presenter.attachView(this)

        val buttonConfirm = findViewById<Button>(R.id.btnConfirm)
        buttonConfirm?.setOnClickListener(this)

        // Spaces in the city phone number become non-breaking spaces so the number is not wrapped
        // across lines.
        findViewById<TextView>(R.id.textCallUs)?.text = getString(R.string.phone_confirm_call_us, presenter.cityPhoneNumber?.replace(" ", "\u00A0"))

        setupGdpr()
        setupRules()
        // Runs once so the button starts in the right state for the GDPR mode before any checkbox
        // changes; for example, mode 1 starts disabled because no consent is given yet.
        validateConfirmButton()

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_arrow)

        val arguments = intent.extras
        val phoneNumber: String? = arguments?.getString(ARG_PHONE_NUMBER)
        // Verification is requested only when the intent carries a number; without one the screen
        // still opens but confirming sends nothing.
        if (phoneNumber != null) {
            presenter.verifyPhoneNumber(phoneNumber)
        }

        findViewById<EditText>(R.id.inputCode)?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // The keyboard is hidden once four or more characters are entered; the code itself
                // is not checked here.
                if (s.toString().length >= 4) {
                    ViewUtil.hideKeyboard(this@PhoneConfirmActivity)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()

        presenter.detachView()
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

    private fun setupGdpr() {
        // gdprMode selects the consent UI: 1 shows only the general checkbox, 2 shows the three
        // data-usage checkboxes, and any other value shows none of them.
        val gdprMode = presenter.gdprMode

        val checkboxGeneralConsent = findViewById<CheckBox>(R.id.checkboxGeneralConsent)
        checkboxGeneralConsent.setVisible(gdprMode == 1)
        val checkboxPersonalDataUsageConsent = findViewById<CheckBox>(R.id.checkboxPersonalDataUsageConsent)
        checkboxPersonalDataUsageConsent.setVisible(gdprMode == 2)
        val checkboxThirdPartyDataUsageConsent = findViewById<CheckBox>(R.id.checkboxThirdPartyDataUsageConsent)
        checkboxThirdPartyDataUsageConsent.setVisible(gdprMode == 2)
        val checkboxMarketingDataUsageConsent = findViewById<CheckBox>(R.id.checkboxMarketingDataUsageConsent)
        checkboxMarketingDataUsageConsent.setVisible(gdprMode == 2)

        // Each checkbox change stores its state and immediately re-evaluates the confirm button.
        findViewById<CheckBox>(R.id.checkboxGeneralConsent).setOnCheckedChangeListener { _, isChecked ->
            isGeneralConsentGiven = isChecked
            validateConfirmButton()
        }

        findViewById<CheckBox>(R.id.checkboxPersonalDataUsageConsent).setOnCheckedChangeListener { _, isChecked ->
            isPersonalDataUsageConsentGiven = isChecked
            validateConfirmButton()
        }

        findViewById<CheckBox>(R.id.checkboxThirdPartyDataUsageConsent).setOnCheckedChangeListener { _, isChecked ->
            isThirdPartyDataUsageConsentGiven = isChecked
            validateConfirmButton()
        }

        findViewById<CheckBox>(R.id.checkboxMarketingDataUsageConsent).setOnCheckedChangeListener { _, isChecked ->
            isMarketingDataUsageConsentGiven = isChecked
            validateConfirmButton()
        }
    }

    private fun setupRules() {
        val privacy = SpannableString(getString(R.string.phone_confirm_rules_description))
        val rules = SpannableString(getString(R.string.phone_confirm_rules))
        // Only the rules part is underlined and the description before it stays plain, but the
        // whole TextView acts as the link.
        rules.setSpan(UnderlineSpan(), 0, rules.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val text = SpannableStringBuilder(privacy)
        text.append(" ")
        text.append(rules)

        findViewById<TextView>(R.id.textRules).text = text
        findViewById<TextView>(R.id.textRules).clickWithThrottle {
            analytic.logFirebaseEvent(UserEvent.TapRulesLink)

            // The link target depends on the IS_SAAS build flag; the page opens in whichever app
            // handles ACTION_VIEW.
            val url = if (BuildConfig.IS_SAAS) {
                String.format(Locale.getDefault(), "%saccount/%s/rules?v=%s", "https://api.platform.example/public-api/", "YOUR_ACCOUNT_ID", "1.2.4")
            } else {
                "http://shop.example/rules"
            }
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    private fun validateConfirmButton() {
        val gdprMode = presenter.gdprMode
        // Mode 0 always enables the button, mode 1 needs the general consent, and mode 2 needs
        // both personal and third-party consent while marketing stays optional; for example, mode
        // 2 with only personal consent given leaves the button disabled. Other modes leave the
        // button unchanged.
        if (gdprMode == 0) {
            findViewById<Button>(R.id.btnConfirm).isEnabled = true
        }
        if (gdprMode == 1) {
            findViewById<Button>(R.id.btnConfirm).isEnabled = isGeneralConsentGiven
        }
        if (gdprMode == 2) {
            findViewById<Button>(R.id.btnConfirm).isEnabled = isPersonalDataUsageConsentGiven && isThirdPartyDataUsageConsentGiven
        }
    }

    override fun onClick(v: View?) {
        if (v?.id == live.dots.salateira.R.id.btnConfirm) {
            confirmPhoneNumber()
        }
    }

    override fun showPhoneConfirmSuccess() {
        // RESULT_OK tells the caller that started this screen for a result that the phone was
        // confirmed.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun showPhoneConfirmError() {
        AppUtil.createDefaultAlert(this, getString(R.string.general_oops), getString(R.string.phone_confirm_wrong_code_msg)).show()
    }

    override fun showProgress() {
        findViewById<View>(R.id.layoutProgress)?.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        findViewById<View>(R.id.layoutProgress)?.visibility = View.GONE
    }

    /**
     * The number is read again from the intent rather than from a field; the code is sent as
     * typed, even if empty, together with all four consent flags.
     */
    private fun confirmPhoneNumber() {
        val arguments = intent.extras
        if (arguments != null) {
            val phoneNumber: String? = arguments.getString(ARG_PHONE_NUMBER)
            if (phoneNumber != null) {
                val inputCode = findViewById<EditText>(R.id.inputCode)
                val code = inputCode?.text.toString()

                presenter.confirmPhoneNumber(phoneNumber, code, isGeneralConsentGiven, isPersonalDataUsageConsentGiven, isThirdPartyDataUsageConsentGiven, isMarketingDataUsageConsentGiven)
            }
        }
    }

    companion object {

        /**
         * Intent extra key holding the phone number to verify and confirm.
         */
        const val ARG_PHONE_NUMBER = "arg_phone_number"

        const val ACTIVITY_REQUEST_CODE = 1
    }
}
