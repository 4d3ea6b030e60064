/*
 * Gathers the data the checkout step receives in one JSON reply: address lists split by delivery
 * kind, delivery and time options, payment types, pricing, cashback balance, consent data and
 * phone-format hints. Each list field is nullable and stays null when its key is absent, so
 * readers must check it before use. The Double fields instead default to 0.0.
 */
package am.mister.misteram.data.model.order

import am.mister.misteram.data.model.GdprData
import am.mister.misteram.data.model.location.AddressEntity
import am.mister.misteram.data.model.user.address.UserAddress

import com.google.gson.annotations.SerializedName

class CheckoutInfoResponse {
    @SerializedName("bookingAddresses")
    var bookingAddresses: List<AddressEntity>? = null

    /**
     * The JSON key deliveryTypesInfo differs from the property name, so renaming either side
     * breaks the mapping.
     */
    @SerializedName("deliveryTypesInfo")
    var deliveryTypes: List<DeliveryType>? = null

    @SerializedName("innerDeliveryAddresses")
    var innerDeliveryAddresses: List<AddressEntity>? = null

    @SerializedName("innerDeliveryToRoomAddresses")
    var innerDeliveryToRoomAddresses: List<AddressEntity>? = null

    @SerializedName("pickUpAddresses")
    var pickUpAddresses: List<AddressEntity>? = null

    @SerializedName("userAddresses")
    var userAddress: List<UserAddress>? = null

    /**
     * Each inner list is one group of DeliveryTime values, so times arrive in two levels of
     * nesting.
     */
    @SerializedName("timeForGetting")
    var timeForGetting: List<List<DeliveryTime>>? = null

    @SerializedName("timeSlotsForGetting")
    var timeSlotsForGetting: List<List<DeliveryTime>>? = null

    @SerializedName("deliveryTimeTypes")
    var deliveryTimeTypes: List<DeliveryTimeType>? = null

    @SerializedName("baseTotalPrice")
    var baseTotalPrice: Double = 0.0

    @SerializedName("gdprData")
    var gdprData: GdprData? = null

    @SerializedName("cashbackInfoText")
    var cashbackInfoText: String? = null

    @SerializedName("paymentTypes")
    var paymentTypes: List<PaymentType>? = null

    @SerializedName("userAvailableCashbackBalance")
    var userAvailableCashbackBalance: Double = 0.0

    @SerializedName("phoneMask")
    var phoneMask: String? = null

    /**
     * Unlike the Double fields, this stays null when absent, so a missing count can be told apart
     * from zero.
     */
    @SerializedName("phoneDigitsCount")
    var phoneDigitsCount: Int? = null
}
