/*
 * Converts promotions between the entity and domain forms, in both directions, copying the id,
 * name, image URL, description, end text and full-compensation value unchanged.
 */
package am.mister.misteram.data.mapper.restaurant

import am.mister.misteram.data.model.restaurant.PromoEntity
import am.mister.misteram.domain.model.restaurant.Promo

fun PromoEntity.toPromo(): Promo{
    return Promo(
        id = id,
        name = name,
        imageUrl = imageUrl,
        description = description,
        endText = endText,
        fullCompensation = fullCompensation
    )
}

fun Promo.toPromoEntity(): PromoEntity{
    return PromoEntity(
        id = id,
        name = name,
        imageUrl = imageUrl,
        description = description,
        endText = endText,
        fullCompensation = fullCompensation
    )
}
