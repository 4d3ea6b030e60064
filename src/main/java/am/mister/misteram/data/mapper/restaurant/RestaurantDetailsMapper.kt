/*
 * Converts restaurant details between the stored RestaurantDetailsEntity and the domain
 * RestaurantDetails, in both directions. Scalar fields are copied as they are. Each nested
 * collection is mapped element by element through its matching per-item mapper, such as toSchedule
 * and toScheduleEntity, and promoTexts goes through AppUtil's string-list helpers. The two
 * directions handle nulls differently, so a round trip does not always return the same values.
 */
package am.mister.misteram.data.mapper.restaurant

import am.mister.misteram.data.mapper.location.toAddress
import am.mister.misteram.data.mapper.location.toAddressEntity
import am.mister.misteram.data.model.location.AddressEntity
import am.mister.misteram.data.model.restaurant.DeliveryInfoEntity
import am.mister.misteram.data.model.restaurant.DishCategoryEntity
import am.mister.misteram.data.model.restaurant.PromoEntity
import am.mister.misteram.data.model.restaurant.RestaurantDetailsEntity
import am.mister.misteram.data.model.restaurant.ScheduleEntity
import am.mister.misteram.domain.model.restaurant.RestaurantDetails
import am.mister.misteram.util.AppUtil

import io.realm.RealmList

/**
 * Null collections on the entity stay null here because of the safe-call map, while non-null ones
 * become new lists; only categories is turned into a mutable list. A null type becomes an empty
 * string. isFavoriteForUser is copied in this direction only.
 */
fun RestaurantDetailsEntity.toRestaurantDetails(): RestaurantDetails {
    return RestaurantDetails(
        id = id,
        name = name,
        imgUrl = imgUrl,
        todaySchedule = todaySchedule,
        status = status,
        workingNow = workingNow,
        deliveryPriceText = deliveryPriceText,
        packagePrice = packagePrice,
        maxCountInPackage = maxCountInPackage,
        dopPriceForPackage = dopPriceForPackage,
        specialization = specialization,
        description = description,
        noticeMessage = noticeMessage,
        categories = categories?.map { it.toDishCategory() }?.toMutableList(),
        promos = promos?.map { it.toPromo() },
        schedules = schedules?.map { it.toSchedule() },
        addresses = addresses?.map { it.toAddress() },
        deliveryInfoList = deliveryInfoList?.map { it.toDeliveryInfo() },
        promoTexts = AppUtil.toStringList(promoTexts),
        rating = rating,
        reviewsCount = reviewsCount,
        isShowRating = isShowRating,
        isShowReviewsTab = isShowReviewsTab,
        type = type ?: "",
        isFavoriteForUser = isFavoriteForUser
    )
}

/**
 * Inverse of toRestaurantDetails, but not symmetric: null categories, promos, schedules, addresses
 * and deliveryInfoList are stored as empty lists rather than null. Each is
 * copied into a fresh RealmList. isFavoriteForUser is not passed, so it is left to the entity's
 * own default.
 */
fun RestaurantDetails.toRestaurantDetailsEntity(): RestaurantDetailsEntity {
    // Example of the asymmetry: a domain object with schedules = null is saved with an empty
    // RealmList, and reading it back through toRestaurantDetails gives an empty list, not null.
    // Code that checks for null to detect missing data will see an empty list instead. mapTo
    // appends each converted element to the fresh RealmList created for that field.
    return RestaurantDetailsEntity(
        id = id,
        name = name,
        imgUrl = imgUrl,
        todaySchedule = todaySchedule,
        status = status,
        workingNow = workingNow,
        deliveryPriceText = deliveryPriceText,
        packagePrice = packagePrice,
        maxCountInPackage = maxCountInPackage,
        dopPriceForPackage = dopPriceForPackage,
        specialization = specialization,
        description = description,
        noticeMessage = noticeMessage,
        categories = categories.orEmpty().mapTo(RealmList<DishCategoryEntity>()) { it.toDishCategoryEntity() },
        promos = promos.orEmpty().mapTo(RealmList<PromoEntity>()) { it.toPromoEntity() },
        schedules = schedules.orEmpty().mapTo(RealmList<ScheduleEntity>()) { it.toScheduleEntity() },
        addresses = addresses.orEmpty().mapTo(RealmList<AddressEntity>()) { it.toAddressEntity() },
        deliveryInfoList = deliveryInfoList.orEmpty().mapTo(RealmList<DeliveryInfoEntity>()) { it.toDeliveryInfoEntity() },
        promoTexts = AppUtil.toRealmStringList(promoTexts),
        rating = rating,
        reviewsCount = reviewsCount,
        isShowRating = isShowRating,
        isShowReviewsTab = isShowReviewsTab,
        type = type
    )
}
