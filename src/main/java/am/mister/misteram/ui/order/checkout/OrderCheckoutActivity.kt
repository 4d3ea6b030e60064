/*
 * Runs the order checkout screen: it collects contact, delivery, time, payment, promo code and
 * cashback choices, shows totals computed by the server, and submits the order through
 * OrderCheckoutPresenter. onCreate asks the presenter for checkout info, and the presenter answers
 * through showCheckoutInfo, which builds the spinners from checkoutInfoResponse and restores a
 * saved draft held in checkoutObject. Each spinner selection and each promo or cashback change
 * builds a fresh CheckoutObject from the views with createCheckoutObject and sends it for a price
 * check. Ordering goes through field validation, a pause check, a price validation and then
 * sendOrder. Success leads to online payment or to the completion screen.
 */
package am.mister.misteram.ui.order.checkout

import am.mister.misteram.App
import am.mister.misteram.R
import am.mister.misteram.data.analytic.Analytic
import am.mister.misteram.data.analytic.UserEvent
import am.mister.misteram.data.local.PreferencesHelper
import am.mister.misteram.data.model.location.AddressEntity
import am.mister.misteram.data.model.order.CartItem
import am.mister.misteram.data.model.order.CheckoutInfoResponse
import am.mister.misteram.data.model.order.CheckoutObject
import am.mister.misteram.data.model.order.DeliveryTime
import am.mister.misteram.data.model.order.DeliveryType
import am.mister.misteram.data.model.order.PaymentType
import am.mister.misteram.data.model.order.checkout.CheckPricesResponse
import am.mister.misteram.data.model.payment.OnlinePaymentDataEntity
import am.mister.misteram.data.model.payment.ResponsePayment
import am.mister.misteram.data.model.support.CheckOnPauseResult
import am.mister.misteram.data.model.user.Profile
import am.mister.misteram.data.model.user.address.UserAddress
import am.mister.misteram.ui.base.BaseActivity
import am.mister.misteram.ui.base.listener.TextChangedWatcher
import am.mister.misteram.ui.order.checkout.cashback.CashBackActivity
import am.mister.misteram.ui.order.checkout.spinner.DeliveryTypeAdapter
import am.mister.misteram.ui.order.checkout.spinner.PaymentTypeAdapter
import am.mister.misteram.ui.order.checkout.spinner.SpinnerItem
import am.mister.misteram.ui.order.checkout.spinner.SpinnerItemAdapter
import am.mister.misteram.ui.order.complete.OrderCompleteActivity
import am.mister.misteram.ui.order.pay.PaymentMethodActivity
import am.mister.misteram.ui.profile.address.AddressActivity
import am.mister.misteram.ui.profile.confirm.PhoneConfirmActivity
import am.mister.misteram.util.AlertHelper
import am.mister.misteram.util.AppUtil
import am.mister.misteram.util.ViewUtil
import am.mister.misteram.util.extensions.clickWithThrottle
import am.mister.misteram.util.extensions.setVisible

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.redmadrobot.inputmask.MaskedTextChangedListener

import kotlinx.android.synthetic.main.activity_order_checkout.*

import java.lang.reflect.Type
import java.util.Date

import javax.inject.Inject

/**
 * Serves as the MVP view for OrderCheckoutPresenter and as the single item-selected listener for
 * every spinner on the screen; onItemSelected tells the spinners apart by view id.
 */
class OrderCheckoutActivity : BaseActivity(), AdapterView.OnItemSelectedListener, OrderCheckoutMvpView {
companion object {
	/**
	 * Holds the cart as a JSON string, which getCartItemsFromExtras parses with Gson;
	 * ARG_CASHBACK_AMOUNT is read back from the CashBackActivity result.
	 */
	const val ARG_CART_ITEMS = "arg_cart_items"
	const val ARG_HAS_WEIGHT_DISH = "arg_has_weight_dish"
	const val ARG_CASHBACK_AMOUNT = "arg_cashback_amount"
	/**
	 * Sent as the type field of every CheckoutObject built by createCheckoutObject.
	 */
	private const val CHECKOUT_OBJECT_TYPE = "app_Android"
	/**
	 * Each request code is matched against resultCode RESULT_OK in onActivityResult.
	 */
	private const val REQUEST_CODE_PHONE_CONFIRM = 1
	private const val REQUEST_CODE_ADDRESS = 2
	private const val REQUEST_CODE_CASHBACK = 14
}

@Inject lateinit var presenter: OrderCheckoutPresenter
@Inject lateinit var preferencesHelper: PreferencesHelper
@Inject lateinit var gson: Gson
@Inject lateinit var analytic: Analytic

/**
 * When totalPrice is below baseTotalPrice, showTotalPrice also shows the base price struck
 * through.
 */
private var totalPrice: Double = 0.0
/**
 * Filled from userAvailableCashbackBalance and compared with minCashbackAmount to decide which
 * cashback row is shown.
 */
private var userCashBackAmount: Double = 0.0
private var userAddress: UserAddress? = null
private var deliveryPrice = 0.0
/**
 * Becomes true only after a successful "promo-code" validation; while it is true, completing the
 * phone mask validates the promo code again.
 */
private var isPromoCodeApplied: Boolean = false
private var baseTotalPrice: Double = 0.0
/**
 * Limits the "general" popup from a price check to one showing; once set, a "general" validation
 * popup is skipped and the order goes ahead directly.
 */
private var hasShownPopup = false

// Saved field values
private var checkoutObject: CheckoutObject? = null
/**
 * A draft saved earlier, supplied by the presenter; every restore step applies it only when
 * isValid() returns true.
 */
private var checkoutInfoResponse: CheckoutInfoResponse? = null
/**
 * Timestamps in seconds, remembered from the user's picks so that rebuilt date and time spinners
 * select them again.
 */
private var selectedDateValue: Long? = null
private var selectedTimeValue: Long? = null
private var profile: Profile? = null
/**
 * A value of 0.0 means no cashback is applied; it drives the cashback rows and
 * paidByCashbackAmount.
 */
private var appliedCashBack = 0.0
private var isLoggedIn = false
private var minCashbackAmount = 0.0
private var cashbackInfoText = ""

override fun onCreate(savedInstanceState: Bundle?) {
	super.onCreate(savedInstanceState)

	setContentView(R.layout.activity_order_checkout)
	(application as App).appComponent.inject(this)
	// The presenter is injected on the line above, so it can only be attached after inject.
	presenter.attachView(this)

	// Setup toolbar
	setSupportActionBar(toolbar)
	supportActionBar?.setDisplayHomeAsUpEnabled(true)
	supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_arrow)

	// Hide content while loading
	layoutContent?.visibility = View.INVISIBLE
	btnApplyPromoCode.visibility = View.INVISIBLE

	setupOnClickListeners()

