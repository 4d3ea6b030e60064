/*
 * Lets the user complete an address for one city and submit it for validation and saving. The
 * presenter loads the city's address types, and the user fills in street, house and the optional
 * fields. Control runs from onCreate to presenter.getUserAddressInfo and then showAddressInfo; the
 * confirm button runs validateAddress, then the presenter, then showValidationResult, which either
 * saves or shows a not-found alert. cityId and userAddressInfo are the shared state, and the
 * spinner has an adapter only after showAddressInfo has run with a non-empty type list.
 */
package am.mister.misteram.ui.map.edit

import am.mister.misteram.App
import am.mister.misteram.R
import am.mister.misteram.data.model.user.address.TypeAddress
import am.mister.misteram.data.model.user.address.UserAddress
import am.mister.misteram.data.model.user.address.UserAddressInfo
import am.mister.misteram.data.model.user.address.ValidatedAddress
import am.mister.misteram.ui.base.BaseActivity
import am.mister.misteram.ui.base.listener.OnAddressValidationError
import am.mister.misteram.ui.main.MainActivity
import am.mister.misteram.ui.profile.address.details.SpinnerTypeAdapter
import am.mister.misteram.util.AlertHelper
import am.mister.misteram.util.AppUtil
import am.mister.misteram.util.ViewUtil
import am.mister.misteram.util.extensions.clickWithThrottle

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView

import kotlinx.android.synthetic.main.activity_address_edit.*

import javax.inject.Inject

class AddressEditActivity : BaseActivity(), AddressEditMvpView, AdapterView.OnItemSelectedListener, OnAddressValidationError {

    companion object {

        private const val EXTRA_CITY_ID = "extra_city_id"
        private const val EXTRA_ADDRESS_STREET = "extra_address_street"
        private const val EXTRA_ADDRESS_HOUSE = "extra_address_house"

        /**
         * Street and house from this intent reach their inputs only after the address info
         * arrives, while cityId is passed to every presenter call.
         */
        fun newIntent(context: Context?, cityId: Int, street: String, house: String): Intent {
            val intent = Intent(context, AddressEditActivity::class.java)
            intent.putExtra(EXTRA_CITY_ID, cityId)
            intent.putExtra(EXTRA_ADDRESS_STREET, street)
            intent.putExtra(EXTRA_ADDRESS_HOUSE, house)
            return intent
        }
    }

    @Inject lateinit var presenter: AddressEditPresenter

