/*
 * Keeps an ordered list of screen-name strings that callers add to, remove from and query with
 * contains, with the companion constants serving as those names.
 */
package am.mister.misteram.ui.base

import javax.inject.Singleton

@Singleton
class ActivityStack {
    private val stack = mutableListOf<String>()

    fun add(name: String) {
        stack.add(name)
    }

    fun remove(name: String) {
        // Removes only the first matching entry, so a name added twice stays present until removed
        // twice; removing an absent name changes nothing.
        stack.remove(name)
    }

    fun contains(name: String): Boolean {
        return stack.contains(name)
    }

    companion object {
        private var activityStack: ActivityStack? = null

        /**
         * Builds the object on first access and returns that same object on every later access.
         */
        val instance: ActivityStack
            get() {
                if (activityStack == null) {
                    activityStack = ActivityStack()
                }

                return activityStack!!
            }

        const val MAIN = "main"
        const val CITY = "city"
        const val COMPANY = "company"
        const val COMPANY_DISHES = "company-dishes"
        const val COMPANY_DISH = "company-dish"
        const val ORDER_DETAILS = "order-details"
        const val PROFILE_DATA = "profile-data"
        const val PROFILE_HISTORY = "profile-history"
        const val PROFILE_ADDRESSES = "profile-addresses"
        const val PROFILE_BONUSES = "profile-bonuses"
        const val PROFILE_ORDERS_HISTORY = "profile-orders-history"
        const val PROFILE_SERVICE_INFO = "profile-service-info"
        const val PROFILE_SUPPORT = "profile-support"
    }
}
