/*
 * Holds shared compile-time values: numeric codes for statuses, address types, order states,
 * payment and delivery types, plus string keys for preferences, actions, currencies and checkout
 * popups. Because these are const vals, Kotlin inlines them into each use site, so a changed value
 * only takes effect in code that is recompiled.
 */
package am.mister.misteram.util

object Constants {

    const val PHONE_PREFIX = "38"
    /**
     * Kept as an Int default, separate from the per-city count stored under
     * PREF_PHONE_DIGITS_COUNT.
     */
    const val DEFAULT_PHONE_DIGITS_COUNT = 12

    /**
     * Activity codes run 0 to 3, and the courier delivering code below is 10, so it cannot collide
     * with them.
     */
    const val STATUS_INACTIVE = 0
    const val STATUS_ACTIVE = 1

    const val STATUS_PAUSED = 2
    const val STATUS_SOON = 3

    // courier status
    const val STATUS_COURIER_DELIVERING = 10

    const val ADDRESS_TYPE_FLAT = 0
    const val ADDRESS_TYPE_HOUSE = 1
    const val ADDRESS_TYPE_OFFICE = 2
    const val ADDRESS_TYPE_OTHER = 3

    const val ADDRESS_FIELD_STREET = "street"
    const val ADDRESS_FIELD_HOUSE = "house"
    const val ADDRESS_FIELD_FLAT = "flat"
    const val ADDRESS_FIELD_STAGE = "stage"

    /**
     * -1 is a sentinel outside the non-negative category range. ID_FAVORITE and DELIVERY_TYPE_ALL
     * reuse the same -1, so compare each one only against its own kind of value.
     */
    const val CATEGORY_ALL = -1
    const val CATEGORY_PROMO = 0

    const val REVIEW_PAGE_LIMIT = 30
    const val RATING_MAX_VALUE = 5
    const val COMPANY_RATING_MAX_VALUE = 10
    const val ORDER_HISTORY_PAGE_LIMIT = 30
    const val CASHBACK_HISTORY_PAGE_LIMIT = 30

    /**
     * Order states are the consecutive values 0 through 9, with the last two being failure
     * outcomes.
     */
    const val ORDER_STATUS_NEW = 0
    const val ORDER_STATUS_CONFIRMED = 1
    const val ORDER_STATUS_DISTRIBUTED = 2
    const val ORDER_STATUS_ACCEPTED_BY_COMPANY = 3
    const val ORDER_STATUS_ACCEPTED_BY_DELIVERY = 4
    const val ORDER_STATUS_DELIVERY_RECEIVED = 5
    const val ORDER_STATUS_COMPANY_FINISHED = 6
    const val ORDER_STATUS_FINISHED = 7
    const val ORDER_STATUS_FAILED = 8
    const val ORDER_STATUS_DECLINED = 9

    const val LANG_RU = "ru"
    const val LANG_EN = "en"

    const val LANG_PL = "pl"
    const val LANG_FR = "fr"

    /**
     * 1000*60*60*24 is evaluated as Int first (86,400,000, which fits), and the trailing 7L then
     * widens the result to Long, giving 604,800,000.
     */
    const val WEEK_IN_MILLIS = 1000 * 60 * 60 * 24 * 7L
    const val INTERVAL_COURIER_POSITION_UPDATE = 10L

    /**
     * An Int, unlike the Long interval above it.
     */
    const val DELAY_INTERVAL_SEND = 1000

    // Filters
    const val FILTER_ONLY_ACTIVE = 1
    const val FILTER_WITH_ONLINE_PAYMENT = 2
    const val FILTER_ONLY_FAVORITE = 3

    // Constants for Favorite
    const val ID_FAVORITE = -1
    const val LIMIT_SHORT_MESSAGE = 200

    // Order payment type
    const val PAYMENT_CASH = 1
    const val PAYMENT_ONLINE = 2
    const val PAYMENT_TERMINAL = 3

