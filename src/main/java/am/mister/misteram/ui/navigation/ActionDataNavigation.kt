/*
 * Turns an ActionData screen name and its params into one call on an INavigation. navigate matches
 * the screen string and hands off to private helpers, which check the ids each target needs and
 * fall back to the splash or main screen when one is missing. Company and dish targets first store
 * the params' cityId in PreferencesHelper through setCityId, and stop after starting the splash
 * screen when it is absent. A null ActionData, a null screen or an unknown screen all end in
 * navigateToMain(null), which starts the splash screen.
 */
package am.mister.misteram.ui.navigation

import am.mister.misteram.data.local.PreferencesHelper
import am.mister.misteram.domain.model.navigate.ActionData
import am.mister.misteram.domain.model.navigate.Params
import am.mister.misteram.util.ConstantsNavigate

class ActionDataNavigation(
    private val iNavigate: INavigation,
    private val preferencesHelper: PreferencesHelper
) {

    /**
     * Every path through this method, including the helpers it calls, ends in exactly one
     * INavigation call.
     */
    fun navigate(actionData: ActionData?) {
        val screen = actionData?.screen
        if (actionData != null && screen != null) {
            when (screen) {
                "main" -> iNavigate.navigateToSplash()
                "city" -> navigateToMain(actionData.params)
                // Last argument is the restaurant tab index
                "company" -> navigateToCompany(actionData.params, ConstantsNavigate.COMPANY_INDEX)
                "company-promotions" -> navigateToCompany(actionData.params, ConstantsNavigate.COMPANY_PROMOTIONS_INDEX)
                "company-info" -> navigateToCompany(actionData.params, ConstantsNavigate.COMPANY_INFO_INDEX)
                "company-dish" -> navigateToCompanyDish(actionData.params)
                "company-dishes" -> navigateToCompanyDishes(actionData.params)
                "active-orders" -> if (actionData.params?.isActiveOrder == true) {
                    iNavigate.navigateToActiveOrder()
                } else {
                    // When isActiveOrder is not true, fallbackScreen picks the order details tab.
                    // For example, "order-details-rating" becomes "tab_rating" in Navigation, and
                    // a null fallbackScreen opens order details without a tab.
                    navigateToOrderDetails(actionData.params, actionData.params?.fallbackScreen)
                }

                "order-details" -> navigateToOrderDetails(actionData.params, null)
                "order-details-info",
                "order-details-rating",
                "order-details-dishes",
                "order-details-favorites",
                -> navigateToOrderDetails(actionData.params, actionData.screen)

                "profile-data" -> iNavigate.navigateToProfileData()
                "profile-bonuses" -> iNavigate.navigateToProfileBonuses()
                "profile-addresses" -> iNavigate.navigateToProfileAddresses()
                "profile-orders-history" -> iNavigate.navigateToProfileOrderHistory()
                "profile-service-info" -> iNavigate.navigateToProfileServiceInfo()
                "profile-support" -> iNavigate.navigateToProfileSupport()
                "notifications" -> iNavigate.navigateToNotification()
                else -> navigateToMain(null)
            }
        } else {
            navigateToMain(null)
        }
    }

    /**
     * The screen is passed on unchanged. Without an orderId the splash screen starts instead,
     * whatever the screen.
     */
    private fun navigateToOrderDetails(params: Params?, screen: String?) {
        if (params?.orderId != null) {
            iNavigate.navigateToOrderDetails(params.orderId, screen)
        } else {
            iNavigate.navigateToSplash()
        }
    }

    private fun navigateToCompanyDish(params: Params?) {
        // When setCityId returns false it has already started the splash screen, so returning here
        // keeps this to a single navigation.
        if (!setCityId(params)) return
        // A dish needs both company and dish ids; an active-order dish with an orderId jumps to
        // the active order instead.
        if (params?.companyId != null && params.dishId != null) {
            if (params.isActiveOrder && params.orderId != null) {
                iNavigate.navigateToActiveOrder(params.orderId)
            } else {
                iNavigate.navigateToCompanyDish(params)
            }
        } else {
            iNavigate.navigateToMain()
        }
    }

    private fun navigateToCompanyDishes(params: Params?) {
        if (!setCityId(params)) return
        // A category listing needs both companyId and categoryId. If cityId is present but either
        // id is missing, the main screen opens without a filter.
        if (params?.companyId != null && params.categoryId != null) {
            iNavigate.navigateToCompanyDishes(params)
        } else {
            iNavigate.navigateToMain()
        }
    }

    private fun navigateToCompany(params: Params?, tabIndex: Int) {
        if (!setCityId(params)) return
        if (params?.companyId != null) {
            iNavigate.navigateToCompany(params.companyId, tabIndex)
        } else {
            iNavigate.navigateToMain()
        }
    }

    /** Returns false when cityId is missing; callers then stop without starting their own target. */
    private fun setCityId(params: Params?): Boolean {
        if (params?.cityId != null) {
            // The value is written even when the caller then falls back to the main screen, for
            // example when cityId is set but companyId is missing.
            preferencesHelper.currentCityId = params.cityId!!
            return true
        } else {
            // A missing cityId starts the splash screen instead.
            iNavigate.navigateToSplash()
            return false
        }
    }

    /**
     * Example: cityId 3 with a null categoryId stores 3 and calls navigateToMain(0). The else
     * branch and the null-ActionData path pass null params, so they always reach the splash
     * screen.
     */
    private fun navigateToMain(params: Params?) {
        if (params?.cityId != null) {
            preferencesHelper.currentCityId = params.cityId!!
            iNavigate.navigateToMain(params.categoryId ?: 0)
        } else {
            iNavigate.navigateToSplash()
        }
    }
}