	// Hide apply promo code button when promo code is empty
	inputPromoCode.addTextChangedListener(object : TextChangedWatcher() {
		override fun afterTextChanged(s: Editable) {
			btnApplyPromoCode.visibility = if (s.isNotEmpty()) View.VISIBLE else View.INVISIBLE
		}
	})

	// The address is read first so that the first CheckoutObject already carries the address
	// fields.
	getUserAddress()
	// At this point no spinner has an adapter and checkoutInfoResponse is null, so the object has
	// no delivery or payment type and timeForDelivery is 0.
	presenter.loadCheckoutInfo(createCheckoutObject())
	analytic.logCheckout()
}

/**
 * The address shown on screen is refreshed only when the presenter returns a non-null address.
 */
private fun getUserAddress() {
	userAddress = presenter.getUserAddress()
	showUserAddress()
}

private fun setupOnClickListeners() {
	btnOrder.clickWithThrottle { handleOnBtnOrderClick() }
	btnApplyPromoCode.clickWithThrottle { handleOnApplyPromoCodeClick() }
	btnUndoPromoCode.clickWithThrottle { handleOnUndoPromoCodeClick() }
	btnUndoCashBack.clickWithThrottle { handleOnUndoCashBackClick() }
	layoutUserAddress.clickWithThrottle { navigateToAddress() }
	layoutCashBackUnavailable.clickWithThrottle { showCashBackUnavailableAlert() }
	layoutApplyCashBack.clickWithThrottle { navigateToCashBack() }
}

private fun setupCashBack(isCashBackAvailable: Boolean) {
	layoutCashBack.setVisible(isCashBackAvailable)
	setupCashBackFields()
}

/**
 * Example: logged in with a balance of 500 and a minimum of 1000 shows the unavailable row; a
 * balance of 1500 with nothing applied shows the apply row; after 200 is applied, the undo row is
 * shown.
 */
private fun setupCashBackFields() {
	val isCashBackAvailableForUser = isLoggedIn && (userCashBackAmount >= minCashbackAmount)

	layoutCashBackUnavailable.setVisible(!isCashBackAvailableForUser)
	layoutApplyCashBack.setVisible(isCashBackAvailableForUser && appliedCashBack == 0.0)
	layoutUndoCashBack.setVisible(isCashBackAvailableForUser && appliedCashBack != 0.0)
	textAppliedCashBack.text = getString(R.string.cashback_applied, appliedCashBack)
}

/**
 * The alert for a logged-out user has no minimum amount to report, so it only asks the user to
 * sign in.
 */
private fun showCashBackUnavailableAlert() {
	if (isLoggedIn) {
		AlertHelper.createCashBackUnavailableAlert(this, minCashbackAmount).show()
	} else {
		AlertHelper.createCashBackUnavailableNotAuthorizedAlert(this).show()
	}
}

override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
	super.onActivityResult(requestCode, resultCode, data)

	// After the phone is confirmed, the order is sent directly; the pause check and price
	// validation ran before confirmation was requested.
	if (requestCode == REQUEST_CODE_PHONE_CONFIRM && resultCode == Activity.RESULT_OK) {
		sendOrder()
	}
	// A new address can change prices and options, so the full checkout info is loaded again.
	if (requestCode == REQUEST_CODE_ADDRESS && resultCode == Activity.RESULT_OK) {
		getUserAddress()
		presenter.loadCheckoutInfo(createCheckoutObject())
	}
	if (requestCode == REQUEST_CODE_CASHBACK && resultCode == Activity.RESULT_OK) {
		// If the extra or the data is missing, the value is 0.0 and the apply row comes back; the
		// "cashback" validation then replaces this value with the server's paidByCashbackAmount.
		appliedCashBack = data?.getDoubleExtra(ARG_CASHBACK_AMOUNT, 0.0) ?: 0.0
		setupCashBackFields()
		presenter.validatePrices(createCheckoutObject(), "cashback")
	}
}

// ---------------------------------
// Mvp View
// ---------------------------------

override fun showCheckoutInfo(
		checkoutInfoResponse: CheckoutInfoResponse,
		checkoutObject: CheckoutObject?,
		profile: Profile?,
		isCashbackAvailable: Boolean,
		minCashbackChargeAmount: Double,
		isLoggedIn: Boolean) {
	// The presenter calls this after loading; the response and the draft are stored before the
	// spinner setup because every setup step reads them.
	this.minCashbackAmount = minCashbackChargeAmount
	this.isLoggedIn = isLoggedIn
	cashbackInfoText = checkoutInfoResponse.cashbackInfoText ?: ""

	// Both totals start from the base price, so no struck-through price appears until a price
	// check returns a lower total.
	totalPrice = checkoutInfoResponse.baseTotalPrice
	baseTotalPrice = checkoutInfoResponse.baseTotalPrice
	userCashBackAmount = checkoutInfoResponse.userAvailableCashbackBalance

	this.checkoutInfoResponse = checkoutInfoResponse
	this.checkoutObject = checkoutObject
	this.profile = profile
	showProfileInfo(profile)
	// The delivery type spinner is built first because the date and time data are indexed by its
	// selected position.
	setUpDeliveryTypeSpinner()
	setUpDeliveryTimeSpinner()
	setUpDateSpinner()
	setUpPaymentSpinner()

	// The content was hidden in onCreate until this data arrived.
	layoutContent.visibility = View.VISIBLE
	setupCashBack(isCashbackAvailable)
	showTotalPrice()
}

/**
 * The dialog button leaves through onBackPressed, which also saves the draft.
 */
override fun showUnableToOrderError() {
	AlertHelper.createUnableToOrderErrorAlert(this, DialogInterface.OnClickListener {
		_, _ -> onBackPressed()
	}).show()
}

/**
 * formattedName is preferred and addressTitle is the fallback; the icon turns green, replacing the
 * orange error tint that isValidFields sets.
 */
private fun showUserAddress() {
	userAddress?.let { address ->
		if (address.formattedName.isNullOrEmpty()) {
			textAddress.text = address.addressTitle
		} else {
			textAddress.text = address.formattedName
		}
		iconAddress?.colorFilter = PorterDuffColorFilter(
				ContextCompat.getColor(this, R.color.ma_icon_green), PorterDuff.Mode.SRC_IN)
	}
}

/**
 * The saved draft is cleared so the next checkout starts empty; the online payment screen opens
 * only when value 2 is selected and the server returned payment data.
 */
override fun showSendOrderSuccess(result: ResponsePayment?) {
	analytic.logCreateOrder(totalPrice)
	presenter.clearCheckoutObject()
	// Navigate to online payment or complete order page
	val onlinePaymentDataEntity: OnlinePaymentDataEntity? = result?.onlinePaymentData
	if (isOnlinePaymentSelected() && onlinePaymentDataEntity != null) {
		startActivity(PaymentMethodActivity.newIntent(this, onlinePaymentDataEntity))
	} else {
		navigateToCompleteOrder()
	}
}

