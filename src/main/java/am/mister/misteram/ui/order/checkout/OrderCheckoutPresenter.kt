/*
 * Drives the checkout screen. It loads the ordering options for the current restaurant, checks and
 * validates prices, checks whether the restaurant or city is on pause, and places the order,
 * sending each result to mvpView, with each showProgress paired with a hideProgress. Every request
 * is an Rx subscription added to the base presenter's disposable, which detachView disposes. The
 * two price requests also keep their own handle, so a repeated call cancels the one still pending.
 * sendOrder stores the profile and checkout object locally, then either creates the order or asks
 * the view to confirm the phone; a successful order clears the cart and resets the current
 * restaurant id.
 */
package am.mister.misteram.ui.order.checkout

import am.mister.misteram.App
import am.mister.misteram.data.DataManager
import am.mister.misteram.data.dao.dishes.OrderItemDao
import am.mister.misteram.data.local.PreferencesHelper
import am.mister.misteram.data.model.order.CheckoutInfoResponse
import am.mister.misteram.data.model.order.CheckoutObject
import am.mister.misteram.data.model.support.CheckOnPauseResult
import am.mister.misteram.data.model.user.Profile
import am.mister.misteram.data.repository.AddressRepository
import am.mister.misteram.data.repository.RestaurantRepository
import am.mister.misteram.ui.base.BasePresenter

import android.app.Application

import com.orhanobut.logger.Logger

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.json.JSONObject

import retrofit2.HttpException

