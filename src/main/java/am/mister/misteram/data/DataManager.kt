/*
 * Acts as one gateway between the screens and three stores: the backend API, the key-value
 * preferences and the Realm database. Most methods wrap an ApiRestService call. Inside a map or
 * flatMap step, they copy response fields into PreferencesHelper or Realm before passing the value
 * on, so those writes happen only once the returned stream is subscribed and emits. Calls that
 * need a signed-in user return empty values when no auth token is stored. Checkout state is kept
 * as a single CheckoutObject row in Realm and the profile as a JSON string in preferences, and
 * saveCurrentCityId clears both the checkout row and the cart whenever the city changes.
 */
package am.mister.misteram.data

import am.mister.misteram.data.analytic.Analytic
import am.mister.misteram.data.analytic.UserEvent
import am.mister.misteram.data.dao.CityDao
import am.mister.misteram.data.local.PreferencesHelper
import am.mister.misteram.data.mapper.navigate.toActionData
import am.mister.misteram.data.mapper.order.tracking.toCourierRouteData
import am.mister.misteram.data.mapper.toCity
import am.mister.misteram.data.model.CityShort
import am.mister.misteram.data.model.Lang
import am.mister.misteram.data.model.NotificationEntity
import am.mister.misteram.data.model.ProfileSettings
import am.mister.misteram.data.model.order.CashbackHistoryResponse
import am.mister.misteram.data.model.order.CheckoutInfoResponse
import am.mister.misteram.data.model.order.CheckoutObject
import am.mister.misteram.data.model.order.DeliveryTime
import am.mister.misteram.data.model.order.checkout.CheckPricesResponse
import am.mister.misteram.data.model.payment.ResponsePayment
import am.mister.misteram.data.model.user.Profile
import am.mister.misteram.data.model.user.UserSettings
import am.mister.misteram.data.model.user.UserState
import am.mister.misteram.data.network.ApiRestService
import am.mister.misteram.data.repository.DishRepository
import am.mister.misteram.domain.model.City
import am.mister.misteram.domain.model.navigate.ActionData
import am.mister.misteram.domain.model.order.tracking.CourierRouteData

import android.content.Context
import android.os.Build
import android.provider.Settings

import com.google.firebase.iid.FirebaseInstanceId
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.orhanobut.logger.Logger

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.Realm

import javax.inject.Inject
import javax.inject.Singleton

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Singleton scope gives every injection point the same instance; the class holds no mutable
 * fields, so all state it touches lives in preferences, Realm or the repositories.
 */
