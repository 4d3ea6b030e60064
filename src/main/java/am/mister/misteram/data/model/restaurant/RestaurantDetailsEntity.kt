/*
 * Holds the full details of one restaurant as a single Realm-stored record that Gson also fills
 * from JSON, with each field read from the key named in its SerializedName annotation. Related
 * data such as dish categories, promos, schedules, addresses and delivery info sits in nested
 * RealmLists. Strings and integers in lists are kept as RealmString and RealmInteger wrappers. The
 * record stays together as one object in storage.
 */
package am.mister.misteram.data.model.restaurant

import am.mister.misteram.data.model.location.AddressEntity
import am.mister.misteram.data.model.support.RealmInteger
import am.mister.misteram.data.model.support.RealmString
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm needs the model class to be open and to have a no-argument constructor. Kotlin provides
 * that constructor here because every parameter has a default. When Gson uses it, a JSON reply
 * that lacks a key keeps the default: null for nullable fields, and 0f or false for the others.
 * The PrimaryKey on id lets at most one stored record exist per id value.
 */
open class RestaurantDetailsEntity(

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

    @SerializedName("packagePrice")
    var packagePrice: Double? = null,

    @SerializedName("maxCountPositionInPackage")
    var maxCountInPackage: Int? = null,

    @SerializedName("dopPriceForPackage")
    var dopPriceForPackage: Double? = null,

    @SerializedName("specializationBlock")
    var specialization: String? = null,

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("noticeMessage")
    var noticeMessage: String? = null,

    @SerializedName("activeCategories")
    var categories: RealmList<DishCategoryEntity>? = null,

    @SerializedName("activeActions")
    var promos: RealmList<PromoEntity>? = null,

    @SerializedName("workingTime")
    var schedules: RealmList<ScheduleEntity>? = null,

    @SerializedName("activeAddresses")
    var addresses: RealmList<AddressEntity>? = null,

    @SerializedName("deliveryFullInfo")
    var deliveryInfoList: RealmList<DeliveryInfoEntity>? = null,

    @SerializedName("actionInformerText")
    var promoTexts: RealmList<RealmString>? = null,

    @SerializedName("recommendedCategoriesIds")
    var recommendedCategories: RealmList<RealmInteger>? = null,

    @SerializedName("terminalPayment")
    var terminalPayment: Float = 0f,

    @SerializedName("rating")
    var rating: Float = 0f,

    @SerializedName("reviewsCount")
    var reviewsCount: Float = 0f,

    @SerializedName("showRating")
    var isShowRating: Boolean = false,

    @SerializedName("showReviewsTab")
    var isShowReviewsTab: Boolean = false,

    @SerializedName("type")
    var type: String? = null,

    @SerializedName("isFavoriteForUser")
    var isFavoriteForUser: Boolean = false

) : RealmObject()
