/*
 * Mutable holder for one order's details: mostly preformatted text fields, plus numeric price,
 * type and company fields and nested dish, review and favorites data.
 */
package am.mister.misteram.domain.model.order

import am.mister.misteram.domain.model.order.review.ReviewData

/**
 * Every property has a default, so OrderDetails() builds an empty instance. Note that id is
 * nullable yet defaults to 0. Each isShow flag sits beside a nullable data object, and nothing
 * here ties the two together.
 */
class OrderDetails(
    var id: Int? = 0,
    var cityId: Int? = null,
    var statusData: String? = null,
    var deliveryTypeData: String? = null,
    var deliveryTimeData: String? = null,
    var paymentData: String? = null,
    var username: String? = null,
    var deliveryAddressData: String? = null,
    var promotionsData: String? = null,
    var note: String? = null,
    var price: Float = 0F,
    var fullPrice: Float = 0F,
    var deliveryType: Int = 0,
    var paymentType: Int = 0,
    var dishesData: DishesData? = null,
    var isShowReviewData: Boolean = false,
    var reviewData: ReviewData? = null,
    var isShowReorderButton: Boolean = false,
    var cityName: String? = null,
    var isUserFavorites: Boolean = false, //Избранные ресторан
    var isCanBeFavorite: Boolean = false, //Можно добавить в избранные
    var userFavoritesData: UserFavoritesData? = null,
    var companyId: Int = 0,
    var isCompanyActive: Boolean = false,
    var cashback: Double = 0.0,
)
