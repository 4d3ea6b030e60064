/*
 * Wraps the address endpoints of ApiRestService and keeps one user address in preferences as Gson
 * JSON. Several calls are scoped to the city id held in PreferencesHelper. saveUserAddress writes
 * that JSON and getSavedUserAddress reads it back. addressesList can merge the saved address into
 * the server list as the selected entry. createAddress, updateAddress and validateAddress all send
 * the same field map, built by createAddressMap.
 */
package am.mister.misteram.data.repository

import am.mister.misteram.data.analytic.Analytic
import am.mister.misteram.data.analytic.UserEvent
import am.mister.misteram.data.local.PreferencesHelper
import am.mister.misteram.data.model.user.address.UserAddress
import am.mister.misteram.data.model.user.address.UserAddressInfo
import am.mister.misteram.data.model.user.address.ValidatedAddressResponse
import am.mister.misteram.data.model.user.address.geocoding.ReverseGeocodingResponse
import am.mister.misteram.data.network.ApiRestService
import am.mister.misteram.util.AppUtil
import com.google.gson.Gson
import com.google.gson.JsonElement
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AddressRepository @Inject constructor(
    private val apiRestService: ApiRestService,
    private val preferencesHelper: PreferencesHelper,
    private val gson: Gson,
    private val analytic: Analytic
) {

    fun getAddressInfo(cityId: Int): Single<UserAddressInfo> =
        apiRestService.getAddressCreateInfo(cityId)

    /**
     * When showSavedUserAddress is true, the saved address is marked selected. If the server list
     * has an entry with the same id, that entry is flagged. Otherwise the saved address itself is
     * flagged and placed first. For example, with saved id 7 and server ids 3 and 5, the result is
     * 7, 3, 5 with 7 selected. The flag is set on the address objects themselves.
     */
    fun addressesList(showSavedUserAddress: Boolean = false): Flowable<List<UserAddress>> =
        apiRestService.getAddressesList(preferencesHelper.currentCityId)
            .map { addresses ->
                if (showSavedUserAddress) {
                    val savedUserAddress = getSavedUserAddress()

                    if (savedUserAddress == null) addresses
                    else {
                        // Matching is by id alone, so two addresses with null ids count as the
                        // same address.
                        val similarAddress = addresses.find { it.id ==  savedUserAddress.id}

                        if (similarAddress == null) {
                            savedUserAddress.isSelected = true

                            addresses.toMutableList().apply {
                                add(0, savedUserAddress)
                            }.toList()
                        } else {
                            similarAddress.isSelected = true
                            addresses
                        }
                    }
                } else {
                    addresses
                }
            }

    /**
     * Keeps only addresses whose isFound is exactly true; null and false are both dropped.
     */
    fun getAddressesWithCoordinates(): Flowable<List<UserAddress>> =
        apiRestService.getAddressesList(preferencesHelper.currentCityId)
            .map { it.filter { address -> address.isFound == true } }

    /**
     * The result is nullable, and addressesList treats null as meaning no saved address.
     */
    fun getSavedUserAddress(): UserAddress? {
        return gson.fromJson(preferencesHelper.userAddressJson, UserAddress::class.java)
    }

    fun createAddress(userAddress: UserAddress): Single<UserAddress> {
        val body = createAddressMap(userAddress)

        return apiRestService.createAddress(
            preferencesHelper.currentCityId,
            body
        )
    }

    fun getAddressEditInfo(addressId: Int) =
        apiRestService.getAddressEditInfo(preferencesHelper.currentCityId, addressId)

    /**
     * An address without an id is sent with id 0.
     */
    fun updateAddress(userAddress: UserAddress): Single<UserAddress> =
        apiRestService.updateAddress(
            preferencesHelper.currentCityId,
            userAddress.id ?: 0,
            createAddressMap(userAddress)
        )


    /**
     * The analytics event is logged inside map, so it fires for each emitted response and never
     * when the call errors.
     */
    fun deleteAddress(addressId: Int): Flowable<JsonElement> =
        apiRestService.deleteAddress(addressId)
            .map {
                analytic.logFirebaseEvent(UserEvent.DeleteUserAddress)
                it
            }

    fun validateAddress(cityId: Int, address: UserAddress): Single<ValidatedAddressResponse> {
        return apiRestService.validateUserAddress(
            cityId = cityId,
            params = createAddressMap(address)
        )
    }

    /**
     * Replaces any previously saved address; getSavedUserAddress reads this same preference back.
     */
    fun saveUserAddress(userAddress: UserAddress) {
        preferencesHelper.userAddressJson = gson.toJson(userAddress)
    }

    /**
     * The text fields are always present, with null sent as an empty string. Latitude and
     * longitude keys are left out entirely when null. Type is put as it is, even when null.
     */
    fun createAddressMap(userAddress: UserAddress): Map<String, Any?> = HashMap<String, Any?>().apply {
        put("street", userAddress.street.orEmpty())
        put("house", userAddress.house.orEmpty())
        put("flat", userAddress.flat.orEmpty())
        put("stage", userAddress.stage.orEmpty())
        put("note", userAddress.note.orEmpty())
        put("title", userAddress.title.orEmpty())
        put("type", userAddress.type)
        userAddress.latitude?.let { put("latitude", it) }
        userAddress.longitude?.let { put("longitude", it) }
    }

    /**
     * Both coordinates go through AppUtil.roundDoubleWithPrecision with 4 before the request, so
     * the raw values are never sent.
     */
    fun getAddressByLocation(latitude: Double, longitude: Double): Single<ReverseGeocodingResponse> {
        val roundedLatitude = AppUtil.roundDoubleWithPrecision(latitude, 4)
        val roundedLongitude = AppUtil.roundDoubleWithPrecision(longitude, 4)
        return apiRestService.getAddressByLocation(roundedLatitude, roundedLongitude)
    }

}
