/*
 * Wraps one private SharedPreferences file as typed properties for tokens, selected city and
 * restaurant, language, profile, currency and feature flags. It also keeps timers that limit how
 * often alerts and the new-version popup appear. Each getter returns the stored value or its
 * default. Each setter writes with apply(), which updates memory at once and saves to disk in the
 * background. clear() removes every key, including the timestamps the timers use.
 */
package am.mister.misteram.data.local

import am.mister.misteram.injection.ApplicationContext
import android.content.Context
import android.content.SharedPreferences
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PreferencesHelper
@Inject
constructor(@ApplicationContext context: Context) {

    companion object {
        private val PREF_FILE_NAME = "android_mister_am_pref_file"
    }

    private val pref: SharedPreferences = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE)

    var authToken: String?
        get() = pref.getString("auth_token", null)
        set(token) = pref.edit().putString("auth_token", token).apply()

    var appToken: String?
        get() = pref.getString("app_token", null)
        set(token) = pref.edit().putString("app_token", token).apply()

    // Unset Int properties read as 0, except phoneDigitsCount (12) and langCount (2). isMultyCity
    // defaults to true.
    var currentRestaurantId: Int
        get() = pref.getInt("current_restaurant_id", 0)
        set(id) = pref.edit().putInt("current_restaurant_id", id).apply()

    var currentCityId: Int
        get() = pref.getInt("current_city_id", 0)
        set(id) = pref.edit().putInt("current_city_id", id).apply()

    var isMultyCity: Boolean
        get() = pref.getBoolean("pref_multy_city", true)
        set(isMulty) = pref.edit().putBoolean("pref_multy_city", isMulty).apply()

    var singleCityIdInAccount: Int
        get() = pref.getInt("single_city_id_in_account", 0)
        set(id) = pref.edit().putInt("single_city_id_in_account", id).apply()

    var singleRestaurantInCityId: Int
        get() = pref.getInt("single_restaurant_in_city_id", 0)
        set(id) = pref.edit().putInt("single_restaurant_in_city_id", id).apply()

    var isAppRated: Boolean
        get() = pref.getBoolean("app_is_rated", false)
        set(isRated) = pref.edit().putBoolean("app_is_rated", isRated).apply()

    var userLangCode: String?
        get() = pref.getString("user_lang_code", null)
        set(code) = pref.edit().putString("user_lang_code", code).apply()

    var userLangLocal: String?
        get() = pref.getString("user_lang", null)
        set(code) = pref.edit().putString("user_lang", code).apply()

    var profileJson: String?
        get() = pref.getString("profile", null)
        set(json) = pref.edit().putString("profile", json).apply()

    var userAddressJson: String?
        get() = pref.getString("user_address", null)
        set(json) = pref.edit().putString("user_address", json).apply()

    var cityPhone
        get() = pref.getString("city_phone", null)
        set(cityPhone) = pref.edit().putString("city_phone", cityPhone).apply()

    var phoneMask
        get() = pref.getString("phone_mask", null)
        set(mask) = pref.edit().putString("phone_mask", mask).apply()

    var phoneDigitsCount
        get() = pref.getInt("phone_digits_count", 12)
        set(count) = pref.edit().putInt("phone_digits_count", count).apply()

    var gdprMode
        get() = pref.getInt("gdpr_mode", 0)
        set(v) = pref.edit().putInt("gdpr_mode", v).apply()

    var langCount
        get() = pref.getInt("user_lang_count", 2)
        set(count) = pref.edit().putInt("user_lang_count", count).apply()

    var hasShownIntro
        get() = pref.getBoolean("pref_is_show_intro", false)
        set(isShown) = pref.edit().putBoolean("pref_is_show_intro", isShown).apply()

    var isCashbackAvailable: Boolean
        get() = pref.getBoolean("pref_is_cashback_available", false)
        set(value) = pref.edit().putBoolean("pref_is_cashback_available", value).apply()

    var minCashbackChargeAmount: Float
        get() = pref.getFloat("pref_cashback_min_amount", 0f)
        set(value) = pref.edit().putFloat("pref_cashback_min_amount", value).apply()

    // currency, currencyToken and timezone never return null: a missing value reads as an empty
    // string.
    var currency: String
        get() = pref.getString("pref_currency", null) ?: ""
        set(value) = pref.edit().putString("pref_currency", value).apply()

    var currencyToken: String
        get() = pref.getString("pref_currency_token", null) ?: ""
        set(value) = pref.edit().putString("pref_currency_token", value).apply()

    var timezone: String
        get() = pref.getString("timezone", null) ?: ""
        set(value) = pref.edit().putString("timezone", value).apply()

    var isChatAvailable: Boolean
        get() = pref.getBoolean("is_chat_available", false)
        set(value) = pref.edit().putBoolean("is_chat_available", value).apply()


    var supportPhone: String?
        get() = pref.getString("support_phone", null)
        set(value) = pref.edit().putString("support_phone", value).apply()


    fun clear() {
        pref.edit().clear().apply()
    }

    // The currency goes first when the token is EUR or USD and second for any other token. For
    // example, token "USD" with currency "$" gives ("$", ""), while an empty token gives ("",
    // currency).
    fun getCurrencyPair(): Pair<String, String> {

        return if (listOf("EUR", "USD").contains(currencyToken))
            Pair(currency, "")
        else Pair("", currency)

    }

    // Keeps a timestamp for each message under the given key in the same file. The first time a
    // key is seen, it stores now and returns true. Once at least one whole hour has passed, the
    // key is removed, and the recursive call then reads 0, stores now and returns true, so the
    // recursion goes only one level deep. Example: shown 59 minutes ago gives toHours 0 and false,
    // while 61 minutes ago gives 1 and true.
    fun isShouldShowAlert(messageHashCode: String): Boolean {
        val currentTime = System.currentTimeMillis()
        val lastShowTime = pref.getLong(messageHashCode, 0)
        when {
            lastShowTime == 0L -> {
                pref.edit().putLong(messageHashCode, currentTime).apply()
                return true
            }
            TimeUnit.MILLISECONDS.toHours(currentTime - lastShowTime) > 0 -> {
                pref.edit().remove(messageHashCode).apply()
                return isShouldShowAlert(messageHashCode)
            }
            else -> return false
        }
    }

    fun isNeedShowNewVersionPopup(): Boolean {
        val currentTime = System.currentTimeMillis()
        val lastShowTime = pref.getLong("show_new_version", 0)
        return when {
            (currentTime - lastShowTime) > 604_800_000 -> {
                pref.edit().putLong("show_new_version", currentTime).apply()
                true
            }
            else -> false
        }
    }

}