override fun showSendOrderError(supportPhone: String) {
	// The dial intent is started only when a support phone was supplied; otherwise the button just
	// closes the alert.
	AppUtil.createOrderErrorAlert(this, DialogInterface.OnClickListener { _, _ ->
		if (supportPhone.isNotEmpty()) {
			val dialIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$supportPhone"))
			startActivity(dialIntent)
		}
	}).show()
}

/**
 * Prefills from the profile; fillSavedFields, if called later, overwrites these fields with draft
 * values.
 */
private fun showProfileInfo(profile: Profile?) {
	inputName?.setText(profile?.name)
	inputPhone?.setText(profile?.phoneNumber)
	setSavedPaymentType()
}

/**
 * Selects the payment type whose value matches the profile's saved value. Example: with values [1,
 * 2] and a saved value of 2, index 1 is selected. If there is no profile value, no response or no
 * match, the selection is left as it is.
 */
private fun setSavedPaymentType() {
	val savedPaymentValue = profile?.paymentType ?: return
	val paymentTypes = checkoutInfoResponse?.paymentTypes ?: return
	val paymentTypeIndex = paymentTypes.indexOfFirst { it.value == savedPaymentValue }

	if (paymentTypeIndex == -1) return
	spinnerPayment?.setSelection(paymentTypeIndex, true)
}

override fun showCheckPauseResult(result: CheckOnPauseResult) {
	// The restaurant pause is checked before the city pause; validation continues only when
	// neither is on pause.
	if (result.isRestaurantOnPause) {
		AppUtil.createRestaurantOnPauseAlert(this).show()
	} else if (result.isCityOnPause) {
		AppUtil.createCityPauseAlert(this).show()
	} else {
		validateBeforeOrder()
	}
}

override fun showDefaultError() {
	AppUtil.createDefaultErrorAlert(this).show()
}

/**
 * Order and promo buttons stay disabled while a request is running; hideProgress enables them
 * again.
 */
override fun showProgress() {
	layoutProgress.visibility = View.VISIBLE
	btnOrder.isEnabled = false
	btnApplyPromoCode.isEnabled = false
}

override fun hideProgress() {
	layoutProgress.visibility = View.GONE
	btnOrder.isEnabled = true
	btnApplyPromoCode.isEnabled = true
}

// ---------------------------------
// Spinner listener
// ---------------------------------

override fun onItemSelected(adapterView: AdapterView<*>, view: View?, position: Int, l: Long) {
	// Every spinner, including payment and pickup address in the else branch, ends with a price
	// check on a freshly built object.
	val viewId = adapterView.id

	when (viewId) {
		spinnerDeliveryType.id -> deliveryTypeSpinnerChange()
		spinnerDeliveryTime.id -> deliveryTimeSpinnerChange()
		// A new date saves its timestamp and rebuilds the time list for that date position.
		spinnerDate.id -> {
			checkoutInfoResponse ?: return
			saveSelectedDateValue()
			setUpTimeSpinner(position)
		}
		spinnerTime.id -> saveSelectedTimeValue()
		else -> {}
	}

	presenter.checkPrices(createCheckoutObject())
}

override fun onNothingSelected(adapterView: AdapterView<*>) {}

/**
 * Time data is indexed as [delivery type position][date position]; the value is saved only when
 * the delivery type position exists in the outer list.
 */
private fun saveSelectedDateValue() {
	checkoutInfoResponse ?: return

	val dateIndex = spinnerDate.selectedItemPosition
	val deliveryTypeIndex = spinnerDeliveryType.selectedItemPosition
	val deliveryTime = getTimeForGetting(checkoutInfoResponse!!) ?: return

	if (deliveryTypeIndex != AdapterView.INVALID_POSITION && deliveryTypeIndex < deliveryTime.size) {
		selectedDateValue = deliveryTime[deliveryTypeIndex][dateIndex].date
	}
}

/**
 * The slot lists are used whenever any delivery time type is "slots", whatever time type is
 * selected.
 */
private fun getTimeForGetting(info: CheckoutInfoResponse): List<List<DeliveryTime>>? {
	return if (isSlotDeliveryTimeType()) {
		info.timeSlotsForGetting
	} else {
		info.timeForGetting
	}
}

/**
 * If times is null for that date, selectedTimeValue becomes null.
 */
private fun saveSelectedTimeValue() {
	checkoutInfoResponse ?: return

	val dateIndex = spinnerDate.selectedItemPosition
	val timeIndex = spinnerTime.selectedItemPosition
	val deliveryTypeIndex = spinnerDeliveryType.selectedItemPosition
	val deliveryTime = getTimeForGetting(checkoutInfoResponse!!) ?: return

	if (deliveryTypeIndex != AdapterView.INVALID_POSITION && deliveryTypeIndex < deliveryTime.size) {
		selectedTimeValue = deliveryTime[deliveryTypeIndex][dateIndex].times?.get(timeIndex)
	}
}

override fun fillSavedFields() {
	// The draft is restored only when it exists and is valid; flat and stage from the draft are
	// used only when the user address has none, so saved address values win.
	val checkoutObject = this.checkoutObject ?: return
	if (!checkoutObject.isValid()) return

	inputName?.setText(checkoutObject.name)
	inputPhone?.setText(checkoutObject.phone)
	inputWish?.setText(checkoutObject.wish)
	inputPromoCode?.setText(checkoutObject.promoCode)
	inputRoom?.setText(checkoutObject.roomNumber)
	inputTable?.setText(checkoutObject.tableNumber)
	inputPeopleCount?.setText(checkoutObject.peopleCount)
	inputPostDestination.setText(checkoutObject.postAddress)
	if (userAddress?.flat.isNullOrEmpty()){
		inputFlat.setText(checkoutObject.flat)
	}
	if (userAddress?.stage.isNullOrEmpty()){
		inputStage.setText(checkoutObject.deliveryAddressStage)
	}
}

/**
 * Totals always update; the popup needs all three conditions: not shown before, a popup of type
 * "general", and a delivery price that differs from the deliveryPrice field.
 */
override fun showCheckPricesResponse(response: CheckPricesResponse) {
	totalPrice = response.totalPrice
	baseTotalPrice = response.baseTotalPrice
	showTotalPrice()

	val alertData = response.popups.firstOrNull { it.type == "general" }

	if (!hasShownPopup && alertData != null && deliveryPrice != response.deliveryPrice) {
		// The filter above keeps only "general" popups, so the close button is hidden here.
		val showCloseButton = if (alertData.type == "general") false else alertData.cancelButtonShow
		val alert = AlertHelper.createCheckoutValidationResultAlert(
				this,
				alertData,
				showCloseButton,
				DialogInterface.OnClickListener { _, _ -> })
		alert.show()

		hasShownPopup = true
	}
}

/**
 * The action strings used are "cashback", "promo-code", "delivery-unavailable" and "general"; the
 * popup shown is the one whose type equals the action.
 */
