/*
 * Sends each app-level event to Firebase Analytics, AppsFlyer and the Facebook app-events logger,
 * mapping the same dish, category or order values onto each SDK's own parameter keys. The class is
 * an injected singleton built with the application context. The Firebase and Facebook loggers are
 * created once as fields, while AppsFlyer is reached through its shared instance on every call.
 * Commerce events read the currency code from preferences at call time. The favourite toggles and
 * UserEvent entries go to Firebase only.
 */
package am.mister.misteram.data.analytic

import am.mister.misteram.data.local.PreferencesHelper
import am.mister.misteram.domain.model.dish.Dish
import am.mister.misteram.injection.ApplicationContext

import android.content.Context
import android.os.Bundle

import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AFInAppEventType
import com.appsflyer.AppsFlyerLib
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics

import java.math.BigDecimal
import java.util.Currency

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class Analytic @Inject constructor(@ApplicationContext private val context: Context, private val preferencesHelper: PreferencesHelper) {
    /**
     * Both loggers are created once, when the singleton is built, and every log method below
     * reuses them.
     */
    private val firebaseAnalytics: FirebaseAnalytics =
        FirebaseAnalytics.getInstance(context)
    private val facebookAnalytics: AppEventsLogger =
        AppEventsLogger.newLogger(context)

    /**
     * The category id appears under a different key in each SDK: Firebase item category, AppsFlyer
     * content type on a list-view event, and Facebook content id on a viewed-content event.
     */
    fun logViewDishes(categoryId: Int) {
        val eventName = FirebaseAnalytics.Event.VIEW_ITEM_LIST // specific Firebase event
        val bundle = Bundle()
        bundle.putInt(FirebaseAnalytics.Param.ITEM_CATEGORY, categoryId)
        firebaseAnalytics.logEvent(eventName, bundle)

        val afParams = HashMap<String, Any>()
        afParams[AFInAppEventParameterName.CONTENT_TYPE] = categoryId
        AppsFlyerLib.getInstance().logEvent(context, AFInAppEventType.LIST_VIEW, afParams)

        val fbBundle = Bundle()
        fbBundle.putInt(AppEventsConstants.EVENT_PARAM_CONTENT_ID, categoryId)
        facebookAnalytics.logEvent(AppEventsConstants.EVENT_NAME_VIEWED_CONTENT, fbBundle)
        val fbParams = HashMap<String?, String?>()
        fbParams[AppEventsConstants.EVENT_PARAM_CONTENT_ID] = categoryId.toString()
    }

    fun logViewDishDetail(dish: Dish) {
        val eventName = FirebaseAnalytics.Event.VIEW_ITEM // specific Firebase event
        val bundle = Bundle()
        // A null dish id or category becomes 0 in the Firebase and AppsFlyer events. For example,
        // a dish with categoryId null is logged with item category 0 rather than leaving the
        // parameter out.
        bundle.putInt(FirebaseAnalytics.Param.ITEM_ID, dish.id ?: 0)
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, dish.name)
        bundle.putInt(FirebaseAnalytics.Param.ITEM_CATEGORY, dish.categoryId ?: 0)
        firebaseAnalytics.logEvent(eventName, bundle)

        val afEventValues = HashMap<String?, Any?>()
        afEventValues[AFInAppEventParameterName.CONTENT_ID] = dish.id ?: 0
        // AppsFlyer gets an empty string for a null name, while the Firebase bundle above passes
        // the name through as it is, null included.
        afEventValues[AFInAppEventParameterName.CONTENT] = dish.name ?: ""
        afEventValues[AFInAppEventParameterName.CONTENT_TYPE] = dish.categoryId ?: 0
        AppsFlyerLib.getInstance().logEvent(context, AFInAppEventType.CONTENT_VIEW, afEventValues)

        val fbParams = java.util.HashMap<String?, String?>()
        fbParams[FirebaseAnalytics.Param.ITEM_ID] = dish.id.toString()
        fbParams[FirebaseAnalytics.Param.ITEM_NAME] = dish.name ?: ""
        fbParams[FirebaseAnalytics.Param.ITEM_CATEGORY] = dish.categoryId.toString()
    }

    fun logAddToCart(dish: Dish) {
        val currencyToken = preferencesHelper.currencyToken
        val bundle = Bundle()
        // Quantity is fixed at 1, because each call reports a single dish being added.
        bundle.putInt(FirebaseAnalytics.Param.QUANTITY, 1)
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, dish.name)
        bundle.putInt(FirebaseAnalytics.Param.ITEM_CATEGORY, dish.categoryId ?: 0)
        // Firebase and AppsFlyer report promoPrice, or 0.0 when it is null. The Facebook event
        // below uses dish.price as its value instead.
        bundle.putDouble(FirebaseAnalytics.Param.PRICE, dish.promoPrice ?: 0.0)
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, currencyToken)

        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, bundle)

        val fbParams = Bundle()
        fbParams.putString(AppEventsConstants.EVENT_PARAM_CONTENT, dish.name)
        // Kotlin's toString on a null Int? yields the text "null". A dish without an id is
        // therefore sent to Facebook with content id "null", not 0.
        fbParams.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, dish.id.toString())
        fbParams.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, dish.categoryId.toString())
        fbParams.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currencyToken)
        // This overload passes the price as the event's value to sum, next to the string
        // parameters.
        facebookAnalytics.logEvent(
            AppEventsConstants.EVENT_NAME_ADDED_TO_CART,
            dish.price ?: 0.0,
            fbParams
        )

        val properties = HashMap<String?, Any?>()
        properties[FirebaseAnalytics.Param.QUANTITY] = "1"
        properties[FirebaseAnalytics.Param.ITEM_NAME] = dish.name ?: ""
        properties[FirebaseAnalytics.Param.ITEM_CATEGORY] = dish.categoryId.toString()
        properties[FirebaseAnalytics.Param.PRICE] = dish.promoPrice.toString()
        properties[FirebaseAnalytics.Param.CURRENCY] = currencyToken

        val afParams = HashMap<String?, Any?>()
        afParams[AFInAppEventParameterName.QUANTITY] = 1
        afParams[AFInAppEventParameterName.CONTENT] = dish.name ?: ""
        afParams[AFInAppEventParameterName.CONTENT_TYPE] = dish.categoryId ?: 0
        afParams[AFInAppEventParameterName.PRICE] = dish.promoPrice ?: 0.0
        afParams[AFInAppEventParameterName.CURRENCY] = currencyToken
        AppsFlyerLib.getInstance().logEvent(context, AFInAppEventType.ADD_TO_CART, afParams)
    }

    fun logCheckout() {
        val bundle = Bundle()

        // Each SDK receives the checkout event with no parameters.
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, bundle)

        facebookAnalytics.logEvent(AppEventsConstants.EVENT_NAME_INITIATED_CHECKOUT)

        val afEventValues = HashMap<String?, Any?>()
        AppsFlyerLib.getInstance().logEvent(context, AFInAppEventType.INITIATED_CHECKOUT, afEventValues)
    }

    fun logPayment() {
        val bundle = Bundle()

        // The Firebase event name is given as a literal string here, not as a FirebaseAnalytics
        // constant.
        firebaseAnalytics.logEvent("add_payment_info", bundle)

        facebookAnalytics.logEvent(AppEventsConstants.EVENT_NAME_ADDED_PAYMENT_INFO)

        val afEventValues = HashMap<String?, Any?>()
        AppsFlyerLib.getInstance().logEvent(context, AFInAppEventType.ADD_PAYMENT_INFO, afEventValues)
    }

    fun logCreateOrder(orderPrice: Double) {
        val currencyToken = preferencesHelper.currencyToken
        val bundle = Bundle()
        bundle.putDouble(FirebaseAnalytics.Param.VALUE, orderPrice)
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, currencyToken)

        firebaseAnalytics.logEvent("ecommerce_purchase", bundle)

        // Currency.getInstance accepts only an ISO 4217 code. A null or unknown currencyToken
        // throws at this point, before the Facebook purchased event and the AppsFlyer purchase are
        // logged.
        facebookAnalytics.logPurchase(BigDecimal.valueOf(orderPrice), Currency.getInstance(currencyToken))
        // The Facebook purchase is recorded twice: once with amount and currency by logPurchase,
        // and once as a bare purchased event with no value.
        facebookAnalytics.logEvent(AppEventsConstants.EVENT_NAME_PURCHASED)

        val afEventValues = HashMap<String?, Any?>()
        // AppsFlyer takes the revenue as the raw Double, together with the same currency code that
        // Firebase receives.
        afEventValues[AFInAppEventParameterName.REVENUE] = orderPrice
        afEventValues[AFInAppEventParameterName.CURRENCY] = currencyToken
        AppsFlyerLib.getInstance().logEvent(context, AFInAppEventType.PURCHASE, afEventValues)

        val firebaseParams = HashMap<String?, Any?>()
        firebaseParams[FirebaseAnalytics.Param.VALUE] = orderPrice.toString()
        firebaseParams[FirebaseAnalytics.Param.CURRENCY] = currencyToken
    }

    /**
     * This method and the five favourite methods below log to Firebase only. Each sends the id as
     * the item id under its own event name, with no AppsFlyer or Facebook counterpart.
     */
    fun markDishFavorite(id: Int) {
        val bundle = Bundle()
        bundle.putInt(FirebaseAnalytics.Param.ITEM_ID, id)
        firebaseAnalytics.logEvent("mark_dish_favorite", bundle)
    }

    fun unmarkDishFavorite(id: Int) {
        val bundle = Bundle()
        bundle.putInt(FirebaseAnalytics.Param.ITEM_ID, id)
        firebaseAnalytics.logEvent("unmark_dish_favorite", bundle)
    }

    fun markCompanyFavorite(id: Int) {
        val bundle = Bundle()
        bundle.putInt(FirebaseAnalytics.Param.ITEM_ID, id)
        firebaseAnalytics.logEvent("mark_company_favorite", bundle)
    }

    fun unmarkCompanyFavorite(id: Int) {
        val bundle = Bundle()
        bundle.putInt(FirebaseAnalytics.Param.ITEM_ID, id)
        firebaseAnalytics.logEvent("unmark_company_favorite", bundle)
    }

    fun markOrderFavorite(id: Int) {
        val bundle = Bundle()
        bundle.putInt(FirebaseAnalytics.Param.ITEM_ID, id)
        firebaseAnalytics.logEvent("mark_order_favorite", bundle)
    }

    fun unmarkOrderFavorite(id: Int) {
        val bundle = Bundle()
        bundle.putInt(FirebaseAnalytics.Param.ITEM_ID, id)
        firebaseAnalytics.logEvent("unmark_order_favorite", bundle)
    }

    /**
     * The Firebase event name comes from UserEvent.eventName, and the event carries an empty
     * bundle with no parameters.
     */
    fun logFirebaseEvent(event: UserEvent) {
       firebaseAnalytics.logEvent(event.eventName, Bundle())
    }
}
