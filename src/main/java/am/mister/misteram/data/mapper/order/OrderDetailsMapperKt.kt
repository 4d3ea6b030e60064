/*
 * Converts order details between the stored entity shape and the domain model, one function per
 * direction. Scalar and status fields are passed through unchanged. Dishes and reviews go through
 * their own mappers only when present. Favorites data is rebuilt from its title alone, so any
 * other field it holds is not carried across.
 */
package am.mister.misteram.data.mapper.order

import am.mister.misteram.data.mapper.order.review.toReviewData
import am.mister.misteram.data.mapper.order.review.toReviewDataEntity
import am.mister.misteram.data.model.order.OrderDetailsEntity
import am.mister.misteram.data.model.order.UserFavoritesDataEntity
import am.mister.misteram.domain.model.order.OrderDetails
import am.mister.misteram.domain.model.order.UserFavoritesData

/**
 * Throws NullPointerException when the entity has no companyId, so callers must only map entities
 * that carry one. A missing receivingCashbackAmount becomes 0.0, so the domain cashback is never
 * null; for example, a null amount maps to a cashback of 0.0.
 */
internal fun OrderDetailsEntity.toOrderDetails() = OrderDetails(
    id = id,
    cityId = cityId,
    statusData = statusData,
    deliveryAddressData = deliveryAddressData,
    deliveryTimeData = deliveryTimeData,
    deliveryTypeData = deliveryTypeData,
    paymentData = paymentData,
    username = username,
    promotionsData = promotionsData,
    note = note,
    price = price,
    fullPrice = fullPrice,
    deliveryType = deliveryType,
    paymentType = paymentType,
    dishesData = dishesData?.toDishData(),
    isShowReviewData = isShowReviewData,
    reviewData = reviewData?.toReviewData(),
    isShowReorderButton = isShowReorderButton,
    cityName = cityName,
    isUserFavorites = isUserFavorites,
    isCanBeFavorite = isCanBeFavorite,
    userFavoritesData = userFavoritesData?.let { UserFavoritesData(title = it.title) },
    companyId = companyId!!,
    isCompanyActive = isCompanyActive,
    cashback = receivingCashbackAmount ?: 0.0
)

/**
 * companyId and cashback are written back as they are. An entity that started with a null cashback
 * therefore comes back with 0.0 after a round trip through both functions.
 */
internal fun OrderDetails.toOrderDetailsEntity() = OrderDetailsEntity(
    id = id,
    cityId = cityId,
    statusData = statusData,
    deliveryAddressData = deliveryAddressData,
    deliveryTimeData = deliveryTimeData,
    deliveryTypeData = deliveryTypeData,
    paymentData = paymentData,
    username = username,
    promotionsData = promotionsData,
    note = note,
    price = price,
    fullPrice = fullPrice,
    deliveryType = deliveryType,
    paymentType = paymentType,
    dishesData = dishesData?.toDishDataEntity(),
    isShowReviewData = isShowReviewData,
    reviewData = reviewData?.toReviewDataEntity(),
    isShowReorderButton = isShowReorderButton,
    cityName = cityName,
    isUserFavorites = isUserFavorites,
    isCanBeFavorite = isCanBeFavorite,
    userFavoritesData = userFavoritesData?.let { UserFavoritesDataEntity(title = it.title) },
    isCompanyActive = isCompanyActive,
    companyId = companyId,
    receivingCashbackAmount = cashback
)