override fun showPricesValidationResult(response: CheckPricesResponse, action: String, shouldSendOrder: Boolean) {
	totalPrice = response.totalPrice
	baseTotalPrice = response.baseTotalPrice
	showTotalPrice()

	if (action == "cashback") {
		appliedCashBack = response.paidByCashbackAmount
		setupCashBackFields()
	} else if (action == "promo-code") {
		isPromoCodeApplied = true
		layoutApplyPromoCode.visibility = View.GONE
		layoutUndoPromoCode.visibility = View.VISIBLE
	}

	val alertData = response.popups.firstOrNull { it.type == action }

	if (alertData != null) {
		// A "general" popup that was already shown once is skipped, and the order continues.
		if (hasShownPopup && action == "general") {
			sendOrderIfNeeded(shouldSendOrder)
		} else {
			val showCloseButton: Boolean = when (action) {
				"general",
				"delivery-unavailable" -> false
				else -> alertData.cancelButtonShow
			}
			// For "delivery-unavailable", the button only closes the alert and nothing is sent;
			// for any other action the order continues when shouldSendOrder is true.
			val alert = AlertHelper.createCheckoutValidationResultAlert(this, alertData, showCloseButton,
					DialogInterface.OnClickListener { dialog: DialogInterface, which: Int ->
						when (action) {
							"delivery-unavailable" -> {
								return@OnClickListener
							}
							else -> sendOrderIfNeeded(shouldSendOrder)
						}
					})
			alert.show()
		}
	} else {
		// Without a matching popup, the order goes ahead immediately when requested.
		sendOrderIfNeeded(shouldSendOrder)
	}
}

private fun sendOrderIfNeeded(shouldSendOrder: Boolean) {
	if (shouldSendOrder) {
		sendOrder()
	}
}

/**
 * A failed promo code clears the applied flag and brings back the apply button; other actions only
 * show the alert.
 */
override fun showPricesValidationError(title: String, message: String, action: String) {
	AppUtil.createDefaultAlert(this, title, message).show()
	if (action == "promo-code") {
		isPromoCodeApplied = false
		layoutApplyPromoCode.visibility = View.VISIBLE
		layoutUndoPromoCode.visibility = View.GONE
	}
}

// ---------------------------------
// Actions
// ---------------------------------

override fun onBackPressed() {
	super.onBackPressed()
	// Runs after super, which only requests finishing, so the views can still be read and the
	// draft saved for fillSavedFields next time.
	saveCheckoutObject()
}

override fun setPhoneMask(phoneMask: String?) {
	// Returning false leaves the default keyboard action handling in place.
	inputPhone?.setOnEditorActionListener { _, _, _ -> false }

	val clearPhone = ViewUtil.formatPhoneMask(phoneMask)

	// The listener serves as both text watcher and focus listener, and supplies the placeholder
	// hint built from the formatted mask.
	val listener = MaskedTextChangedListener(
			clearPhone,
			inputPhone!!,
			object : MaskedTextChangedListener.ValueListener {
				override fun onTextChanged(maskFilled: Boolean, extractedValue: String) {
					// A promo code that is already applied is validated again with the completed
					// phone number.
					if (maskFilled && isPromoCodeApplied) {
						presenter.validatePrices(createCheckoutObject(), "promo-code")
					}
				}
			})

	inputPhone?.addTextChangedListener(listener)
	inputPhone?.onFocusChangeListener = listener
	inputPhone?.hint = listener.placeholder()
}

private fun showTotalPrice() {
	val restaurantCurrencyPair = preferencesHelper.getCurrencyPair()
	// The currency pair's first and second parts are placed around the amount. Example: total 900
	// and base 1000 show 900 and a struck-through 1000.
	textTotalWithDelivery.text = getString(R.string.general_currency, restaurantCurrencyPair.first, totalPrice, restaurantCurrencyPair.second)

	if (totalPrice < baseTotalPrice) {
		textOldPrice.text = getString(R.string.general_currency, restaurantCurrencyPair.first, baseTotalPrice, restaurantCurrencyPair.second)
		textOldPrice.paintFlags = textOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
		textOldPrice.visibility = View.VISIBLE
	} else {
		textOldPrice.visibility = View.GONE
	}
}

/**
 * The date spinner is rebuilt because each delivery type position has its own date list; codes 0–6
 * switch which inputs are visible, and 0 is the fallback when nothing is selected.
 */
private fun deliveryTypeSpinnerChange() {
	checkoutInfoResponse ?: return

	setUpDateSpinner()
	showTotalPrice()

	when (getCurrentDeliveryTypeCode()) {
		0 -> {
			layoutPickupAddresses?.visibility = View.GONE
			inputPeopleCount?.visibility = View.GONE
			inputTable?.visibility = View.GONE
			inputRoom?.visibility = View.GONE
			layoutUserAddress?.visibility = View.VISIBLE
			layoutFlatStage.visibility = View.GONE
			inputPostDestination.visibility = View.GONE
			layoutTime.visibility = View.VISIBLE
		}
		1 -> {
			layoutPickupAddresses?.visibility = View.GONE
			inputTable?.visibility = View.GONE
			inputRoom?.visibility = View.GONE
			layoutUserAddress?.visibility = View.VISIBLE
			inputPostDestination.visibility = View.GONE
			layoutTime.visibility = View.VISIBLE
			val userFlat = userAddress?.flat
			val userStage = userAddress?.stage
			// Flat and stage inputs appear when the saved address lacks either value; with no
			// address at all, both are null, so the inputs are shown.
			layoutFlatStage.visibility = if (userFlat.isNullOrEmpty() || userStage.isNullOrEmpty()) {
				View.VISIBLE
			} else {
				View.GONE
			}
		}
		2 -> {
			setUpAddressesSpinner(checkoutInfoResponse!!.pickUpAddresses)
			layoutUserAddress?.visibility = View.GONE
			inputTable?.visibility = View.GONE
			inputRoom?.visibility = View.GONE
			layoutPickupAddresses?.visibility = View.VISIBLE
			inputPostDestination.visibility = View.GONE
			layoutTime.visibility = View.VISIBLE
			layoutFlatStage.visibility = View.GONE
		}
		3 -> {
			setUpAddressesSpinner(checkoutInfoResponse!!.bookingAddresses)
			layoutUserAddress?.visibility = View.GONE
			inputTable?.visibility = View.GONE
			inputRoom?.visibility = View.GONE
			layoutPickupAddresses?.visibility = View.VISIBLE
			inputPostDestination.visibility = View.GONE
			layoutTime.visibility = View.VISIBLE
			inputPeopleCount?.visibility = View.VISIBLE
			layoutFlatStage.visibility = View.GONE
		}
		4 -> {
			setUpAddressesSpinner(checkoutInfoResponse!!.innerDeliveryAddresses)
			layoutUserAddress?.visibility = View.GONE
			inputRoom?.visibility = View.GONE
			inputTable?.visibility = View.VISIBLE
			layoutPickupAddresses?.visibility = View.VISIBLE
			inputPostDestination.visibility = View.GONE
			layoutTime.visibility = View.VISIBLE
			layoutFlatStage.visibility = View.GONE
		}
		5 -> {
			setUpAddressesSpinner(checkoutInfoResponse!!.innerDeliveryToRoomAddresses)
			inputTable?.visibility = View.GONE
			layoutPickupAddresses?.visibility = View.VISIBLE
			inputRoom?.visibility = View.VISIBLE
			layoutUserAddress?.visibility = View.GONE
			layoutFlatStage.visibility = View.GONE
			inputPostDestination.visibility = View.GONE
			layoutTime.visibility = View.VISIBLE
		}
		6 -> {
			inputTable?.visibility = View.GONE
			layoutPickupAddresses?.visibility = View.GONE
			inputRoom?.visibility = View.GONE
			layoutUserAddress?.visibility = View.GONE
			inputPostDestination.visibility = View.VISIBLE
			layoutTime.visibility = View.GONE
			// Postal delivery (6) hides the whole time section, and createCheckoutObject sends 0
			// as the time for it.
			layoutFlatStage.visibility = View.GONE
		}
	}

	// Add people count
	val deliveryType = spinnerDeliveryType.selectedItem as? DeliveryType
	// This overrides the people count visibility set in any branch above.
	if (deliveryType?.isPeopleCountAvailable() == true) {
		inputPeopleCount.visibility = View.VISIBLE
	} else {
		inputPeopleCount.visibility = View.GONE
	}
}