class OrderCheckoutPresenter @Inject constructor(
        private val dataManager: DataManager,
        private val restaurantRepository: RestaurantRepository,
        private val preferencesHelper: PreferencesHelper,
        application: Application,
        private val orderItemDao: OrderItemDao,
        private val addressRepository: AddressRepository) : BasePresenter<OrderCheckoutMvpView>() {

    /**
     * Handles for the latest price requests, kept so the next call of the same kind can dispose a
     * response that has not yet arrived before subscribing again.
     */
    private var checkPricesDisposable: Disposable? = null
    private var validatePricesDisposable: Disposable? = null

    /**
     * Cast to the app class so HTTP errors can be passed to checkApiVersion.
     */
    private val app = application as App

    /**
     * Returns false when no profile is saved; otherwise returns the profile's confirmPhoneNumber
     * flag, which must be non-null, and hides progress when it is true.
     */
    private fun isConfirmPhoneNumber(): Boolean {
        dataManager.getProfile()?.let {
            if (it.confirmPhoneNumber!!) {
                mvpView?.hideProgress()
            }
            return it.confirmPhoneNumber!!
        }
        return false
    }

    fun getCurrentRestaurantId() = preferencesHelper.currentRestaurantId

    fun getPhoneDigitsCount() = preferencesHelper.phoneDigitsCount

    fun getUserAddress() = addressRepository.getSavedUserAddress()

    fun checkPrices(checkoutObject: CheckoutObject) {
        // Disposing first means only the newest request can call showCheckPricesResponse; failures
        // are only logged and the view is not told.
        checkPricesDisposable?.dispose()

        checkPricesDisposable = dataManager.checkPrices(checkoutObject)
                .subscribe({ response ->
                    mvpView?.showCheckPricesResponse(response)
                }, { error ->
                    error.message?.let { Logger.e(it) }
                })
        // Also tracked by the shared disposable so detachView cancels it.
        disposable.add(checkPricesDisposable!!)
    }

    /**
     * action and sendOrderAfterSuccess are not used here; they go unchanged to the view, in both
     * the success and the error path.
     */
    fun validatePrices(checkoutObject: CheckoutObject, action: String, sendOrderAfterSuccess: Boolean = false) {
        validatePricesDisposable?.dispose()

        mvpView?.showProgress()
        validatePricesDisposable = dataManager.validatePrices(checkoutObject)
                .subscribe({ response ->
                    mvpView?.hideProgress()
                    mvpView?.showPricesValidationResult(response, action, sendOrderAfterSuccess)
                }, { error ->
                    mvpView?.hideProgress()
                    // HTTP errors with a body reach the view with their title and message; other
                    // failures show the default error.
                    if (error is HttpException) {
                        val errorBody = error.response()?.errorBody()
                        if (errorBody != null) {
                            try {
                                // The error body must be JSON holding both "title" and "message"
                                // strings; a body that is not JSON or lacks either key throws, and
                                // the default error is shown instead.
                                val jObjError = JSONObject(errorBody.string())
                                val title = jObjError.getString("title")
                                val message = jObjError.getString("message")
                                mvpView?.showPricesValidationError(title, message, action)
                            } catch (e: Exception) {
                                mvpView?.showDefaultError()
                            }
                        } else {
                            mvpView?.showDefaultError()
                        }
                    } else {
                        error.message?.let { Logger.e(it) }
                        mvpView?.showDefaultError()
                    }
                })
        disposable.add(validatePricesDisposable!!)
    }

    /**
     * Progress is hidden before the response is judged, so both the valid and the invalid path end
     * with it hidden.
     */
    fun loadCheckoutInfo(checkoutObject: CheckoutObject) {
        mvpView?.showProgress()
        disposable.add(
                dataManager.getCheckoutInfo(preferencesHelper.currentRestaurantId, checkoutObject)
                        .subscribe({ checkoutResponse ->
                            mvpView?.hideProgress()
                            // On a valid response the view gets the phone mask first, then the
                            // options together with the saved checkout object, profile, cashback
                            // settings and whether an auth token exists, and only then fills the
                            // saved fields.
                            if (isCheckoutInfoValid(checkoutResponse)) {
                                val checkoutObjectSaved = dataManager.getSavedCheckoutObject()
                                val isCashbackAvailable = preferencesHelper.isCashbackAvailable
                                val minCashbackChargeAmount = preferencesHelper.minCashbackChargeAmount.toDouble()
                                val hasAuthToken = preferencesHelper.authToken != null
                                val profile = dataManager.getProfile()
                                mvpView?.setPhoneMask(preferencesHelper.phoneMask)
                                mvpView?.showCheckoutInfo(
                                        checkoutResponse,
                                        checkoutObjectSaved,
                                        profile,
                                        isCashbackAvailable,
                                        minCashbackChargeAmount,
                                        hasAuthToken
                                )
                                mvpView?.fillSavedFields()
                            } else {
                                mvpView?.showUnableToOrderError()
                            }
                        }, { error ->
                            error.message?.let { Logger.e(it) }
                            mvpView?.hideProgress()
                            mvpView?.showUnableToOrderError()
                            // Errors without an HTTP status still show the unable-to-order message
                            // but skip the API version check.
                            if (error is HttpException) {
                                app.checkApiVersion(error)
                            }
                        }))
    }

    /**
     * All four lists must be non-null and non-empty; if any of them is empty, the screen shows the
     * unable-to-order error.
     */
    private fun isCheckoutInfoValid(checkoutResponse: CheckoutInfoResponse) : Boolean {
        return !checkoutResponse.deliveryTypes.isNullOrEmpty()
                && !checkoutResponse.paymentTypes.isNullOrEmpty()
                && !checkoutResponse.timeForGetting.isNullOrEmpty()
                && !checkoutResponse.deliveryTimeTypes.isNullOrEmpty()
    }

    /**
     * The profile and checkout object are saved before the phone check, so they are already stored
     * when the view is asked to confirm the phone.
     */
    fun sendOrder(checkoutObject: CheckoutObject) {
        saveInfoToProfile(checkoutObject)
        updateCheckoutObject(checkoutObject)
        if (isConfirmPhoneNumber()) {
            createOrder(checkoutObject)
        } else {
            mvpView?.confirmPhone()
        }
    }

    private fun createOrder(checkoutObject: CheckoutObject) {
        mvpView?.showProgress()
        disposable.add(
                dataManager.sendOrder(checkoutObject)
                        .subscribe({ response ->
                            mvpView?.hideProgress()
                            mvpView?.showSendOrderSuccess(response)
                            // The cart is cleared only after success; a failed order leaves the
                            // cart and the current restaurant id unchanged.
                            clearCart()
                        }) { error ->
                            mvpView?.hideProgress()
                            val currentCity = dataManager.getCityFromRealm()
                            // An empty phone is passed when no city is stored.
                            mvpView?.showSendOrderError(currentCity?.phone ?: "")
                            if (error is HttpException) {
                                app.checkApiVersion(error)
                            }
                        })
    }

    private fun saveInfoToProfile(checkoutObject: CheckoutObject) {
        // Builds a new Profile rather than editing the saved one, so fields not set here keep
        // Profile's defaults.
        val profile = Profile()

        profile.name = checkoutObject.name ?: ""
        var phone = checkoutObject.phone ?: ""
        // When no phone mask is stored, nothing is saved at all, because saveProfile runs inside
        // this block.
        preferencesHelper.phoneMask?.let { phoneMask ->
            // Drop the leading digits that are already part of the phone mask
            val maskLength = phoneMask.replace("\\D".toRegex(), "").length
            if (maskLength < phone.length) {
                phone = phone.substring(maskLength)
            }
            profile.phoneNumber = phone
            // A missing payment type is stored as 1.
            profile.paymentType = checkoutObject.typeOfPayment ?: 1
            dataManager.saveProfile(profile)
        }
    }

    fun checkOnPause() {
        mvpView?.showProgress()
        // zip pairs the first value from each pause check into one result; an error from either
        // one goes to the error handler.
        disposable.add(Flowable.zip(
                restaurantRepository.checkCurrentRestaurantOnPause(),
                dataManager.checkCurrentCityOnPause(),
                BiFunction { restaurantOnPause: Boolean, cityOnPause: Boolean ->
                    CheckOnPauseResult(restaurantOnPause, cityOnPause)
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    mvpView?.showCheckPauseResult(result)
                    // Progress is hidden here only when something is on pause; otherwise it is
                    // left shown while the view carries on.
                    if (result.isCityOnPause || result.isRestaurantOnPause) {
                        mvpView?.hideProgress()
                    }
                }, { error ->
                    mvpView?.showDefaultError()
                    mvpView?.hideProgress()
                    error.message?.let { Logger.e(it) }
                }))
    }

    private fun clearCart() {
        orderItemDao.clearCart()
        // Resetting the restaurant id to 0 along with the cart means later checkout loads use id
        // 0.
        preferencesHelper.currentRestaurantId = 0
    }

    fun updateCheckoutObject(checkoutObject: CheckoutObject) {
        dataManager.updateCheckoutObject(checkoutObject)
    }

    fun clearCheckoutObject() {
        dataManager.clearCheckoutObject()
    }

    override fun detachView() {
        super.detachView()
        // Runs after the base detach; disposing cancels every request still in flight so no
        // callback reaches the view afterwards.
        disposable.dispose()
    }
}
