/*
 * Mutable model of an active order, grouping restaurant, payment, status, countdown, review,
 * courier route, video stream and cashback fields.
 */
package am.mister.misteram.domain.model.order.active

import am.mister.misteram.data.model.order.VideoStreamPopupData
import am.mister.misteram.domain.model.order.OnlinePaymentData
import am.mister.misteram.domain.model.order.review.ReviewData
import am.mister.misteram.domain.model.order.tracking.CourierRouteData

/**
 * All properties have defaults, so Order() is valid: id and timeLeft start at 0 and most others
 * start null. The isShow flags default to false apart from their paired nullable data, so nothing
 * here stops a flag being true while its data is null. Price is a nullable Double, and cashback is
 * a non-null Double.
 */
class Order(
    var id: Int = 0,
    var restaurant: RestaurantShort? = null,
    var price: Double? = null,
    var active: Boolean? = null,
    var number: String? = null,
    var paymentType: Int? = null,
    var paymentTypeText: String? = null,
    var paymentUrl: String? = null,
    var status: Int? = null,
    var statusText: String? = null,
    var timeLeft: Int = 0,
    var timeLeftToken: String? = null,
    var timeRunOutToken: String? = null,
    var isShowReviewData: Boolean = false,
    var reviewData: ReviewData? = null,
    var isShowCourierRoute: Boolean = false,
    var courierRouteData: CourierRouteData? = null,
    var isShowVideoStreamData:Boolean = false,
    var videoStreamData: VideoStreamData? = null,
    var cityName: String? = null,
    var madeInDate: String? = null,
    var onlinePaymentData: OnlinePaymentData? = null,
    var isShowVideoStreamUpcomingPopupData: Boolean = false,
    var videoStreamPopupData: VideoStreamPopupData? = null,
    var cashback: Double = 0.0,
)