private fun deliveryTimeSpinnerChange() {
	// Any time type other than "asap", including the empty string returned when nothing resolves,
	// shows the date and time pickers.
	layoutDateTime?.visibility = if (getCurrentDeliveryTimeType() != "asap") {
		View.VISIBLE
	} else {
		View.GONE
	}
}

// ---------------------------------
// Set up spinners
// ---------------------------------

private fun setUpDeliveryTypeSpinner() {
	val types = checkoutInfoResponse?.deliveryTypes ?: return

	val context = this
	val currencyPair = preferencesHelper.getCurrencyPair()
	// The adapter receives the currency pair so it can show prices in the restaurant's currency.
	val adapter: DeliveryTypeAdapter = DeliveryTypeAdapter(this, R.layout.item_spinner_selected, types, currencyPair)
	adapter.setDropDownViewResource(R.layout.item_spinner_dropdown_view)

	spinnerDeliveryType?.onItemSelectedListener = this
	spinnerDeliveryType?.adapter = adapter

	// With pickup as the single type, touches are swallowed so the spinner cannot open.
	if (isPickUpOnly()) {
		// Only one option is available, so the spinner ignores touches
		spinnerDeliveryType?.setOnTouchListener { _, _ -> true }
		layoutDeliveryType?.setBackgroundColor(ContextCompat.getColor(context, R.color.ma_yellow_pickup_only))
	} else if (isPickUpAndReserveOnly()) {
		layoutDeliveryType?.setBackgroundColor(ContextCompat.getColor(context, R.color.ma_yellow_pickup_only))
	}

	// return exits the whole setup method when the draft is invalid; getDeliveryTypeIndex falls
	// back to 0 for an unknown type.
	checkoutObject?.apply {
		if (!isValid()) return
		deliveryType?.let { spinnerDeliveryType?.setSelection(getDeliveryTypeIndex(it), true) }
	}
}

private fun setUpDeliveryTimeSpinner() {
	// Only the titles are shown; getCurrentDeliveryTimeType later maps the selected position back
	// to deliveryTimeTypes.
	val types = checkoutInfoResponse?.deliveryTimeTypes ?: return

	val spinnerList = ArrayList<SpinnerItem>()
	for (type in types.map { it.title }) {
		spinnerList.add(SpinnerItem(type, R.drawable.ic_time))
	}

	val adapter = SpinnerItemAdapter(this, R.layout.item_spinner_selected, spinnerList)
	adapter.setDropDownViewResource(R.layout.item_spinner_dropdown_view)

	spinnerDeliveryTime?.onItemSelectedListener = this
	spinnerDeliveryTime?.adapter = adapter

	checkoutObject?.apply {
		if (!isValid()) return
		when {
			timeForDelivery != null && timeForDelivery != 0L -> {
				// A saved scheduled time (0 is saved for asap) selects the second time type, assumed
				// to be the non-asap one; with a single type the first is used.
				if (spinnerList.size > 1) {
					spinnerDeliveryTime?.setSelection(1, true)
				} else {
					spinnerDeliveryTime?.setSelection(0, true)
				}
			}
		}
	}
}

/**
 * A null list gives an empty spinner; createCheckoutObject uses the selected position to look up
 * the same list, so the spinner order must match the list order.
 */
private fun setUpAddressesSpinner(addresses: List<AddressEntity>?) {
	val spinnerItems = ArrayList<SpinnerItem>()

	for (address in addresses ?: listOf()) {
		spinnerItems.add(SpinnerItem(address.address, R.drawable.ic_place_green))
	}

	val adapter = SpinnerItemAdapter(this, R.layout.item_spinner_selected, spinnerItems)
	adapter.setDropDownViewResource(R.layout.item_spinner_dropdown_view)

	spinnerPickupAddresses?.onItemSelectedListener = this
	spinnerPickupAddresses?.adapter = adapter
}

private fun setUpDateSpinner() {
	checkoutInfoResponse ?: return

	// The date list belongs to the currently selected delivery type position; a null date makes
	// the !! below throw.
	val deliveryTime = getDeliveryTimes(checkoutInfoResponse!!) ?: return

	val spinnerItems = ArrayList<SpinnerItem>()
	for (time in deliveryTime) {
		val title = getDayString(time.date!!)
		spinnerItems.add(SpinnerItem(title, R.drawable.ic_calendar))
	}

	val adapter = SpinnerItemAdapter(this, R.layout.item_spinner_selected, spinnerItems)
	adapter.setDropDownViewResource(R.layout.item_spinner_dropdown_view)

	spinnerDate?.onItemSelectedListener = this
	spinnerDate?.adapter = adapter

	// The draft time is applied first and selectedDateValue last, so a date chosen in this session
	// overrides the draft.
	checkoutObject?.apply {
		if (isValid() && timeForDelivery != null) {
			setDateSpinnerValue(timeForDelivery!!, spinnerItems)
		}
	}
	selectedDateValue?.apply {
		setDateSpinnerValue(this, spinnerItems)
	}
}

/**
 * Returns the date list for the selected delivery type, or null when that position is beyond the
 * outer list.
 */
