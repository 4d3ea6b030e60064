/*
 * Holds one order in a form that serves both as a Gson-parsed response and as a stored Realm
 * record, so an order read from JSON can be persisted as is. Each show flag (isShowReviewData,
 * isShowCourierRoute, isShowVideoStreamData) sits beside the nested entity it relates to.
 * Restaurant, review, courier route, video stream and payment details are separate entities
 * referenced from here.
 */
package am.mister.misteram.data.model.order

import am.mister.misteram.data.model.RestaurantShortEntity
import am.mister.misteram.data.model.order.review.ReviewDataEntity
import am.mister.misteram.data.model.order.tracking.CourierRouteDataEntity
import am.mister.misteram.data.model.payment.OnlinePaymentDataEntity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class OrderEntity(
    @PrimaryKey
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("company")
    var restaurant: RestaurantShortEntity? = null,
    @SerializedName("fullPrice")
    var price: Double? = null,
    @SerializedName("isActive")
    var active: Boolean? = null,
    @SerializedName("number")
    var number: String? = null,
    @SerializedName("paymentType")
    var paymentType: Int? = null,
    @SerializedName("paymentTypeText")
    var paymentTypeText: String? = null,
    @SerializedName("paymentUrl")
    var paymentUrl: String? = null,
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("statusText")
    var statusText: String? = null,
    @SerializedName("timeLeft")
    var timeLeft: Int = 0,
    @SerializedName("timeLeftToken")
    var timeLeftToken: String? = null,
    @SerializedName("timeRunOutToken")
    var timeRunOutToken: String? = null,
    @SerializedName("showReviewData")
    var isShowReviewData: Boolean = false,
    @SerializedName("reviewData")
    var reviewData: ReviewDataEntity? = null,
    @SerializedName("showCourierRoute")
    var isShowCourierRoute: Boolean = false,
    @SerializedName("courierRouteData")
    var courierRouteData: CourierRouteDataEntity? = null,
    @SerializedName("showVideoStreamData")
    var isShowVideoStreamData: Boolean = false,
    @SerializedName("videoStreamData")
    var videoStreamData: VideoStreamDataEntity? = null,
    @SerializedName("cityName")
    var cityName: String? = null,
    @SerializedName("madeInDate")
    var madeInDate: String? = null,
    @Expose
    @SerializedName("onlinePaymentDataEntity")
    var onlinePaymentDataEntity: OnlinePaymentDataEntity? = null,
    var isShowVideoStreamUpcomingPopupData: Boolean = false,
    var videoStreamPopupData: VideoStreamPopupData? = null,
    var receivingCashbackAmount: Double? = null,
    ) : RealmObject()
