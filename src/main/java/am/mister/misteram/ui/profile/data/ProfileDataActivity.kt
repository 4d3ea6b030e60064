/*
 * Screen for editing the user's name and phone number. onCreate injects dependencies and attaches
 * the presenter. It sets up the remove and save buttons according to authorization, then asks the
 * presenter to load the phone mask. The presenter later calls back setPhoneMask and showProfile to
 * fill the fields. Save validates the input, writes it into the held Profile, stores it through
 * the presenter, and then either opens PhoneConfirmActivity for a result or leaves. Every way out
 * goes through onBackPressed.
 */
package am.mister.misteram.ui.profile.data

import am.mister.misteram.App
import am.mister.misteram.R
import am.mister.misteram.data.analytic.Analytic
import am.mister.misteram.data.analytic.UserEvent
import am.mister.misteram.data.model.user.Profile
import am.mister.misteram.ui.base.ActivityStack
import am.mister.misteram.ui.base.BaseActivity
import am.mister.misteram.ui.main.MainActivity
import am.mister.misteram.ui.profile.confirm.PhoneConfirmActivity
import am.mister.misteram.util.AppUtil
import am.mister.misteram.util.extensions.setVisible
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_profile_data.*

class ProfileDataActivity : BaseActivity(), View.OnClickListener, ProfileDataMvpView {

    // Filled by the inject call in onCreate; touching it earlier throws
    // UninitializedPropertyAccessException.
    @Inject lateinit var presenter: ProfileDataPresenter
    @Inject lateinit var analytic: Analytic

    // Last profile delivered by showProfile; stays null until then, and save then builds a fresh
    // Profile.
    private var profile: Profile? = null

    companion object {
        fun newIntent(context: Context): Intent {
            val intent = Intent(context, ProfileDataActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_data)

        (application as App).appComponent.inject(this)

        // Attached before loadMaskForNumber so the presenter's callbacks reach this view.
        presenter.attachView(this)

        // Returning false leaves the editor action unconsumed, so the default IME handling still
        // runs.
        inputPhone?.setOnEditorActionListener { _, _, _ -> false }
        btnRemove?.setOnClickListener(this)
        // Remove (logout) is offered only when a token is stored.
        btnRemove?.visibility = if (presenter.isAuthorized) View.VISIBLE else View.GONE
        // Authorized users get the save button at END beside remove, and others get it centered;
        // params of another type leave gravity unchanged.
        val buttonLayoutParams = btnSave?.layoutParams as? FrameLayout.LayoutParams
        if (buttonLayoutParams != null) {
            buttonLayoutParams.gravity = if (presenter.isAuthorized)
                Gravity.END else Gravity.CENTER_HORIZONTAL
            btnSave?.layoutParams = buttonLayoutParams
        }
        btnSave?.setOnClickListener(this)

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_arrow)

        analytic.logFirebaseEvent(UserEvent.ViewUserData)

        // Runs last; the mask and profile arrive later through setPhoneMask and showProfile
        // whether the settings request succeeds or fails.
        presenter.loadMaskForNumber()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is detached so late responses do not call into a destroyed activity.
        presenter.detachView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Logout runs only after the user confirms the alert; its success comes back through
            // showLogoutSuccess.
            R.id.btnRemove -> AppUtil
                    .createLogoutAlert(this, DialogInterface.OnClickListener { _, _ ->
                        presenter.logout()
                    }).show()

            R.id.btnSave -> {
                // Invalid input shows an alert and saves nothing.
                if (!isValidFields) {
                    val title = getString(R.string.general_oops)
                    val message = getString(R.string.general_alert_empty_fields_msg)
                    AppUtil.createDefaultAlert(this, title, message).show()
                    return
                }
                // Reusing the loaded profile keeps every field except name and phone number as
                // loaded.
                if (profile == null) {
                    profile = Profile()
                }
                profile?.name = inputName?.text.toString()
                // The profile gets the input's rawText, while the confirmation extra below uses
                // the displayed text with extra characters removed.
                profile?.phoneNumber = inputPhone?.rawText

                // Saved before navigating, so the stored profile is updated even if confirmation
                // is later cancelled.
                presenter.saveProfile(profile)

                // Uses == false, so true or null skips confirmation and leaves the screen; only an
                // explicit false opens PhoneConfirmActivity.
                if (profile?.confirmPhoneNumber == false) {
                    val intent = Intent(this, PhoneConfirmActivity::class.java)
                    intent.putExtra("arg_phone_number",
                            AppUtil.removeExtraCharsFromPhone(inputPhone!!.text!!.toString()))
                    // Request code 1 is what onActivityResult checks for.
                    startActivityForResult(intent, 1)
                } else {
                    onBackPressed()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled confirmation, or any other result code, keeps the user on this screen.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            onBackPressed()
        }
    }

    // Example: with phoneDigitsCount 8, a name and a phone that strips down to 8 characters
    // passes, while 7 or 9 characters or a null result fails.
    private val isValidFields: Boolean
        get() {
            // Unlike other accesses, inputName is read without a safe call here.
            if (inputName.text.toString().isEmpty()) return false
            val phoneNumber = AppUtil.removeExtraCharsFromPhone(inputPhone!!.text!!.toString())
            return phoneNumber != null && phoneNumber.length == presenter.phoneDigitsCount
        }

    override fun onBackPressed() {
        // When no main screen is on the stack, it is started on the profile tab so back navigation
        // does not leave the app.
        if (!ActivityStack.instance.contains("main")) {
            startActivity(MainActivity.newIntent(this, MainActivity.TAB_PROFILE))
            finish()
        } else {
            super.onBackPressed()
        }
    }

    // Logout success leaves through the same back logic as save.
    override fun showLogoutSuccess() {
        onBackPressed()
    }

    /**
     * Masked edittext
     *
     * @param phoneMask Phone number mask
     */
    override fun setPhoneMask(phoneMask: String?) {
        // A null mask is passed straight to the input.
        inputPhone?.mask = phoneMask
    }

    override fun showProfile(profile: Profile?) {
        // A null profile leaves both the fields and the held profile untouched.
        if (profile == null) return

        this.profile = profile

        inputName?.setText(profile.name)
        inputPhone?.setText(profile.phoneNumber)
    }

    override fun showProgress() {
        layoutProgress.setVisible(true)
    }

    override fun hideProgress() {
        layoutProgress.setVisible(false)
    }
}
