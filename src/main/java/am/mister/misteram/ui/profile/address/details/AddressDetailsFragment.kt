/*
 * Shows a single user address for viewing, editing, creating or deleting, and forwards every
 * action to an injected AddressDetailsPresenter. onCreate reads the address id and create flag
 * from the arguments and the checkout flag from the host activity's intent, then injects
 * dependencies and attaches itself to the presenter. onViewCreated asks the presenter for data,
 * and the presenter answers through the view callbacks: showAddressInfo fills the type spinner and
 * the inputs, and the progress and error methods toggle the layout. The confirm button builds a
 * UserAddress from the inputs and picks one of four presenter calls. Results reach the host
 * through addressCallback.
 */
package am.mister.misteram.ui.profile.address.details

import am.mister.misteram.App
import am.mister.misteram.R
import am.mister.misteram.data.analytic.Analytic
import am.mister.misteram.data.analytic.UserEvent
import am.mister.misteram.data.model.user.address.TypeAddress
import am.mister.misteram.data.model.user.address.UserAddress
import am.mister.misteram.data.model.user.address.UserAddressInfo
import am.mister.misteram.data.model.user.address.ValidatedAddress
import am.mister.misteram.ui.base.listener.AddressCallback
import am.mister.misteram.ui.base.listener.OnAddressValidationError
import am.mister.misteram.util.AppUtil
import am.mister.misteram.util.ViewUtil

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import androidx.fragment.app.Fragment

import javax.inject.Inject

import kotlinx.android.synthetic.main.layout_address_detail.*

class AddressDetailsFragment : Fragment(), AddressDetailsMvpView, AdapterView.OnItemSelectedListener, OnAddressValidationError {

    @Inject
    lateinit var presenter: AddressDetailsPresenter

    @Inject
    lateinit var analytic: Analytic

    // Set only from the ARG_IS_CREATE_ADDRESS argument, and read only when addressId is 0, where
    // it decides which flag is passed to getUserAddressInfo.
    private var isCreateAddress: Boolean = false

    // 0 means no existing address, and newInstance maps a null id to 0; any non-zero value enables
    // the delete menu and the update paths.
    private var addressId: Int = 0

    // Comes from the host activity's intent, not the arguments; when true the delete menu is
    // hidden and confirm goes through validation or an update flagged true.
    private var isFromCheckout: Boolean = false

    // Supplied by the host; while it is null, success results from create, validation and delete
    // are dropped without effect.
    private var addressCallback: AddressCallback? = null
    // Null until showAddressInfo runs; until then sendAddress sends a null id and null
    // requiredFields.
    private var userAddressInfo: UserAddressInfo? = null

