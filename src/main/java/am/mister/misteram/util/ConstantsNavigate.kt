/*
 * Maps navigation targets to hyphenated string identifiers and company-screen tabs to integer
 * positions. Code that matches these strings needs the exact same text.
 */
package am.mister.misteram.util

object ConstantsNavigate {
    const val MAIN = "main"
    const val COMPANY = "company"
    const val CITY = "city"
    const val NOTIFICATIONS = "notifications"
    const val COMPANY_PROMOTIONS = "company-promotions"
    const val COMPANY_DISHES = "company-dishes"
    const val COMPANY_INFO = "company-info"
    const val COMPANY_DISH = "company-dish"
    const val ACTIVE_ORDERS = "active-orders"
    const val ORDER_DETAILS = "order-details"
    const val ORDER_DETAILS_INFO = "order-details-info"
    const val ORDER_DETAILS_DISHES = "order-details-dishes"
    const val ORDER_DETAILS_FAVORITES = "order-details-favorites"
    const val ORDER_DETAILS_RATING = "order-details-rating"
    const val PROFILE_ADDRESSES = "profile-addresses"
    const val PROFILE_DATA = "profile-data"
    const val PROFILE_BONUSES = "profile-bonuses"
    const val PROFILE_ORDERS_HISTORY = "profile-orders-history"
    const val PROFILE_SUPPORT = "profile-support"
    const val PROFILE_SERVICE_INFO = "profile-service-info"

    /**
     * Tab positions start at 0 and run 0, 1, 2, so they read as zero-based indexes.
     */
    const val COMPANY_INDEX = 0
    const val COMPANY_PROMOTIONS_INDEX = 1
    const val COMPANY_INFO_INDEX = 2
}
