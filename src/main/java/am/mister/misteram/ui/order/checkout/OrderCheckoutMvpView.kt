/*
 * View contract for the checkout screen. It covers progress state, checkout info shown with the
 * saved order, profile and cashback settings, and the results of pause and price checks. It also
 * covers price validation errors, order submission success or failure, the phone input mask and
 * phone confirmation. Nullable parameters such as order, userProfile, response and countryPattern
 * must be handled when absent.
 */
package am.mister.misteram.ui.order.checkout

import am.mister.misteram.data.model.order.CheckoutInfoResponse
import am.mister.misteram.data.model.order.CheckoutObject
import am.mister.misteram.data.model.order.checkout.CheckPricesResponse
import am.mister.misteram.data.model.payment.ResponsePayment
import am.mister.misteram.data.model.support.CheckOnPauseResult
import am.mister.misteram.data.model.user.Profile
import am.mister.misteram.ui.base.MvpView

interface OrderCheckoutMvpView : MvpView {

    fun hideProgress()

    fun showProgress()

    fun showCheckoutInfo(response: CheckoutInfoResponse, order: CheckoutObject?, userProfile: Profile?, isCashback: Boolean, minCashback: Double, isAdd: Boolean)

    fun fillSavedFields()

    fun showDefaultError()

    fun showCheckPauseResult(result: CheckOnPauseResult)

    fun showCheckPricesResponse(response: CheckPricesResponse)

    fun showPricesValidationError(title: String, text: String, answer: String)

    fun showSendOrderSuccess(response: ResponsePayment?)

    fun showSendOrderError(resultText: String)

    fun showUnableToOrderError()

    fun setPhoneMask(countryPattern: String?)

    fun showPricesValidationResult(response: CheckPricesResponse, resultText:String, showNotice: Boolean)

    fun confirmPhone()
}
