/*
 * User profile that Gson maps from snake_case JSON keys, with value equality across all twelve
 * properties. equals and hashCode use the same fields, so profiles with matching values compare
 * equal and hash alike. Every field is mutable, so changing one after a profile is placed in a
 * hash set or map changes its hash.
 */
package am.mister.misteram.data.model.user

import com.google.gson.annotations.SerializedName
import java.util.Objects

class Profile {

    @SerializedName("name")
    var name: String? = null

    @SerializedName("phone_number")
    var phoneNumber: String? = null

    @SerializedName("address")
    var address: String? = null

    @SerializedName("house")
    var house: String? = null

    @SerializedName("flat")
    var flat: Int? = null

    @SerializedName("floor")
    var floor: Int? = null

    @SerializedName("payment_index")
    var paymentIndex: Int? = null

    @SerializedName("payment_type")
    var paymentType: Int? = null

    /**
     * Starts as false when the key is absent, but a JSON null still sets it to null.
     */
    @SerializedName("confirm_phone_number")
    var confirmPhoneNumber: Boolean? = false

    @SerializedName("my_pizza_mushrooms")
    var countMushrooms: Int? = null

    @SerializedName("my_pizza_tomato")
    var countTomato: Int? = null

    @SerializedName("my_pizza_salami")
    var countSalami: Int? = null

    /**
     * Checks identity first, then requires the exact same runtime class, so a subclass instance
     * never equals a Profile. Each field is then compared with !=, which treats two nulls as
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val profile: Profile = other as Profile
        if (name != profile.name) return false
        if (phoneNumber != profile.phoneNumber) return false
        if (address != profile.address) return false
        if (house != profile.house) return false
        if (flat != profile.flat) return false
        if (floor != profile.floor) return false
        if (paymentIndex != profile.paymentIndex) return false
        if (paymentType != profile.paymentType) return false
        if (confirmPhoneNumber != profile.confirmPhoneNumber) return false
        if (countMushrooms != profile.countMushrooms) return false
        if (countTomato != profile.countTomato) return false
        if (countSalami != profile.countSalami) return false
        return true
    }

    /**
     * Objects.hash accepts null entries, so profiles whose fields are all null still hash without
     * error.
     */
    override fun hashCode(): Int {
        return Objects.hash(name, phoneNumber, address, house, flat, floor, paymentIndex, paymentType, confirmPhoneNumber, countMushrooms, countTomato, countSalami)
    }

}