private fun getDeliveryTimes(info: CheckoutInfoResponse): List<DeliveryTime>? {
	val deliveryTypeIndex = spinnerDeliveryType.selectedItemPosition
	return if (isSlotDeliveryTimeType()) {
		info.timeSlotsForGetting?.let { if (deliveryTypeIndex < it.size) it[deliveryTypeIndex] else null }
	} else {
		info.timeForGetting?.let { if (deliveryTypeIndex < it.size) it[deliveryTypeIndex] else null }
	}
}

/**
 * Matching uses the "d MMMM" day label, so any timestamp on the same day matches; there is no
 * break, so the last match is selected.
 */
private fun setDateSpinnerValue(value: Long, spinnerItems: ArrayList<SpinnerItem>) {
	val title = getDayString(value)
	for (i in spinnerItems.indices) {
		if (spinnerItems[i].title == title) {
			spinnerDate?.setSelection(i, true)
		}
	}
}

private fun setUpTimeSpinner(dateIndex: Int) {
	checkoutInfoResponse ?: return

	val deliveryTimes = getDeliveryTimes(checkoutInfoResponse!!) ?: return
	val time = deliveryTimes[dateIndex]

	val spinnerItems = ArrayList<String>()

	// In slot mode, each time is paired with the next one and the last time starts no slot.
	// Example: times [t0, t1, t2] give "t0–t1" and "t1–t2"; otherwise each time becomes one HH:mm
	// label.
	time.times?.forEachIndexed { i, value ->
		if (isSlotDeliveryTimeType() && i == time.times!!.size - 1) return@forEachIndexed
		spinnerItems.add(
				when {
					isSlotDeliveryTimeType() -> {
						val timeTo = time.times!![i + 1]
						getSlotString(timeFrom = value, timeTo = timeTo)
					}
					else -> getTimeString(value)
		})
	}

	val adapter = ArrayAdapter(this, R.layout.item_spinner_selected, spinnerItems)
	adapter.setDropDownViewResource(R.layout.item_spinner_dropdown)

	spinnerTime?.adapter = adapter
	spinnerTime.onItemSelectedListener = this

	// Same order as the date spinner: draft first, then this session's selectedTimeValue.
	checkoutObject?.apply {
		if (isValid() && timeForDelivery != null) {
			setTimeSpinnerValue(timeForDelivery!!, spinnerItems)
		}
	}
	selectedTimeValue?.apply {
		setTimeSpinnerValue(this, spinnerItems)
	}
}

private fun getDayString(timestamp: Long): String {
	// Timestamps are in seconds, hence the factor of 1000, and are formatted in the timezone from
	// preferences.
	val date = Date(timestamp * 1000)
	return AppUtil.dateToString(date, "d MMMM", preferencesHelper.timezone)
}

private fun getTimeString(time: Long): String {
	val date = Date(time * 1000)
	return AppUtil.dateToString(date, "HH:mm", preferencesHelper.timezone)
}

private fun getSlotString(timeFrom: Long, timeTo: Long) =
		getString(R.string.order_checkout_slot, getTimeString(timeFrom), getTimeString(timeTo))

private fun setTimeSpinnerValue(value: Long, timeStrList: ArrayList<String>) {
	// The label is rebuilt the same way setUpTimeSpinner builds it, so plain string equality finds
	// the position; a value that is missing or last in the slot list gives "", which matches no
	// label.
	val timeStr: String = if (isSlotDeliveryTimeType()) {
		// Get the end time of the slot
		val dateIndex = spinnerDate.selectedItemPosition
		val times = checkoutInfoResponse
				?.timeSlotsForGetting
				?.get(spinnerDeliveryType.selectedItemPosition)
				?.get(dateIndex)
				?.times
				?: return
		times.indexOf(value)
				.takeIf { it != -1 && it < times.size - 1 }
				?.let { index ->
					getSlotString(timeFrom = value, timeTo = times[index + 1])
				}
				?: ""
	} else {
		getTimeString(value)
	}

	val title = getDayString(value)
	val selectedDate = spinnerDate!!.selectedItem as SpinnerItem

	// The time is selected only when the value falls on the day currently selected in the date
	// spinner.
	if (selectedDate.title == title) {
		for (i in timeStrList.indices) {
			if (timeStrList[i] == timeStr) {
				spinnerTime?.setSelection(i, true)
			}
		}
	}
}

/**
 * A valid draft with a payment type wins, and the return skips the profile's saved type; otherwise
 * setSavedPaymentType applies the profile value.
 */
private fun setUpPaymentSpinner() {
	val paymentTypes = checkoutInfoResponse?.paymentTypes ?: return

	val adapter = PaymentTypeAdapter(this, R.layout.item_spinner_selected, paymentTypes)
	adapter.setDropDownViewResource(R.layout.item_spinner_dropdown_view)

	spinnerPayment?.onItemSelectedListener = this
	spinnerPayment?.adapter = adapter

	checkoutObject?.apply {
		if (isValid() && typeOfPayment != null) {
			for (i in paymentTypes.indices) {
				if (paymentTypes[i].value == typeOfPayment) {
					spinnerPayment?.setSelection(i, true)
					break
				}
			}
			return
		}
	}
	// Set profile payment type
	setSavedPaymentType()
}

// ---------------------------------
// Checkout object
// ---------------------------------

