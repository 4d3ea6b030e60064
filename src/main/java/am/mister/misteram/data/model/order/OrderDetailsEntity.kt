/*
 * Holds one order's details as a Realm-stored object that Gson fills from JSON, with each property
 * bound to its JSON key by SerializedName. Dishes, review and favorites data are kept as nested
 * entity objects, while status, delivery, payment, address and promotions data are kept as plain
 * strings. The id is the primary key, so each stored order needs a distinct id.
 */
package am.mister.misteram.data.model.order

import am.mister.misteram.data.model.order.review.ReviewDataEntity

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The class is open and every constructor parameter has a default, so Kotlin emits the no-argument
 * constructor Realm needs to build its subclass. A key missing from the JSON keeps its default,
 * such as 0f for price or false for the flags. Some property names differ from their keys: note
 * reads "wishes", and isUserFavorites reads "userFavorites".
 */
open class OrderDetailsEntity(
        @PrimaryKey
        @SerializedName("id")
        var id: Int? = null,

        @SerializedName("city_id")
        var cityId: Int? = null,

        @SerializedName("statusData")
        var statusData: String? = null,

        @SerializedName("deliveryTypeData")
        var deliveryTypeData: String? = null,

        @SerializedName("deliveryTimeData")
        var deliveryTimeData: String? = null,

        @SerializedName("paymentData")
        var paymentData: String? = null,

        @SerializedName("userName")
        var username: String? = null,

        @SerializedName("deliveryAddressData")
        var deliveryAddressData: String? = null,

        @SerializedName("promotionsData")
        var promotionsData: String? = null,

        @SerializedName("wishes")
        var note: String? = null,

        @SerializedName("price")
        var price: Float = 0f,

        @SerializedName("fullPrice")
        var fullPrice: Float = 0f,

        @SerializedName("deliveryType")
        var deliveryType: Int = 0,

        @SerializedName("paymentType")
        var paymentType: Int = 0,

        @SerializedName("dishesData")
        var dishesData: DishesDataEntity? = null,

        @SerializedName("showReviewData")
        var isShowReviewData: Boolean = false,

        @SerializedName("reviewData")
        var reviewData: ReviewDataEntity? = null,

        @SerializedName("showReorderButton")
        var isShowReorderButton: Boolean = false,

        @SerializedName("cityName")
        var cityName: String? = null,

        @SerializedName("userFavorites")
        var isUserFavorites: Boolean = false,

        @SerializedName("canBeFavorite")
        var isCanBeFavorite: Boolean = false,

        @SerializedName("userFavoritesData")
        var userFavoritesData: UserFavoritesDataEntity? = null,

        @SerializedName("isCompanyActive")
        var isCompanyActive: Boolean = false,

        @SerializedName("company_id")
        var companyId: Int? = null,

        @SerializedName("receivingCashbackAmount")
        var receivingCashbackAmount: Double? = null,

        ) : RealmObject()
