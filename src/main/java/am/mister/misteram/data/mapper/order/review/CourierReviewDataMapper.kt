/*
 * Converts courier review data between the entity and domain forms, in both directions. Each
 * direction first reads the title, message and rating into locals and then passes them by name, so
 * the order of the arguments does not matter.
 */
package am.mister.misteram.data.mapper.order.review

import am.mister.misteram.data.model.order.review.CourierReviewDataEntity
import am.mister.misteram.domain.model.order.review.CourierReviewData

fun CourierReviewDataEntity.toCourierReviewData(): CourierReviewData{
    val title = this.title
    val message = this.message
    val rating = this.rating
    return CourierReviewData(
        title = title,
        rating = rating,
        message = message
    )
}

fun CourierReviewData.toCourierReviewDataEntity(): CourierReviewDataEntity{
    val title = this.title
    val message = this.message
    val rating = this.rating
    return CourierReviewDataEntity(
        title = title,
        rating = rating,
        message = message
    )
}