private fun createCheckoutObject(): CheckoutObject {
	// Builds a snapshot of the current views on every call; price checks, validation, sending and
	// saving the draft each use a fresh one.
	val checkoutObject = CheckoutObject()

	// Get the delivery type
	val selectedDeliveryType = spinnerDeliveryType?.selectedItem as DeliveryType?

	checkoutObject.apply {
		name = inputName?.text!!.toString()
		phone = AppUtil.removeExtraCharsFromPhone(inputPhone?.text!!.toString())
		wish = inputWish?.text!!.toString()
		restaurantId = presenter.getCurrentRestaurantId()
		cartItems = getCartItemsFromExtras()
		type = CHECKOUT_OBJECT_TYPE
		// Stays null when the payment spinner has no selection.
		typeOfPayment = (spinnerPayment?.selectedItem as PaymentType?)?.value

		// People count
		val peopleCount = inputPeopleCount?.text!!.toString()
		// Empty inputs are left unset, so those fields keep the defaults of CheckoutObject.
		if (peopleCount.isNotEmpty()) {
			this.peopleCount = peopleCount
		}

		// Table
		val tableNumber = inputTable?.text!!.toString()
		if (tableNumber.isNotEmpty()) {
			this.tableNumber = tableNumber
		}

		// Room number
		val roomNumber = inputRoom?.text!!.toString()
		if (roomNumber.isNotEmpty()) {
			this.roomNumber = roomNumber
		}

		// Delivery type
		deliveryType = selectedDeliveryType?.type
		// Reset to 0, then replaced for types 2–5 by the id at the selected position (null if the
		// position is beyond the list). Example: type 2, position 1 and three pickup addresses
		// give the second address's id.
		companyAddressId = 0

		val pickUpAdapterPosition = spinnerPickupAddresses.selectedItemPosition

		// Select pickup address if delivery or pickup type is selected
		selectedDeliveryType?.apply {
			when (type) {
				2 -> {
					checkoutInfoResponse?.let {
						companyAddressId = getAddressByIndex(it.pickUpAddresses, pickUpAdapterPosition)?.id
					}
				}
				4 -> {
					checkoutInfoResponse?.let {
						companyAddressId = getAddressByIndex(it.innerDeliveryAddresses, pickUpAdapterPosition)?.id
					}
				}
				5 -> {
					checkoutInfoResponse?.let {
						companyAddressId = getAddressByIndex(it.innerDeliveryToRoomAddresses, pickUpAdapterPosition)?.id
					}
				}
				3 -> {
					checkoutInfoResponse?.let {
						companyAddressId = getAddressByIndex(it.bookingAddresses, pickUpAdapterPosition)?.id
					}
				}
				6 -> postAddress = inputPostDestination.text.toString()
			}
		}

		// Delivery time
		val info = checkoutInfoResponse
		val selectedTime = getCurrentDeliveryTimeType()

		// Asap, postal delivery or a missing response send 0; otherwise the selected timestamp is
		// sent, which may be null when no date or time is selected.
		if (selectedTime == "asap" || (selectedDeliveryType?.type == 6) || info == null) {
			timeForDelivery = 0L
		} else {
			timeForDelivery = getTimeForDelivery(info)
		}

		// Promo code
		val promoCode = inputPromoCode!!.text!!.toString()
		// Empty promo text leaves promoCode unset.
		if (promoCode.isNotEmpty()) {
			this.promoCode = promoCode
		}

		// Address
		userAddress?.apply {
			// Address fields come from the saved user address; flat and stage are copied only for
			// address types 0 and 2.
			id?.let {
				checkoutObject.userAddressId = it
			}
			checkoutObject.addressType = type
			checkoutObject.addressTitle = title
			checkoutObject.deliveryAddressStreet = street
			checkoutObject.house = house
			if (type == 0 || type == 2) {
				checkoutObject.flat = flat
				checkoutObject.deliveryAddressStage = stage
			}
			checkoutObject.addressNote = note

			// Coordinates are parsed and turned back into strings; text that does not parse leaves
			// the field unset, and "40.10" becomes "40.1".
			val latitudeValue = latitude?.toDoubleOrNull()
			val longitudeValue = longitude?.toDoubleOrNull()

			latitudeValue?.let {
				checkoutObject.latitude = it.toString()
			}
			longitudeValue?.let {
				checkoutObject.longitude = it.toString()
			}
		}

		// Add flat and stage from inputs if user don't have saved address
		val flatFromInput = inputFlat.text.toString()
		val userAddressFlat = userAddress?.flat
		// Typed flat and stage are used only when the saved address has no value of its own.
		if (flatFromInput.isNotEmpty() && userAddressFlat.isNullOrEmpty()) {
			flat = flatFromInput
		}

		val stageFromInput = inputStage.text.toString()
		val userAddressStage = userAddress?.stage
		if (stageFromInput.isNotEmpty() && userAddressStage.isNullOrEmpty()) {
			deliveryAddressStage = stageFromInput
		}

		// Cashback
		if (appliedCashBack != 0.0) {
			// Zero means no cashback, so the field is left at its default.
			paidByCashbackAmount = appliedCashBack
		}
	}

	return checkoutObject
}

/**
 * Uses the same [delivery type][date] indexing as saveSelectedTimeValue, and returns null when a
 * needed selection is missing.
 */
private fun getTimeForDelivery(info: CheckoutInfoResponse): Long? {
	val dateIndex = spinnerDate.selectedItemPosition
	val timeIndex = spinnerTime.selectedItemPosition
	if (dateIndex == AdapterView.INVALID_POSITION || timeIndex == AdapterView.INVALID_POSITION) return null

	val deliveryTime: List<List<DeliveryTime>> = getTimeForGetting(info) ?: return null
	val deliveryTypeIndex = spinnerDeliveryType.selectedItemPosition

	if (deliveryTypeIndex != AdapterView.INVALID_POSITION && deliveryTypeIndex < deliveryTime.size) {
		return deliveryTime[deliveryTypeIndex][dateIndex].times?.get(timeIndex)
	}
	return null
}

/**
 * Returns null for a null list or an index past the end.
 */
private fun getAddressByIndex(list: List<AddressEntity>?, addressIndex: Int): AddressEntity? {
	if (list != null && list.size > addressIndex) {
		return list[addressIndex]
	}
	return null
}

// Check prices and address for availability before sending order
private fun validateBeforeOrder() {
	val checkoutObject = createCheckoutObject()
	// Passing true makes showPricesValidationResult continue with sendOrder, unless the
	// "delivery-unavailable" popup appears, which stops the order.
	presenter.validatePrices(checkoutObject, "delivery-unavailable", true)
}

private fun sendOrder() {
	// A fresh object makes the order reflect the views at the moment of sending.
	val checkoutObject = createCheckoutObject()
	presenter.sendOrder(checkoutObject)
}

/**
 * When the presenter asks for phone confirmation, a RESULT_OK from that screen triggers sendOrder
 * in onActivityResult.
 */
override fun confirmPhone() {
	hideProgress()
	navigateToConfirmPhone()
}

private fun showEmptyFieldsAlert() {
	AppUtil.createDefaultAlert(this, getString(R.string.general_oops), getString(R.string.general_alert_empty_fields_msg)).show()
}

private fun saveCheckoutObject() {
	val checkoutObject = createCheckoutObject()
	// The presenter stores the draft, which comes back later as checkoutObject.
	presenter.updateCheckoutObject(checkoutObject)
}

/**
 * Falls back to index 0 when there is no response or the type is not found.
 */
private fun getDeliveryTypeIndex(type: Int): Int {
	checkoutInfoResponse?.deliveryTypes?.let {
		for (i in it.indices) {
			if (it[i]?.type == type) return i
		}
	}
	return 0
}

private fun handleOnBtnOrderClick() {
	// Order flow: field check, then an optional weight-dish alert (only its button continues),
	// then checkOnPause, showCheckPauseResult, validateBeforeOrder and sendOrder.
	if (isValidFields()) {
		if (isHasWeightDishFromExtras()) {
			val alert = AppUtil.createWeightDishAlert(this, isOnlinePaymentSelected(),
					DialogInterface.OnClickListener { _, _ -> presenter.checkOnPause() })
			alert.show()
		} else {
			presenter.checkOnPause()
		}
	} else {
		showEmptyFieldsAlert()
	}
}

private fun handleOnApplyPromoCodeClick() {
	// All fields must be valid first; a code made only of whitespace does nothing.
	if (isValidFields()) {
		// Check if promo code is not empty
		if (inputPromoCode.text!!.toString().trim().isNotEmpty()) {
			presenter.validatePrices(createCheckoutObject(), "promo-code")
			ViewUtil.hideKeyboard(this)
		}
	} else {
		showEmptyFieldsAlert()
	}
}

