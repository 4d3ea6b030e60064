/*
 * Holds the fields of an order checkout, which Realm stores and Gson turns into JSON under the key
 * in each SerializedName annotation. Every field is a mutable property that stays null until it is
 * set, except userAddressId, which starts at 0. Comments group the fields into main, checkout,
 * delivery address, in-venue and cashback data.
 */
package am.mister.misteram.data.model.order

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.Ignore

/**
 * Realm needs the class to be open so that it can subclass it for managed objects.
 */
open class CheckoutObject : RealmObject() {

    //Main
    @SerializedName(value = "company_id")
    var restaurantId: Int? = null

    /**
     * The JSON key here is all lower case, unlike the property name, so a rename must keep the key
     * as it stands.
     */
    @SerializedName(value = "addressnote")
    var addressNote: String? = null

    /**
     * Ignore keeps the cart out of Realm, because a plain List cannot be stored there. Gson still
     * serializes it under the cart key, but it is not present on an object read back from Realm.
     */
    @Ignore
    @SerializedName(value = "cart")
    var cartItems: List<CartItem>? = null

    @SerializedName(value = "typeOfPayment")
    var typeOfPayment: Int? = null

    //Checkout
    @SerializedName(value = "promoCode")
    var promoCode: String? = null

    @SerializedName(value = "timeForDelivery")
    var timeForDelivery: Long? = null

    @SerializedName(value = "peopleCount")
    var peopleCount: String? = null

    @SerializedName(value = "wish")
    var wish: String? = null

    @SerializedName(value = "name")
    var name: String? = null

    @SerializedName(value = "phone")
    var phone: String? = null


    //Deliver
    @SerializedName(value = "userAddressId")
    var userAddressId: Int = 0

    @SerializedName(value = "type")
    var type: String? = null

    @SerializedName(value = "flat")
    var flat: String? = null

    /**
     * Coordinates are held and sent as strings rather than numbers.
     */
    @SerializedName(value = "latitude")
    var latitude: String? = null

    @SerializedName(value = "longitude")
    var longitude: String? = null

    @SerializedName(value = "lang")
    var lang: String? = null

    @SerializedName(value = "postAddress")
    var postAddress: String? = null

    @SerializedName(value = "house")
    var house: String? = null

    @SerializedName(value = "addressType")
    var addressType: Int? = null

    @SerializedName(value = "deliveryAddressStage")
    var deliveryAddressStage: String? = null

    @SerializedName(value = "deliveryAddressStreet")
    var deliveryAddressStreet: String? = null

    @SerializedName(value = "addressTitle")
    var addressTitle: String? = null


    //Inside
    @SerializedName(value = "deliveryType")
    var deliveryType: Int? = null

    @SerializedName(value = "tableNumber")
    var tableNumber: String? = null

    @SerializedName(value = "companyAddressId")
    var companyAddressId: Int? = null

    @SerializedName(value = "roomNumber")
    var roomNumber: String? = null

    //Cashback
    @SerializedName("paidByCashbackAmount")
    var paidByCashbackAmount: Double? = null


}