@Singleton
class DataManager @Inject constructor(
        private val apiRestService: ApiRestService,
        private val preferencesHelper: PreferencesHelper,
        private val gson: Gson,
        private val cityDao: CityDao,
        private val dishRepository: DishRepository,
        private val analytic: Analytic,
        private val userSessionHelper: UserSessionHelper
) {

    fun getCities(): Flowable<List<CityShort>> {
        return apiRestService.getCities()
    }

    fun getUserNotifications(): Flowable<List<NotificationEntity>> {
        // A null token marks a signed-out user: the API is not called and one empty list is
        // emitted, so callers need no separate check.
        return if (preferencesHelper.authToken == null)
            Flowable.just(ArrayList())
        else
            apiRestService.userNotifications
    }

    fun getUserState(): Flowable<UserState> {
        return if (preferencesHelper.authToken == null)
            // When signed out, this emits a default-constructed UserState and leaves any cached
            // Realm copy untouched.
            Flowable.just(UserState())
        else
            apiRestService.userState
                    .flatMap { state ->
                        Realm.getDefaultInstance().use { realm ->
                            realm.beginTransaction()
                            // Deleting every stored UserState before inserting leaves at most one
                            // cached row after each successful fetch.
                            realm.delete(UserState::class.java)
                            realm.insertOrUpdate(state)
                            realm.commitTransaction()
                        }
                        // The Realm write runs on the io thread chosen by subscribeOn and is
                        // committed before the state is emitted, so a main-thread subscriber
                        // receives it only after the row is stored.
                        Flowable.just(state)
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
    }

    fun getProfile(): Profile? {
        // The profile is kept as a Gson JSON string written by saveProfile and
        // confirmPhoneForProfile; when no string is stored, the result is null.
        return if (preferencesHelper.profileJson != null)
            gson.fromJson(preferencesHelper.profileJson, Profile::class.java)
        else null
    }

    fun getSavedCheckoutObject(): CheckoutObject? {
        // The instance is left open: a managed object stays valid only while its Realm is open.
        val realm = Realm.getDefaultInstance()
        return realm.where(CheckoutObject::class.java).findFirst()
    }

    fun getCityFromRealm(): City? {
        return cityDao.getFirst()
    }

    fun settings(): Flowable<UserSettings> {
        return apiRestService.settings
                .map {
                    // These writes are side effects of map, so preferences are refreshed only when
                    // a subscriber actually receives the settings.
                    preferencesHelper.isCashbackAvailable = it.isCashbackAvailable
                    preferencesHelper.minCashbackChargeAmount = it.minCashbackChargeAmount.toFloat()
                    preferencesHelper.phoneDigitsCount = it.phoneDigitsCount
                    preferencesHelper.phoneMask = it.phoneMask
                    // A null multi-city flag is treated as multi-city.
                    preferencesHelper.isMultyCity = it.isMultiCitiesAccount ?: true
                    // singleCityIdInAccount stays 0 unless the account is explicitly single-city
                    // and names a main city. For example, isMultiCitiesAccount=false with
                    // mainCityId=7 stores 7, while isMultiCitiesAccount=null with mainCityId=7
                    // stores 0.
                    if (it.mainCityId != null && it.isMultiCitiesAccount == false) {
                        preferencesHelper.singleCityIdInAccount = it.mainCityId ?: 0
                    } else {
                        preferencesHelper.singleCityIdInAccount = 0
                    }
                    return@map it
                }
    }

    fun getProfileSettings(): Flowable<ProfileSettings> {
        return apiRestService.profileSettings
                .map {
                    // A missing digit count falls back to 12 and missing GDPR data to mode 0;
                    // getCheckoutInfo applies the same defaults.
                    preferencesHelper.phoneDigitsCount = it.phoneDigitsCount ?: 12
                    preferencesHelper.phoneMask = it.phoneMask
                    preferencesHelper.gdprMode = it.gdprData?.mode ?: 0
                    return@map it
                }
    }

    fun registerAppToken(context: Context,
                         refreshToken: Boolean) {
        // Registration is skipped when an app token is already stored, unless refreshToken forces
        // a new one.
        if (preferencesHelper.appToken != null && !refreshToken) return
        // Reads the current Firebase instance ID token; while it is null nothing is sent, and no
        // retry is scheduled here.
        val token = FirebaseInstanceId.getInstance().token
        token?.let {
            val params = HashMap<String, Any>()
            params["type"] = "android"
            params["deviceId"] = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            params["notificationToken"] = it
            // Device details are sent as an array of "key: value" strings rather than as a nested
            // object.
            params["data"] = arrayOf("os_version: ${Build.VERSION.RELEASE}",
                    "model: ${Build.BRAND}")
            // enqueue runs the request asynchronously, so this method returns before appToken is
            // set.
            apiRestService.registerAppToken(params)
                    ?.enqueue(object : Callback<JsonElement?> {
                        override fun onResponse(call: Call<JsonElement?>,
                                                response: Response<JsonElement?>) {
                            if (response.isSuccessful) {
                                val device = response.body()
                                // The stored appToken is the token returned by the server, not the
                                // Firebase token sent in the request; a body without a token field
                                // stores null.
                                val token = device?.asJsonObject?.get("token")?.asString
                                preferencesHelper.appToken = token
                            }
                        }

                        override fun onFailure(call: Call<JsonElement?>,
                                               t: Throwable) {
                            // Failures are only logged and appToken is left unchanged, so if none
                            // was stored, the next call will try again even without refreshToken.
                            t.message?.let { message -> Logger.e(message) }
                        }
                    })
        }
    }

    fun getDetailCityWithoutSaving(cityId: Int?): Flowable<City> {
        // Makes the same request as getDetailCity but converts straight to the domain City,
        // leaving preferences and the Realm city copy untouched.
        return apiRestService.getDetailCity(cityId)
                .map { it.toCity() }
    }

    fun getDetailCity(cityId: Int?): Flowable<City> {
        return apiRestService.getDetailCity(cityId)
                .map {
                    // A missing currency or timezone is stored as an empty string, and chat counts
                    // as available only when chatStatus is 1.
                    preferencesHelper.currency = it.currency?.formatted ?: ""
                    preferencesHelper.currencyToken = it.currency?.token ?: ""
                    preferencesHelper.timezone = it.timezone ?: ""
                    preferencesHelper.isChatAvailable = it.chatStatus == 1
                    preferencesHelper.supportPhone = it.phone
                    // Stores the raw response through CityDao, from which getCityFromRealm later
                    // reads with getFirst.
                    cityDao.copyToRealm(it)
                    it.toCity()
                }
    }

    fun checkCurrentCityOnPause(): Flowable<Boolean> {
        // Reloads the current city, refreshing the same preferences and Realm copy as
        // getDetailCity, and emits true only when the city's status equals 2.
        return getDetailCity(preferencesHelper.currentCityId).map { it.status == 2 }
    }

    fun getCheckoutInfo(restaurantId: Int, checkoutObject: CheckoutObject): Flowable<CheckoutInfoResponse> {
        val params = HashMap<String, Any>()
        // The whole checkout object is serialized into one JSON string under orderFields;
        // checkPrices, validatePrices and sendOrder send the same shape.
        params["orderFields"] = gson.toJson(checkoutObject)
        return apiRestService.getCheckoutInfo(restaurantId, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    preferencesHelper.phoneMask = it.phoneMask
                    preferencesHelper.phoneDigitsCount = it.phoneDigitsCount ?: 12
                    preferencesHelper.gdprMode = it.gdprData?.mode ?: 0
                    // Because map comes after observeOn, the preference writes and the slot
                    // filtering run on the main thread.
                    return@map  generateTimeSlotsForGetting(it)
                }
    }

    // Keeps only slots with more than one time; drops the "slots" delivery type when none remain.
    private fun generateTimeSlotsForGetting(info: CheckoutInfoResponse): CheckoutInfoResponse {
        // Null timeForGetting leaves the response untouched. Each inner list keeps only slots
        // whose times list has two or more entries, and a slot with null times counts as zero.
        // Example: groups [[a(3 times), b(1)], [c(1)]] become [[a], []]. Emptied groups stay, as
        // the groups are indexed by delivery-type position.
        info.timeForGetting?.let { value ->
            val timeSlotsForGetting = mutableListOf<MutableList<DeliveryTime>>()
            value.forEach { slots ->
                val deliveryTimeSlots = mutableListOf<DeliveryTime>()
                slots.forEach { slot ->
                    if (slot.times?.size ?: 0 > 1) {
                        deliveryTimeSlots.add(slot)
                    }
                }
                timeSlotsForGetting.add(deliveryTimeSlots)
            }
            // timeSlots is used only to decide whether any usable slot group remains; the list
            // stored on the response still holds the empty groups.
            val timeSlots = timeSlotsForGetting.filter { it.isNotEmpty() }
            info.timeSlotsForGetting = timeSlotsForGetting

            // indexOfFirst gives -1 when no type is "slots", and null deliveryTimeTypes gives a
            // null index; either case leaves the types unchanged.
            val index = info.deliveryTimeTypes?.indexOfFirst { it.type == "slots" }
            if (index != null && index != -1 && timeSlots.isEmpty()) {
                // The entry is removed from a fresh copy, which is then assigned back, so the list
                // object the response held before is not mutated.
                val types = info.deliveryTimeTypes?.toMutableList()
                types?.removeAt(index)
                types?.let { info.deliveryTimeTypes = it }
            }
        }
        return info
    }

    fun checkPrices(checkoutObject: CheckoutObject): Single<CheckPricesResponse> {
        val params = HashMap<String, Any>()
        params["orderFields"] = gson.toJson(checkoutObject)
        // checkPrices and validatePrices build identical params and differ only in the endpoint
        // they call.
        return apiRestService.checkPrices(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun validatePrices(checkoutObject: CheckoutObject): Single<CheckPricesResponse> {
        val params = HashMap<String, Any>()
        params["orderFields"] = gson.toJson(checkoutObject)
        return apiRestService.validatePrices(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun sendOrder(checkoutObject: CheckoutObject): Flowable<ResponsePayment> {
        val params = HashMap<String, Any>()
        params["orderFields"] = gson.toJson(checkoutObject)
        return apiRestService.sendOrder(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun verifyPhoneNumber(phone: String): Flowable<JsonElement> {
        // Falls back to "ua" when no user language code is stored.
        return apiRestService.verifyPhoneNumber(phone, preferencesHelper.userLangCode ?: "ua")
    }

    fun confirmPhoneNumber(phoneNumber: String,
                           code: String,
                           isGeneralConsentGiven: Boolean,
                           isPersonalDataUsageConsentGiven: Boolean,
                           isThirdPartyDataUsageConsentGiven: Boolean,
                           isMarketingDataUsageConsentGiven: Boolean): Flowable<String> {
        val params = HashMap<String, Any>()
        params["phone"] = phoneNumber
        params["code"] = code
        // Each consent key is sent only when true; a false consent is left out of the request
        // rather than sent as false.
        if (isGeneralConsentGiven)
            params["generalConsent"] = isGeneralConsentGiven
        if (isPersonalDataUsageConsentGiven)
            params["personalDataUsageConsent"] = isPersonalDataUsageConsentGiven
        if (isThirdPartyDataUsageConsentGiven)
            params["thirdPartyDataUsageConsent"] = isThirdPartyDataUsageConsentGiven
        if (isMarketingDataUsageConsentGiven)
            params["marketingDataUsageConsent"] = isMarketingDataUsageConsentGiven

        return apiRestService.confirmPhoneNumber(params)
                .map {
                    // The user database cache is cleared before the new auth token is emitted;
                    // this method only returns the token and does not store it.
                    userSessionHelper.clearUserDatabaseCache()
                    // A response without authToken makes this line throw inside map, and the
                    // stream delivers that as an error.
                    it.asJsonObject["authToken"].asString
                }
    }

    fun logout(): Flowable<JsonElement?> {
        return apiRestService.logout()
                .map {
                    // Local user data is cleared only after the server logout call succeeds; if
                    // the call fails, the local session data stays in place.
                    analytic.logFirebaseEvent(UserEvent.UserLogout)
                    userSessionHelper.clearUserData()
                    return@map it
                }
    }

    fun saveProfile(profile: Profile?) {
        // With no stored profile, the incoming confirmPhoneNumber flag is kept as is.
        preferencesHelper.profileJson?.let {
            val oldProfile = gson.fromJson(it, Profile::class.java)
            // Confirmation carries over only while the phone number is unchanged. For example, a
            // stored confirmed +1 followed by a new +1 stays confirmed, a new +2 becomes false,
            // and a stored profile without a number keeps the new profile's own flag.
            profile?.confirmPhoneNumber =
                    if (oldProfile.phoneNumber != null) {
                        if (oldProfile.phoneNumber == profile?.phoneNumber)
                            oldProfile.confirmPhoneNumber
                        else
                            false
                    } else
                        profile?.confirmPhoneNumber
        }
        // Gson writes a null profile as the JSON text null, which getProfile parses back to null.
        preferencesHelper.profileJson = gson.toJson(profile)
    }

    fun confirmPhoneForProfile() {
        preferencesHelper.profileJson?.let {
            val oldProfile = gson.fromJson(it, Profile::class.java)
            // Does nothing when no profile is stored; otherwise it rewrites the stored JSON with
            // the flag set.
            oldProfile.confirmPhoneNumber = true
            preferencesHelper.profileJson = gson.toJson(oldProfile)
        }
    }

    fun updateCheckoutObject(obj: CheckoutObject) {
        Realm.getDefaultInstance().use { realm ->
            realm.beginTransaction()
            // Deleting all CheckoutObject rows first keeps exactly one, which
            // getSavedCheckoutObject reads with findFirst.
            realm.delete(CheckoutObject::class.java)
            // copyToRealm stores a managed copy, and the obj passed in stays unmanaged.
            realm.copyToRealm(obj)
            realm.commitTransaction()
        }
    }

    fun clearCheckoutObject() {
        Realm.getDefaultInstance().use { realm ->
            realm.beginTransaction()
            realm.delete(CheckoutObject::class.java)
            realm.commitTransaction()
        }
    }

    fun getCourierPosition(orderId: Int, lastUpdated: Long?): Flowable<CourierRouteData> {
        return apiRestService.getCourierRoute(orderId, lastUpdated)
                .map { it.toCourierRouteData() }
    }

    fun sendDeeplinkUrl(path: String): Single<ActionData> {
        return apiRestService.sendDeeplinkUrl(path).map { it.toActionData() }
    }

    fun loadListLang(): Flowable<List<Lang>> = apiRestService.loadListLang()

    fun updateLangFromServer(code: String?): Flowable<JsonElement> {
        val map = hashMapOf<String, Any>()
        // A null code is sent as an empty string under the lang key.
        map["lang"] = code ?: ""
        return apiRestService.updateLang(map)
    }

    fun sendDeviceLang(deviceLocale: String): Flowable<List<Lang>> {
        // Calls the same API method as loadListLang, but passes the device locale along.
        return apiRestService.loadListLang(deviceLocale)
    }

    fun saveSingleRestaurantInCityId(id: Int) {
        preferencesHelper.singleRestaurantInCityId = id
    }

    fun clearSingleRestaurantInCityId() {
        // 0 marks that no single restaurant is set, the same sentinel settings uses for
        // singleCityIdInAccount.
        preferencesHelper.singleRestaurantInCityId = 0
    }

    fun saveCurrentCityId(id: Int) {
        // Choosing the city that is already current does nothing, so the cart and the checkout row
        // survive re-selection.
        if (preferencesHelper.currentCityId != id) {
            // The server update is fired without being awaited; local data is cleared and the new
            // id saved even if that request fails.
            changeAccountCity(id)
            clearCheckoutObject()
            dishRepository.clearCart()
            // The new id is written last, after the old city's checkout row and cart have been
            // cleared.
            preferencesHelper.currentCityId = id
        }
    }

    private fun changeAccountCity(cityId: Int) {
        // Subscribes on its own without keeping the Disposable; success is ignored and errors are
        // only logged.
        apiRestService.changeAccountCity(cityId)
                .subscribeOn(Schedulers.io())
                .subscribe({

                }, { error ->
                    error.message?.let { message -> Logger.e(message) }
                })
    }

    /**
     * Passes a fixed 30 alongside the offset for each cashback history request.
     */
    fun getCashBackHistory(offset: Int): Single<CashbackHistoryResponse> = apiRestService.getCashbackHistory(offset, 30)

}