    /**
     * Read from the intent, with 0 used when no city id was passed.
     */
    private var cityId: Int = 0
    /**
     * Stays null until the presenter delivers address info; validateAddress reads the selected
     * type's required fields from it.
     */
    private var userAddressInfo: UserAddressInfo? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_address_edit)

        (application as App).appComponent.inject(this)
        // Attached before any presenter call below, so callbacks such as showProgress can reach
        // this view.
        presenter.attachView(this)

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_arrow)

        spinnerType.onItemSelectedListener = this

        btnClear.clickWithThrottle { clearFields() }
        btnConfirm.clickWithThrottle { validateAddress() }

        cityId = intent.getIntExtra(EXTRA_CITY_ID, 0)
        // The result comes back through showAddressInfo, or through showError on failure.
        presenter.getUserAddressInfo(cityId)
    }

    private fun clearFields() {
        inputStreet.text?.clear()
        inputHouse.text?.clear()
        inputFlat.text?.clear()
        inputStage.text?.clear()
        inputNote.text?.clear()
        inputTitle.text?.clear()
    }

    private fun fillFields() {
        inputStreet.setText(intent.getStringExtra(EXTRA_ADDRESS_STREET))
        inputHouse.setText(intent.getStringExtra(EXTRA_ADDRESS_HOUSE))
    }

    /**
     * typeId is the spinner position, not the TypeAddress id. requiredFields comes from the type
     * at that position and is null while info has not loaded. It is sent to the presenter together
     * with the address.
     */
    private fun validateAddress() {
        val typeId = spinnerType.selectedItemPosition
        val street = inputStreet.text.toString()
        val house = inputHouse.text.toString()
        val flat = inputFlat.text.toString()
        val stage = inputStage.text.toString()
        val note = inputNote.text.toString()
        val title = inputTitle.text.toString()

        val selectedType = userAddressInfo?.types?.get(spinnerType.selectedItemPosition)

        val requiredFields = selectedType?.requiredFields

        val address = UserAddress(null, typeId, street, house, flat, stage, note, title, requiredFields)
        presenter.validateAddress(address, cityId)
    }

    /**
     * Fills the form in order: city title, type spinner, then street and house from the intent.
     */
    override fun showAddressInfo(addressInfo: UserAddressInfo) {
        userAddressInfo = addressInfo

        textCityTitle.text = addressInfo.cityName
        showTypes(addressInfo.types)
        fillFields()
    }

    private fun showTypes(types: List<TypeAddress>?) {
        // A null or empty list leaves the spinner without an adapter, so no type can be selected.
        if (types?.isNotEmpty() == true) {
            val spinnerTypeAdapter = SpinnerTypeAdapter(this, R.layout.item_spinner_selected, types)
            spinnerTypeAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown_view)
            spinnerType?.adapter = spinnerTypeAdapter
        }
    }

    override fun showProgress() {
        layoutDetails.visibility = View.GONE
        progressBar.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        progressBar.visibility = View.GONE
        layoutDetails.visibility = View.VISIBLE
    }

    /**
     * BadTokenException is ignored, because the window may already be gone when a late callback
     * arrives and showing the dialog would otherwise crash.
     */
    override fun showError() {
        try {
            AppUtil.createDefaultErrorAlert(this).show()
        } catch (e: WindowManager.BadTokenException) {
        }
    }

    override fun navigateToMainActivity() {
        startActivity(MainActivity.newIntent(this, MainActivity.TAB_RESTAURANTS))
        finish()
    }

    /**
     * Rebuilds the address from the current inputs instead of reusing the one sent for validation,
     * so requiredFields is null here. Coordinates and the formatted name come from the validation
     * result, and delivery is always marked available.
     */
    override fun showValidationResult(validatedAddress: ValidatedAddress) {

        val typeId = spinnerType.selectedItemPosition
        val street = inputStreet.text.toString()
        val house = inputHouse.text.toString()
        val flat = inputFlat.text.toString()
        val stage = inputStage.text.toString()
        val note = inputNote.text.toString()
        val title = inputTitle.text.toString()

        val addressObject = UserAddress(null, typeId, street, house, flat, stage, note, title, null)
        addressObject.isFound = validatedAddress.isFound
        addressObject.latitude = validatedAddress.latitude.toString()
        addressObject.longitude = validatedAddress.longitude.toString()
        addressObject.formattedName = validatedAddress.formattedName
        addressObject.isDeliveryAvailable = true

        // A found address with coordinates is saved at once. Otherwise the alert lets the user go
        // back (first listener) or save the unverified address anyway (second listener).
        if (addressObject.isFound == true && addressObject.latitude != null && addressObject.longitude != null) {
            saveUserAddress(addressObject)
        } else {
            AlertHelper.createAddressNotFoundAlert(this,
                    DialogInterface.OnClickListener { dialog, id -> onBackPressed() },
                    DialogInterface.OnClickListener { dialog, id -> saveUserAddress(addressObject) }).show()
        }


    }

    private fun saveUserAddress(address: UserAddress) {
        presenter.saveUserAddress(address, cityId)
    }

    override fun showEmptyStreet() {
        inputStreet.showError()
    }

    override fun showEmptyHouse() {
        inputHouse.showError()
    }

    override fun showEmptyFlat() {
        inputFlat.showError()
    }

    override fun showEmptyStage() {
        inputStage.showError()
    }

    override fun showPopupEmptyFields() {
        ViewUtil.hideKeyboard(this)
        AppUtil.createDefaultAlert(this, getString(R.string.general_oops), getString(R.string.general_alert_empty_fields_msg)).show()
    }

    /**
     * Sets the extra fields by TypeAddress.id: ids 0 and 2 show flat and stage, with a flat or an
     * office hint; ids 1 and 3 hide both; any other id leaves visibility as it was. The cast
     * requires the adapter to hold TypeAddress items.
     */
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, rowId: Long) {

        val selectedType = spinnerType.selectedItem as TypeAddress

        when {
            selectedType.id == 0 -> {
                inputFlat.setHint(R.string.address_hint_flat)

                inputFlat.visibility = View.VISIBLE
                inputStage?.visibility = View.VISIBLE
            }
            selectedType.id == 2 -> {
                inputFlat.setHint(R.string.address_hint_office)

                inputFlat.visibility = View.VISIBLE
                inputStage.visibility = View.VISIBLE
            }
            selectedType.id == 1 || selectedType.id == 3 -> {
                inputFlat.visibility = View.GONE
                inputStage.visibility = View.GONE
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) {}

    /**
     * The toolbar's up arrow acts like the back button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
