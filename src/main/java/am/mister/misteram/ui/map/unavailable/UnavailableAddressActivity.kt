/*
 * Screen for an address passed in through its intent, letting the user go back or continue with
 * that address. newIntent puts the city id and the address as JSON into the intent. When the user
 * taps Continue, the activity parses that JSON with Gson and hands it to the presenter. The
 * presenter saves the address and calls back here to toggle the Continue button and open the main
 * screen. The view is attached in onCreate right after injection.
 */
package am.mister.misteram.ui.map.unavailable

import am.mister.misteram.App
import am.mister.misteram.R
import am.mister.misteram.data.analytic.Analytic
import am.mister.misteram.data.analytic.UserEvent
import am.mister.misteram.data.model.user.address.UserAddress
import am.mister.misteram.ui.base.BaseActivity
import am.mister.misteram.ui.main.MainActivity

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View

import com.google.gson.Gson

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_unavailable_address.*

class UnavailableAddressActivity : BaseActivity(), UnavailableAddressMvpView {

    @Inject
    lateinit var presenter: UnavailableAddressPresenter

    @Inject
    lateinit var analytic: Analytic

    @Inject
    lateinit var gson: Gson

    private var cityId: Int = 0
    private var addressJson: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_unavailable_address)
        (application as App).appComponent.inject(this)
        // Injection must run before attachView because presenter is lateinit; using it earlier
        // throws UninitializedPropertyAccessException.
        presenter.attachView(this)

        /*****************************************************************
         * read data from intent
         *****************************************************************/
        cityId = intent.getIntExtra(CITY_ID, 0)
        // A missing city id reads as 0 and a missing address as null, and Continue treats either
        // one as nothing to save.
        addressJson = intent.getStringExtra(ADDRESS_JSON)

        /*****************************************************************
         * set Listener
         *****************************************************************/
        btnBack.paintFlags = btnBack.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        btnBack.setOnClickListener { onBackPressed() }

        btnContinue.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Without usable data the click is ignored silently: the button stays enabled and
                // nothing happens.
                if (cityId != 0 && addressJson != null) {
                    val address: UserAddress? = gson.fromJson(addressJson, UserAddress::class.java)
                    presenter.saveUserAddress(address!!, cityId)
                }
            }
        })

        /*****************************************************************
         * send Analytic
         *****************************************************************/
        analytic.logFirebaseEvent(UserEvent.ViewUnavailableAddress)
    }

    /*****************************************************************
     * UnavailableAddressMvpView methods
     *****************************************************************/
    override fun navigateToMainActivity() {
        startActivity(MainActivity.newIntent(this, MainActivity.TAB_RESTAURANTS))
        // Finishing removes this screen from the back stack, so Back from the main screen does not
        // return here.
        finish()
    }

    override fun showProgress() {
        // Disabling Continue while the restaurant request runs stops repeated taps from starting a
        // second save.
        btnContinue.isEnabled = false
    }

    override fun hideProgress() {
        btnContinue.isEnabled = true
    }

    /*****************************************************************
     * static
     *****************************************************************/
    companion object {

        private const val CITY_ID: String = "city_id"
        private const val ADDRESS_JSON: String = "address_json"

        /**
         * The extra keys are private to this class, so callers build the intent here to match the
         * names that onCreate reads.
         */
        @JvmStatic
        fun newIntent(context: Context, addressJson: String, cityId: Int): Intent {
            val intent = Intent(context, UnavailableAddressActivity::class.java)
            intent.putExtra(CITY_ID, cityId)
            intent.putExtra(ADDRESS_JSON, addressJson)
            return intent
        }
    }
}
