/*
 * Declares the screen transitions that ActionDataNavigation drives, with Navigation as the
 * implementation that starts activities. The overloads without arguments open a screen without a
 * filter or an order id.
 */
package am.mister.misteram.ui.navigation

import am.mister.misteram.domain.model.navigate.Params

interface INavigation {
    fun navigateToMain(filterId: Int?)
    fun navigateToMain()
    fun navigateToSplash()
    fun navigateToCompany(companyId: Int?, tabIndex: Int?)
    fun navigateToCompanyDish(params: Params?)
    fun navigateToCompanyDishes(params: Params?)
    fun navigateToNotification()
    fun navigateToProfileData()
    fun navigateToProfileBonuses()
    fun navigateToProfileAddresses()
    fun navigateToProfileOrderHistory()
    fun navigateToProfileServiceInfo()
    fun navigateToProfileSupport()
    fun navigateToActiveOrder(orderId: Int?)
    fun navigateToActiveOrder()
    fun navigateToOrderDetails(orderId: Int?, screen: String?)
}
