/*
 * Implements INavigation by building an Intent with each target Activity's newIntent and starting
 * it on the held Context. navigate is the entry point for ActionData: it wraps this instance in a
 * new ActionDataNavigation, which picks the target and calls back into the overrides here. The
 * PreferencesHelper is shared with that helper and also supplies the support phone. Most nullable
 * ids become 0 before they reach an Intent, except where !! requires the caller to have checked
 * them.
 */
package am.mister.misteram.ui.navigation

import am.mister.misteram.data.local.PreferencesHelper
import am.mister.misteram.domain.model.navigate.ActionData
import am.mister.misteram.domain.model.navigate.Params
import am.mister.misteram.ui.dish.RestaurantMenuActivity
import am.mister.misteram.ui.dish.detail.container.DishDetailContainerActivity
import am.mister.misteram.ui.main.MainActivity
import am.mister.misteram.ui.order.details.OrderDetailsActivity
import am.mister.misteram.ui.other.splash.SplashActivity
import am.mister.misteram.ui.profile.about.AboutActivity
import am.mister.misteram.ui.profile.address.AddressActivity
import am.mister.misteram.ui.profile.cashback.CashbackHistoryActivity
import am.mister.misteram.ui.profile.data.ProfileDataActivity
import am.mister.misteram.ui.profile.history.HistoryActivity
import am.mister.misteram.ui.profile.support.SupportActivity
import am.mister.misteram.ui.restaurant.detail.RestaurantDetailActivity

import android.content.Context

class Navigation(
    private val context: Context,
    private val preferencesHelper: PreferencesHelper
) : INavigation {

    /**
     * A new ActionDataNavigation is built on each call and keeps no state of its own. Nothing
     * carries over between calls except what it writes to PreferencesHelper.
     */
    fun navigate(actionData: ActionData?) {
        val actionDataNavigation = ActionDataNavigation(this, preferencesHelper)
        actionDataNavigation.navigate(actionData)
    }

    // Second argument of MainActivity.newIntent is the main tab index
    override fun navigateToMain(filterId: Int?) {
        // A null filterId becomes 0, the same default that ActionDataNavigation uses for a missing
        // categoryId.
        context.startActivity(MainActivity.newIntent(context, MainActivity.TAB_RESTAURANTS, filterId ?: 0))
    }

    override fun navigateToMain() {
        context.startActivity(MainActivity.newIntent(context, MainActivity.TAB_RESTAURANTS))
    }

    override fun navigateToSplash() {
        context.startActivity(SplashActivity.newIntent(context))
    }

    /**
     * Both arguments go through !!, so callers must pass non-null values. ActionDataNavigation
     * checks companyId before calling this and always passes a constant tab index.
     */
    override fun navigateToCompany(companyId: Int?, tabIndex: Int?) {
        context.startActivity(
            RestaurantDetailActivity.newIntent(context, companyId!!, tabIndex!!)
        )
    }

    /**
     * A missing companyId or categoryId becomes 0, although ActionDataNavigation calls this only
     * after checking both.
     */
    override fun navigateToCompanyDishes(params: Params?) {
        context.startActivity(
            RestaurantMenuActivity.newIntent(
                context,
                params?.companyId ?: 0,
                "",
                params?.categoryId ?: 0
            )
        )
    }

    override fun navigateToProfileBonuses() {
        context.startActivity(CashbackHistoryActivity.newIntent(context))
    }

    override fun navigateToProfileData() {
        context.startActivity(ProfileDataActivity.newIntent(context))
    }

    override fun navigateToProfileAddresses() {
        context.startActivity(AddressActivity.newIntent(context, false, false))
    }

    override fun navigateToProfileOrderHistory() {
        context.startActivity(HistoryActivity.newIntent(context))
    }

    override fun navigateToProfileServiceInfo() {
        context.startActivity(AboutActivity.newIntent(context))
    }

    /**
     * The support phone is read from preferences at the moment of navigation, and a null value is
     * replaced before the Intent is built.
     */
    override fun navigateToProfileSupport() {
        context.startActivity(
            SupportActivity.newIntent(context, preferencesHelper.supportPhone ?: "")
        )
    }

    override fun navigateToNotification() {
        context.startActivity(MainActivity.newIntent(context, MainActivity.TAB_NOTIFICATIONS))
    }

    /**
     * orderId!! requires a non-null id. ActionDataNavigation reaches this overload only after
     * checking params.orderId.
     */
    override fun navigateToActiveOrder(orderId: Int?) {
        context.startActivity(
            MainActivity.newIntent(
                context,
                MainActivity.TAB_ORDERS,
                orderId!!
            )
        )
    }

    override fun navigateToActiveOrder() {
        context.startActivity(MainActivity.newIntent(context, MainActivity.TAB_ORDERS))
    }

    override fun navigateToOrderDetails(orderId: Int?, screen: String?) {
        // A null screen opens order details through the newIntent overload without a tab argument.
        // Any other screen is first mapped to a tab key.
        if (screen == null) {
            context.startActivity(
                OrderDetailsActivity.newIntent(
                    context,
                    orderId ?: 0
                )
            )
        } else {
            // Screens outside the four listed below leave tabIndex at its initial value. For
            // example, "order-details-info" maps to "tab_info", while a fallbackScreen from the
            // active-orders path may be any string.
            var tabIndex = ""
            when (screen) {
                "order-details-dishes" -> tabIndex = "tab_dish"
                "order-details-favorites" -> tabIndex = "tab_favorite"
                "order-details-rating" -> tabIndex = "tab_rating"
                "order-details-info" -> tabIndex = "tab_info"
            }
            context.startActivity(
                OrderDetailsActivity.newIntent(
                    context,
                    orderId ?: 0,
                    tabIndex
                )
            )
        }
    }

    /**
     * Any missing id becomes 0. ActionDataNavigation calls this only with companyId and dishId
     * set, so categoryId is the only one that may fall back to 0.
     */
    override fun navigateToCompanyDish(params: Params?) {
        context.startActivity(
            DishDetailContainerActivity.newIntent(
                context,
                params?.companyId ?: 0,
                params?.categoryId ?: 0,
                params?.dishId ?: 0
            )
        )
    }
}
