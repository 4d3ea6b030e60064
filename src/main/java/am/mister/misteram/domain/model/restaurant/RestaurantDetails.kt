/*
 * Full restaurant data, which adds package pricing, a description, a notice, dish categories,
 * promos, schedules, addresses, delivery info, the review count and flags that control showing the
 * rating and the reviews tab. Only isFavoriteForUser has a default, false, so callers may omit
 * that last argument. Here rating, reviewsCount, type and both show flags are non-null, while most
 * other fields may be null.
 */
package am.mister.misteram.domain.model.restaurant

import am.mister.misteram.domain.model.location.Address

class RestaurantDetails(
    var id: Int?,
    var name: String?,
    var imgUrl: String?,
    var todaySchedule: String?,
    var status: Int?,
    var workingNow: Int?,
    var deliveryPriceText: String?,
    var packagePrice: Double?,
    var maxCountInPackage: Int?,
    var dopPriceForPackage: Double?,
    var specialization: String?,
    var description: String?,
    var noticeMessage: String?,
    var categories: List<DishCategory>?,
    var promos: List<Promo>?,
    var schedules:List<Schedule>?,
    var addresses: List<Address>?,
    var deliveryInfoList: List<DeliveryInfo>?,
    var promoTexts: List<String>?,
    var rating: Float,
    var reviewsCount: Float,
    var isShowRating: Boolean,
    var isShowReviewsTab: Boolean,
    var type: String,
    var isFavoriteForUser:Boolean = false
) {

}