    fun setAddressCallback(addressCallback: AddressCallback) {
        this.addressCallback = addressCallback
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (addressId != 0 && !isFromCheckout) {
            inflater.inflate(R.menu.address_details, menu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_delete_address -> {
                // Deletion runs only after the user confirms in the alert, never directly from the
                // menu tap.
                if (addressId != 0 && !isFromCheckout)
                    AppUtil.createDeleteAddressAlert(context!!, DialogInterface.OnClickListener { _, _ ->
                        presenter.deleteAddress(addressId)
                    }).show()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        showTitle()
        val bundle = arguments
        // The null check on get() keeps a missing key from overwriting the default of 0.
        if (bundle != null && bundle.get(ARG_ADDRESS_ID) != null) {
            addressId = bundle.getInt(ARG_ADDRESS_ID)
        }
        if (bundle != null && bundle.get(ARG_IS_CREATE_ADDRESS) != null) {
            isCreateAddress = bundle.getBoolean(ARG_IS_CREATE_ADDRESS)
        }
        isFromCheckout = activity?.intent?.getBooleanExtra("extra_is_from_checkout", false) ?: false
        (activity?.application as App).appComponent.inject(this)
        presenter.attachView(this)

        analytic.logFirebaseEvent(UserEvent.ViewUserAddressDetail)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.layout_address_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        spinnerType?.onItemSelectedListener = this
        btnConfirm.setOnClickListener { sendAddress() }
        btnClear.setOnClickListener { clearFields() }

        // An existing id loads that address for editing; otherwise the create flag picks between
        // getUserAddressInfo(false) and getUserAddressInfo(true).
        if (addressId != 0)
            presenter.loadAddressEditInfo(addressId)
        else if (isCreateAddress)
            presenter.getUserAddressInfo(false)
        else
            presenter.getUserAddressInfo(true)
    }

    private fun clearFields() {
        inputStreet.text?.clear()
        inputHouse.text?.clear()
        inputFlat.text?.clear()
        inputStage.text?.clear()
        inputNote.text?.clear()
        inputTitle.text?.clear()
    }

    private fun sendAddress() {
        // The spinner position serves both as the address type and as the index into types, so
        // position 2 stores type 2 and takes types[2].requiredFields.
        val address = UserAddress(
                userAddressInfo?.userAddress?.id,
                spinnerType.selectedItemPosition,
                "${inputStreet.text}",
                "${inputHouse.text}",
                "${inputFlat.text}",
                "${inputStage.text}",
                "${inputNote.text}",
                "${inputTitle.text}",
                userAddressInfo?.types?.get(spinnerType.selectedItemPosition)?.requiredFields
        )
        // Order matters: checkout with an id updates with true, checkout without an id validates
        // or creates, an id alone updates with false, and anything else creates.
        when {
            isFromCheckout && addressId != 0 -> presenter.updateAddress(address, true)
            isFromCheckout -> presenter.validateOrCreateAddress(address)
            addressId != 0 -> presenter.updateAddress(address, false)
            else -> presenter.createAddress(address)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with attachView in onCreate, so the presenter stops calling back into a destroyed
        // fragment.
        presenter.detachView()
    }


    override fun showAddressInfo(userAddressInfo: UserAddressInfo) {
        layoutDetails?.visibility = View.VISIBLE
        // Stored for sendAddress, which reads the existing id and required fields from it.
        this.userAddressInfo = userAddressInfo
        textCityTitle?.text = userAddressInfo.cityName
        showTypes(userAddressInfo.types)
        userAddressInfo.userAddress?.let { showUserAddress(it) }
    }

    private fun showUserAddress(userAddress: UserAddress) {
        // The stored type is used directly as the spinner position, mirroring sendAddress, which
        // saves the position as the type.
        spinnerType?.setSelection(userAddress.type)
        inputStreet?.setText(userAddress.street)
        inputHouse?.setText(userAddress.house)
        inputFlat?.setText(userAddress.flat)
        inputStage?.setText(userAddress.stage)
        inputNote?.setText(userAddress.note)
        inputTitle?.setText(userAddress.title)
    }


    override fun showValidationResult(validatedAddress: ValidatedAddress) {
        // Built with a null id and null requiredFields, then filled with the coordinates and name
        // from the validation; isDeliveryAvailable is forced to true. It is saved locally before
        // being handed to the callback.
        val address = UserAddress(
                null,
                spinnerType.selectedItemPosition,
                "${inputStreet.text}",
                "${inputHouse.text}",
                "${inputFlat.text}",
                "${inputStage.text}",
                "${inputNote.text}",
                "${inputTitle.text}",
                null
        )
        address.isFound = validatedAddress.isFound
        address.latitude = "${validatedAddress.latitude}"
        address.longitude = "${validatedAddress.longitude}"
        address.formattedName = validatedAddress.formattedName
        address.isDeliveryAvailable = true
        presenter.saveUserAddressLocally(address)
        addressCallback?.onSuccessCreate(address)
    }

    override fun showEmptyStreet() {
        inputStreet?.showError()
    }

    override fun showEmptyHouse() {
        inputHouse?.showError()
    }

    override fun showEmptyFlat() {
        inputFlat?.showError()
    }

    override fun showEmptyStage() {
        inputStage?.showError()
    }

    override fun showSuccessDelete() {
        addressCallback?.onSuccessDelete()
    }

    // This overload forwards to onSuccessCreate, not onSuccessDelete, passing the address it
    // receives.
    override fun showSuccessDelete(userAddress: UserAddress) {
        addressCallback?.onSuccessCreate(userAddress)
    }

    override fun showError() {
        // Skipped while detached, since the alert needs the activity.
        if (activity != null) {
            AppUtil.createDefaultErrorAlert(activity!!).show()
        }
    }

    override fun showPopupEmptyFields() {
        // The keyboard is hidden first so the alert is not covered; both calls require an attached
        // fragment.
        ViewUtil.hideKeyboard(activity!!)
        AppUtil.createDefaultAlert(context!!, getString(R.string.general_oops), getString(R.string.general_alert_empty_fields_msg)).show()
    }

    // The progress bar and the details layout are shown alternately, never both at once.
    override fun showProgress() {
        layoutDetails?.visibility = View.GONE
        progressBar?.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        progressBar?.visibility = View.GONE
        layoutDetails?.visibility = View.VISIBLE
    }

    private fun showTitle() {
        activity?.setTitle(R.string.address_details_title)
    }

    private fun showTypes(addressTypeList: List<TypeAddress>?) {
        // A null or empty list returns early and leaves the spinner's current adapter in place.
        if (addressTypeList.isNullOrEmpty()) return

        // The adapter is built only while a context exists; otherwise the spinner's adapter is set
        // to null.
        val adapter = if (context != null) SpinnerTypeAdapter(context!!, R.layout.item_spinner_selected, addressTypeList) else null
        adapter?.setDropDownViewResource(R.layout.item_spinner_dropdown_view)
        spinnerType?.adapter = adapter

    }

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // Flat and stage inputs are shown only for some address types
        when ((spinnerType!!.selectedItem as TypeAddress).id) {
            0 -> {
                inputFlat?.setHint(R.string.address_hint_flat)
                inputFlat?.visibility = View.VISIBLE
                inputStage?.visibility = View.VISIBLE
            }
            2 -> {
                inputFlat?.setHint(R.string.address_hint_office)
                inputFlat?.visibility = View.VISIBLE
                inputStage?.visibility = View.VISIBLE
            }
            1, 3 -> {
                inputFlat?.visibility = View.GONE
                inputStage?.visibility = View.GONE
            }
        }
    }

    // Intentionally empty: the field visibility stays as the last selection set it.
    override fun onNothingSelected(parent: AdapterView<*>) {

    }

    companion object {
        /**
         * These keys are written by newInstance and read back in onCreate.
         */
        var ARG_ADDRESS_ID = "arg_address_id"
        var ARG_IS_CREATE_ADDRESS = "arg_is_create_address"

        fun newInstance(addressId: Int?): AddressDetailsFragment {

            val args = Bundle()
            // A null id is stored as 0, which onViewCreated treats as no existing address.
            args.putInt(ARG_ADDRESS_ID, addressId ?: 0)
            val fragment = AddressDetailsFragment()
            fragment.arguments = args
            return fragment
        }

        fun newInstance(isCreateAddress: Boolean): AddressDetailsFragment {
            val args = Bundle()
            // Only the create flag is set, so addressId stays 0 and the presenter is asked for
            // address info instead of an existing address.
            args.putBoolean(ARG_IS_CREATE_ADDRESS, isCreateAddress)
            val fragment = AddressDetailsFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
