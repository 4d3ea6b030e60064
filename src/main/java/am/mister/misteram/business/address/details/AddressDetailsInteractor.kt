/*
 * Coordinates address work with AddressRepository: it reads address info, runs local field
 * validation before any create, update or server-side validate request, and passes deletes
 * straight through. Each write path first goes through LocalAddressValidation's Single. A blank
 * required field therefore ends the chain with an AddressValidateException before the repository
 * is called. Info from getAddressEditInfo, and from getAddressInfo when a saved address is
 * requested, passes through convert, so it comes back with a non-null userAddress.
 */
package am.mister.misteram.business.address.details

import am.mister.misteram.data.model.user.address.UserAddress
import am.mister.misteram.data.model.user.address.UserAddressInfo
import am.mister.misteram.data.model.user.address.ValidatedAddress
import am.mister.misteram.data.repository.AddressRepository
import com.google.gson.JsonElement
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject

class AddressDetailsInteractor @Inject
constructor(private val addressRepository: AddressRepository) {

    // Created in init rather than injected; the validator keeps no state, so this one instance
    // serves every call.
    private val localAddressValidation: LocalAddressValidation

    init {
        localAddressValidation = LocalAddressValidation()
    }

    // When shouldLoadSavedAddress is true, the saved address is read synchronously inside map, on
    // whichever thread emits, and is then normalised by convert. With false, the repository's info
    // is returned without going through convert.
    fun getAddressInfo(cityId: Int, shouldLoadSavedAddress: Boolean): Single<UserAddressInfo> {
        return addressRepository.getAddressInfo(cityId)
                .map { userAddressInfo ->
                    var addressInfo = userAddressInfo

                    if (shouldLoadSavedAddress) {
                        val userAddress = addressRepository.getSavedUserAddress()
                        addressInfo.userAddress = userAddress
                        addressInfo = convert(addressInfo)
                    }

                    addressInfo
                }
    }

    // The address reaches the repository only after local validation succeeds. A failure arrives
    // as onError with AddressValidateException.
    fun createAddress(userAddress: UserAddress): Single<UserAddress> {
        return localAddressValidation
                .getLocalValidateSingle(userAddress)
                .flatMap { userAddressLocal -> addressRepository.createAddress(userAddressLocal) }
    }

    // Uses the same validate-then-send order as createAddress, but calls the update request.
    fun updateAddress(userAddress: UserAddress): Single<UserAddress> {
        return localAddressValidation
                .getLocalValidateSingle(userAddress)
                .flatMap { userAddressLocal -> addressRepository.updateAddress(userAddressLocal) }
    }

    // The server's validate response is reduced to its address field, so callers see only the
    // validated address.
    fun validateAddress(userAddress: UserAddress, cityId: Int): Single<ValidatedAddress> {
        return localAddressValidation
                .getLocalValidateSingle(userAddress)
                .flatMap { addressFilledDataModel -> addressRepository.validateAddress(cityId, addressFilledDataModel) }
                .map { addressValidateResponseData -> addressValidateResponseData.address }
    }

    // Edit info always passes through convert, so a missing address comes back as the empty-string
    // address.
    fun getAddressEditInfo(addressId: Int): Single<UserAddressInfo> {
        return addressRepository.getAddressEditInfo(addressId)
                .map { userAddressInfo -> convert(userAddressInfo) }
    }

    // Substitutes an address made of empty strings when none is present
    private fun convert(userAddressInfo: UserAddressInfo): UserAddressInfo {
        val userAddress = userAddressInfo.userAddress ?: UserAddress(null, EMPTY_STRING,
                EMPTY_STRING, EMPTY_STRING, EMPTY_STRING, EMPTY_STRING, EMPTY_STRING)

        if (userAddress.street?.isEmpty() == true) {
            userAddress.street = EMPTY_STRING
        }

        if (userAddress.house?.isEmpty() == true) {
            userAddress.house = EMPTY_STRING
        }

        if (userAddress.flat?.isEmpty() == true) {
            userAddress.flat = EMPTY_STRING
        }

        if (userAddress.stage?.isEmpty() == true) {
            userAddress.stage = EMPTY_STRING
        }

        // Writes the address back and returns the same info object, which is modified in place
        // rather than copied.
        userAddressInfo.userAddress = userAddress

        return userAddressInfo
    }

    // Passed straight to the repository, with no local checks.
    fun deleteAddress(addressId: Int): Flowable<JsonElement> {
        return addressRepository.deleteAddress(addressId)
    }

    companion object {
        private val EMPTY_STRING = ""
    }
}
