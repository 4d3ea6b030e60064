/*
 * Summary of one restaurant with its identity, image, schedule, status codes as nullable Ints,
 * pricing and payment text, promo texts and images, rating, favourite flag and delivery type
 * codes; it is a shorter counterpart of RestaurantDetails.
 */
package am.mister.misteram.domain.model.restaurant

class Restaurant(
    var id: Int?,
    var name: String?,
    var imgUrl: String?,
    var todaySchedule: String?,
    var status: Int?,
    var workingNow: Int?,
    var deliveryPriceText: String?,
    var onlinePayment: Int?,
    var promoTexts: List<String>?,
    var specializedImages: List<String>?,
    var rating: Float,
    var isFavoriteForUser: Boolean,
    var terminalPayment: Float,
    var availableDeliveryTypes: List<Int>?
) {
}
