/*
 * Converts active orders between the storage entity and the domain Order. Nested parts are
 * delegated to their own mappers: the restaurant to the short-restaurant mapper in this package,
 * and reviews, courier route, video stream and online payment to the order-level mappers. Each
 * nested part is mapped only when present and otherwise stays null. The popup data object is
 * handed over as is in both directions.
 */
package am.mister.misteram.data.mapper.order.active

import am.mister.misteram.data.mapper.order.toOnlinePaymentData
import am.mister.misteram.data.mapper.order.toOnlinePaymentDataEntity
import am.mister.misteram.data.mapper.order.toVideoStreamData
import am.mister.misteram.data.mapper.order.toVideoStreamDataEntity
import am.mister.misteram.data.mapper.order.review.toReviewData
import am.mister.misteram.data.mapper.order.review.toReviewDataEntity
import am.mister.misteram.data.mapper.order.tracking.toCourierRouteData
import am.mister.misteram.data.mapper.order.tracking.toCourierRouteDataEntity
import am.mister.misteram.data.model.order.OrderEntity
import am.mister.misteram.domain.model.order.active.Order

/**
 * The entity's onlinePaymentDataEntity field feeds the domain onlinePaymentData. A null
 * receivingCashbackAmount becomes 0.0; for example, an order with no cashback amount maps to
 * cashback 0.0. All other fields keep their value, including null.
 */
internal fun OrderEntity.toOrder() = Order(
    id = id,
    restaurant = restaurant?.toRestaurantShop(),
    price = price,
    active = active,
    number = number,
    paymentType = paymentType,
    paymentTypeText = paymentTypeText,
    paymentUrl = paymentUrl,
    status = status,
    statusText = statusText,
    timeLeft = timeLeft,
    timeLeftToken = timeLeftToken,
    timeRunOutToken = timeRunOutToken,
    isShowReviewData = isShowReviewData,
    reviewData = reviewData?.toReviewData(),
    isShowCourierRoute = isShowCourierRoute,
    courierRouteData = courierRouteData?.toCourierRouteData(),
    isShowVideoStreamData = isShowVideoStreamData,
    videoStreamData = videoStreamData?.toVideoStreamData(),
    cityName = cityName,
    madeInDate = madeInDate,
    onlinePaymentData = onlinePaymentDataEntity?.toOnlinePaymentData(),
    isShowVideoStreamUpcomingPopupData = isShowVideoStreamUpcomingPopupData,
    videoStreamPopupData = videoStreamPopupData,
    cashback = receivingCashbackAmount ?: 0.0
)

/**
 * Mirrors toOrder field by field. cashback is written to receivingCashbackAmount, so an entity
 * that began with null returns as 0.0 after a round trip.
 */
internal fun Order.toOrderEntity() = OrderEntity(
    id = id,
    restaurant = restaurant?.toRestaurantShopEntity(),
    price = price,
    active = active,
    number = number,
    paymentType = paymentType,
    paymentTypeText = paymentTypeText,
    paymentUrl = paymentUrl,
    status = status,
    statusText = statusText,
    timeLeft = timeLeft,
    timeLeftToken = timeLeftToken,
    timeRunOutToken = timeRunOutToken,
    isShowReviewData = isShowReviewData,
    reviewData = reviewData?.toReviewDataEntity(),
    isShowCourierRoute = isShowCourierRoute,
    courierRouteData = courierRouteData?.toCourierRouteDataEntity(),
    isShowVideoStreamData = isShowVideoStreamData,
    videoStreamData = videoStreamData?.toVideoStreamDataEntity(),
    cityName = cityName,
    madeInDate = madeInDate,
    onlinePaymentDataEntity = onlinePaymentData?.toOnlinePaymentDataEntity(),
    isShowVideoStreamUpcomingPopupData = isShowVideoStreamUpcomingPopupData,
    videoStreamPopupData = videoStreamPopupData,
    receivingCashbackAmount = cashback
)
