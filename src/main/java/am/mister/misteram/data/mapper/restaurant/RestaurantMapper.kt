/*
 * Maps a restaurant between RestaurantEntity and Restaurant in both directions, copying scalar
 * fields unchanged. Only the three list fields need conversion. AppUtil helpers turn the Realm
 * lists into plain lists and back.
 */
package am.mister.misteram.data.mapper.restaurant

import am.mister.misteram.data.model.restaurant.RestaurantEntity
import am.mister.misteram.domain.model.restaurant.Restaurant
import am.mister.misteram.util.AppUtil

/**
 * promoTexts and specializedImages become string lists, and availableDeliveryTypes becomes an int
 * list. Unlike the details mapper, this one carries isFavoriteForUser in both directions.
 */
fun RestaurantEntity.toRestaurant(): Restaurant {
    return Restaurant(
        id = id,
        name = name,
        imgUrl = imgUrl,
        todaySchedule = todaySchedule,
        status = status,
        workingNow = workingNow,
        deliveryPriceText = deliveryPriceText,
        onlinePayment = onlinePayment,
        promoTexts = AppUtil.toStringList(promoTexts),
        specializedImages = AppUtil.toStringList(specializedImages),
        rating = rating,
        isFavoriteForUser = isFavoriteForUser,
        terminalPayment = terminalPayment,
        availableDeliveryTypes = AppUtil.toIntList(availableDeliveryTypes)
    )
}

/**
 * This must list the same fields as toRestaurant. A field added to one mapper but not the other is
 * lost when the restaurant is saved and read back.
 */
fun Restaurant.toRestaurantEntity(): RestaurantEntity {
    return RestaurantEntity(
        id = id,
        name = name,
        imgUrl = imgUrl,
        todaySchedule = todaySchedule,
        status = status,
        workingNow = workingNow,
        deliveryPriceText = deliveryPriceText,
        onlinePayment = onlinePayment,
        promoTexts = AppUtil.toRealmStringList(promoTexts),
        specializedImages = AppUtil.toRealmStringList(specializedImages),
        rating = rating,
        isFavoriteForUser = isFavoriteForUser,
        terminalPayment = terminalPayment,
        availableDeliveryTypes = AppUtil.toRealmIntList(availableDeliveryTypes)
    )
}