    // Delivery type
    const val DELIVERY_TYPE_TO_HOUSE = 0
    const val DELIVERY_TYPE_TO_DOOR = 1
    const val DELIVERY_TYPE_PICKUP = 2
    const val DELIVERY_TYPE_PRE_ORDER = 3
    const val DELIVERY_TYPE_IN_HOUSE = 4
    const val DELIVERY_TYPE_IN_ROOM = 5
    const val DELIVERY_TYPE_POST = 6

    const val DELIVERY_TYPE_ALL = -1

    // Action arguments
    const val ACTION_REFRESH_BONUSES = "refresh-user-bonuses"
    const val ACTION_REFRESH_ORDERS = "refresh-user-orders"
    const val ACTION_REFRESH_NOTIFICATIONS = "refresh-notifications"

    const val ACTION_SHOW_SCREEN = "show-screen"

    // Preference keys
    const val PREF_APP_TOKEN = "app_token"
    /**
     * The values stored under these strings are read back by the same strings, so renaming a value
     * leaves earlier saved data unread.
     */
    const val PREF_AUTH_TOKEN = "auth_token"
    const val PREF_USER_LANG_COUNT = "user_lang_count"
    const val PREF_USER_LANG = "user_lang"
    const val PREF_USER_LANG_CODE = "user_lang_code"
    const val PREF_APP_IS_RATED = "app_is_rated"
    const val PREF_PROFILE = "profile"
    const val PREF_CURRENT_CITY_ID = "current_city_id"
    const val PREF_CURRENT_RESTAURANT_ID = "current_restaurant_id"
    const val PREF_SINGLE_CITY_ID_IN_ACCOUNT = "single_city_id_in_account"
    const val PREF_SINGLE_RESTAURANT_IN_CITY_ID = "single_restaurant_in_city_id"
    const val PREF_CITY_PHONE = "city_phone"
    const val PREF_PHONE_DIGITS_COUNT = "phone_digits_count"
    const val PREF_PHONE_MASK = "phone_mask"
    const val PREF_SUPPORT_PHONE = "support_phone"
    const val PREF_USER_ADDRESS = "user_address"
    const val PREF_MULTY_CITY = "pref_multy_city"
    const val PREF_CASHBACK_MIN_AMOUNT = "pref_cashback_min_amount"
    const val PREF_IS_CASHBACK_AVAILABLE = "pref_is_cashback_available"
    const val PREF_IS_CHAT_AVAILABLE = "is_chat_available"
    const val PREF_IS_SHOW_INTRO = "pref_is_show_intro"
    const val PREF_TIMEZONE = "timezone"
    const val PREF_CURRENCY_TOKEN = "pref_currency_token"
    const val PREF_CURRENCY = "pref_currency"
    const val PREF_GDPR_MODE = "gdpr_mode"

    /**
     * These are plain ISO-style currency code strings.
     */
    const val CURRENCY_UAH = "UAH"
    const val CURRENCY_USD = "USD"
    const val CURRENCY_EUR = "EUR"

    // GDPR data usage
    const val PRIVACY_DATA_USAGE_MODE_BASE = 0
    const val PRIVACY_DATA_USAGE_MODE_ACCEPTANCE_REQUIRED = 1
    const val PRIVACY_DATA_USAGE_MODE_RESTRICT = 2

    // Company type
    const val COMPANY_TYPE_SHOP = "shop"

    // Dish order option values
    const val ORDER_ITEM_OPTION_EMPTY = "0"

    // Checkout popup actions
    const val CHECKOUT_ACTION_GENERAL = "general"
    /**
     * Hyphenated string identifiers for checkout popup actions. Code that matches them needs the
     * exact same text.
     */
    const val CHECKOUT_ACTION_PROMOCODE = "promo-code"
    const val CHECKOUT_ACTION_CASHBACK = "cashback"
    const val CHECKOUT_ACTION_CHECK_DELIVERY = "delivery-unavailable"

    /**
     * Lowercase string identifiers for delivery time types.
     */
    const val TYPE_ASAP = "asap"
    const val TYPE_EXACT = "exact"
    const val TYPE_SLOTS = "slots"
}
