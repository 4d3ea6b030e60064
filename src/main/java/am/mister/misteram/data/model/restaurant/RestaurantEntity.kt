/*
 * Holds one restaurant as Gson reads it from JSON and as Realm stores it. @SerializedName maps
 * each JSON key to a property, sometimes under another name, such as image to imgUrl. Absent keys
 * leave the nullable fields null, while rating, isFavoriteForUser and terminalPayment keep their
 * defaults.
 */
package am.mister.misteram.data.model.restaurant

import am.mister.misteram.data.model.support.RealmInteger
import am.mister.misteram.data.model.support.RealmString

import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The class is open and every parameter has a default, so Realm can subclass it and create it with
 * no arguments. Because id is the primary key, Realm holds one row per id. Renaming a property
 * changes the Realm schema but not the JSON keys.
 */
open class RestaurantEntity(
        @PrimaryKey
        @SerializedName("id")
        var id: Int? = null,
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("image")
        var imgUrl: String? = null,
        @SerializedName("todayWorkingTimeText")
        var todaySchedule: String? = null,
        @SerializedName("status")
        var status: Int? = null,
        @SerializedName("isWorkingNow")
        var workingNow: Int? = null,
        @SerializedName("deliveryPriceText")
        var deliveryPriceText: String? = null,

        @SerializedName("onlinePayment")
        var onlinePayment: Int? = null,
        @SerializedName("actionInformerText")
        var promoTexts: RealmList<RealmString>? = null,

        @SerializedName("specializedImages")
        var specializedImages: RealmList<RealmString>? = null,
        @SerializedName("rating")
        var rating: Float = 0f,
        @SerializedName("favoriteForUser")
        var isFavoriteForUser: Boolean = false,
        @SerializedName("terminalPayment")
        var terminalPayment: Float = 0f,
        @SerializedName("specializedCategoriesIds")
        var specializedCategories: RealmList<RealmInteger>? = null,
        @SerializedName("recommendedCategoriesIds")
        var recommendedCategories: RealmList<RealmInteger>? = null,
        @SerializedName("availableDeliveryTypes")
        var availableDeliveryTypes: RealmList<RealmInteger>? = null) :
        RealmObject()
