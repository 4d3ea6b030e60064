/*
 * Checks the street, house, flat and stage of a UserAddress against its requiredFields list before
 * the address is sent anywhere. getLocalValidateSingle wraps the address in a Single, and
 * localValidate runs the four field checks. Any errors found are thrown together as one
 * AddressValidateException, which RxJava delivers to the subscriber's onError. Only a field that
 * is blank and named in requiredFields produces an error.
 */
package am.mister.misteram.business.address.details

import am.mister.misteram.data.model.user.address.UserAddress
import am.mister.misteram.ui.profile.address.details.AddressValidateErrorModel
import android.text.TextUtils
import io.reactivex.Single

/**
 * Contains business logic for local validation of Address fields
 */
class LocalAddressValidation {

    /**
     * Validation runs at subscription time inside flatMap, and the exception thrown there becomes
     * onError, so any chained repository call is skipped. Example: street "  " with requiredFields
     * ["street", "house"] and house "12" gives one STREET error.
     */
    fun getLocalValidateSingle(addressFilledDataModel: UserAddress): Single<UserAddress> {
        return Single.fromCallable { addressFilledDataModel }
                .flatMap { userAddress: UserAddress ->
                    val addressLocalValidateResultModel: AddressLocalValidateResultModel = localValidate(userAddress)

                    if (addressLocalValidateResultModel.validateErrorModels.isNotEmpty()) {
                        throw AddressValidateException(addressLocalValidateResultModel.validateErrorModels)
                    }

                    Single.fromCallable { addressLocalValidateResultModel.userAddress }
                }
    }

    private fun localValidate(userAddress: UserAddress): AddressLocalValidateResultModel {
        // Errors are collected in the fixed order street, house, flat, stage, so callers get every
        // failing field at once rather than only the first.
        val addressValidateErrorModels: MutableList<AddressValidateErrorModel> = ArrayList()

        var error: AddressValidateErrorModel? = streetLocalValidate(userAddress.street, userAddress.requiredFields)
        if (error != null) {
            addressValidateErrorModels.add(error)
        }

        error = houseLocalValidate(userAddress.house, userAddress.requiredFields)
        if (error != null) {
            addressValidateErrorModels.add(error)
        }

        error = flatLocalValidate(userAddress.flat, userAddress.requiredFields)
        if (error != null) {
            addressValidateErrorModels.add(error)
        }

        error = stageLocalValidate(userAddress.stage, userAddress.requiredFields)
        if (error != null) {
            addressValidateErrorModels.add(error)
        }

        return AddressLocalValidateResultModel(userAddress, addressValidateErrorModels)
    }


    /**
     * Each field check works the same way. The value is trimmed of spaces and control characters
     * (code points up to a space). An error is returned only if the result is null or empty and
     * the field's key is in requiredFields; otherwise the check returns null.
     */
    private fun houseLocalValidate(house: String?, requiredFields: List<String>?): AddressValidateErrorModel? {
        var returnValue: AddressValidateErrorModel? = null

        // A null house stays null, which TextUtils.isEmpty also treats as empty.
        val trimHouse: String? = house?.trim { it <= ' ' }

        if (TextUtils.isEmpty(trimHouse)) {
            // requiredFields must be non-null here or the !! throws NullPointerException. It is
            // read only when the field is blank.
            if (requiredFields!!.contains("house")) {
                returnValue = AddressValidateErrorModel(AddressValidateErrorModel.Field.HOUSE)
            }
        }

        return returnValue
    }

    private fun flatLocalValidate(flat: String?, requiredFields: List<String>?): AddressValidateErrorModel? {
        var returnValue: AddressValidateErrorModel? = null

        val trimFlat: String? = flat?.trim { it <= ' ' }

        if (TextUtils.isEmpty(trimFlat)) {
            // The key matched is the literal "flat". A value such as "\t " trims to empty and
            // fails if flat is required.
            if (requiredFields!!.contains("flat")) {
                returnValue = AddressValidateErrorModel(AddressValidateErrorModel.Field.FLAT)
            }
        }

        return returnValue
    }

    private fun stageLocalValidate(stage: String?, requiredFields: List<String>?): AddressValidateErrorModel? {
        var returnValue: AddressValidateErrorModel? = null

        val trimStage: String? = stage?.trim { it <= ' ' }

        if (TextUtils.isEmpty(trimStage)) {
            // A stage of " 3 " trims to "3" and passes whether or not stage is required.
            if (requiredFields!!.contains("stage")) {
                returnValue = AddressValidateErrorModel(AddressValidateErrorModel.Field.STAGE)
            }
        }

        return returnValue
    }

    /**
     * Street is checked first by localValidate, so a STREET error, if any, heads the list.
     */
    private fun streetLocalValidate(street: String?, requiredFields: List<String>?): AddressValidateErrorModel? {
        var returnValue: AddressValidateErrorModel? = null
        val trimStreet: String? = street?.trim { it <= ' ' }

        if (TextUtils.isEmpty(trimStreet)) {
            if (requiredFields!!.contains("street")) {
                returnValue = AddressValidateErrorModel(AddressValidateErrorModel.Field.STREET)
            }
        }
        return returnValue
    }


}