private fun handleOnUndoPromoCodeClick() {
	// The input is cleared before the price check, so the new object carries no promo code.
	isPromoCodeApplied = false
	inputPromoCode.setText("")
	layoutApplyPromoCode.visibility = View.VISIBLE
	layoutUndoPromoCode.visibility = View.GONE
	presenter.checkPrices(createCheckoutObject())
}

private fun handleOnUndoCashBackClick() {
	// A price check with no cashback recomputes the totals.
	appliedCashBack = 0.0
	setupCashBackFields()
	presenter.checkPrices(createCheckoutObject())
}

private fun isValidFields(): Boolean {
	// Every check runs without stopping early, so each invalid field gets marked at once.
	var isFieldsValid = true

	// Check name
	if (inputName?.text!!.toString().isEmpty()) {
		inputName?.showError()
		isFieldsValid = false
	}

	// Check phone
	val phone = AppUtil.removeExtraCharsFromPhone(inputPhone?.text!!.toString())
	// The phone is valid only if its digits-only form has exactly the count the presenter
	// requires.
	if (phone == null || phone.length != presenter.getPhoneDigitsCount()) {
		inputPhone?.showError()
		isFieldsValid = false
	}

	// A missing response fails validation without marking any field.
	if (checkoutInfoResponse == null) {
		isFieldsValid = false
	}

	// Table / People count / Address
	val deliveryType = getCurrentDeliveryTypeCode()

	// People count and date
	if (deliveryType == 3) {
		if (inputPeopleCount?.text!!.toString().isEmpty()) {
			inputPeopleCount?.showError()
			isFieldsValid = false
		}
		// Table
	} else if (inputTable?.text!!.toString().isEmpty() && deliveryType == 4) {
		inputTable?.showError()
		isFieldsValid = false
		// Room
	} else if (inputRoom?.text!!.toString().isEmpty() && deliveryType == 5) {
		inputRoom?.showError()
		isFieldsValid = false
	}

	// Postal address
	if (deliveryType == 6) {
		if (inputPostDestination.text!!.toString().isEmpty()) {
			inputPostDestination.showError()
			isFieldsValid = false
		}
	}

	// Check address
	if (userAddress == null && (deliveryType == 0 || deliveryType == 1)) {
		iconAddress?.colorFilter = PorterDuffColorFilter(
				ContextCompat.getColor(this, R.color.ma_orange_error), PorterDuff.Mode.SRC_IN)
		isFieldsValid = false
	}

	return isFieldsValid
}

private fun navigateToConfirmPhone() {
	val intent = Intent(this, PhoneConfirmActivity::class.java)
	// The phone is passed in its digits-only form.
	intent.putExtra("arg_phone_number", AppUtil.removeExtraCharsFromPhone(inputPhone?.text!!.toString()))
	startActivityForResult(intent, REQUEST_CODE_PHONE_CONFIRM)
}

private fun navigateToAddress() {
	analytic.logFirebaseEvent(UserEvent.TapUserAddressOnCheckout)
	// The draft is saved so typed fields survive the trip to the address screen.
	saveCheckoutObject()

	// The flag is true when the user is not logged in or the response holds no saved addresses.
	val isCheckoutPickupActivity = when {
		!isLoggedIn -> true
		else -> checkoutInfoResponse!!.userAddress.isNullOrEmpty()
	}

	val intent = AddressActivity.newIntent(this, isCheckoutPickupActivity, true)
	startActivityForResult(intent, REQUEST_CODE_ADDRESS)
}

private fun navigateToCashBack() {
	// The balance, minimum and info text from the last checkout info are passed; the chosen amount
	// comes back under ARG_CASHBACK_AMOUNT.
	val intent = CashBackActivity.newIntent(this, userCashBackAmount, minCashbackAmount, cashbackInfoText)
	startActivityForResult(intent, REQUEST_CODE_CASHBACK)
}

private fun navigateToCompleteOrder() {
	val intent = Intent(this, OrderCompleteActivity::class.java)
	// Clear back stack
	intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
	startActivity(intent)
}

/**
 * Returns 0 when nothing is selected, which matches the case 0 layout.
 */
private fun getCurrentDeliveryTypeCode() = (spinnerDeliveryType?.selectedItem as DeliveryType?)?.type ?: 0

private fun getCurrentDeliveryTimeType(): String {
	val index = spinnerDeliveryTime.selectedItemPosition
	// Returns "" when the response or its time types are missing.
	return checkoutInfoResponse?.deliveryTimeTypes?.get(index)?.type ?: ""
}

private fun isSlotDeliveryTimeType() =
		checkoutInfoResponse?.deliveryTimeTypes?.any { it.type == "slots" } ?: false

private fun isOnlinePaymentSelected(): Boolean {
	// A payment value of 2 counts as online payment; no selection counts as not online.
	val paymentType = spinnerPayment?.selectedItem as PaymentType? ?: return false
	return paymentType.value == 2
}

// ---------------------------------
// Cart items from extras
// ---------------------------------

private fun getCartItemsFromExtras(): List<CartItem> {
	// A missing extra gives an empty list; a TypeToken is needed because the target is a generic
	// list type.
	val jsonCartItems = intent?.extras?.getString(ARG_CART_ITEMS, null)
			?: return arrayListOf()

	val type: Type = object : TypeToken<List<CartItem>>() {}.type

	return gson.fromJson(jsonCartItems, type)
}

private fun isHasWeightDishFromExtras(): Boolean {
	// A missing extra counts as no weight dish, so no weight-dish alert is shown.
	return intent.extras?.getBoolean(ARG_HAS_WEIGHT_DISH, false) ?: false
}

private fun isPickUpOnly(): Boolean {
	// 2 - pick up
	return checkoutInfoResponse?.deliveryTypes?.let {
		// True only when the single delivery type has code 2.
		it.size == 1 && it[0]?.type == 2
	} ?: false
}

// 2 - pick up, 3 - booking
private fun isPickUpAndReserveOnly(): Boolean {
	// True for exactly two types that are each 2 or 3, including two entries of the same code.
	return checkoutInfoResponse?.deliveryTypes?.let {
		it.size == 2 && (it[0]?.type == 2 || it[0]?.type == 3) && (it[1]?.type == 2 || it[1]?.type == 3)
	} ?: false
}

override fun onDestroy() {
	super.onDestroy()
	// Pairs with attachView in onCreate.
	presenter.detachView()
}

override fun onOptionsItemSelected(item: MenuItem): Boolean {
	when (item.itemId) {
		android.R.id.home -> {
			// The toolbar arrow goes through onBackPressed, so the draft is saved here too.
			onBackPressed()
			return true
		}
	}
	return super.onOptionsItemSelected(item)
}
}
