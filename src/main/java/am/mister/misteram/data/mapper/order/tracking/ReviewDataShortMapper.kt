/*
 * Converts the short review summary between the entity and domain forms, copying the id and both
 * ratings and comments.
 */
package am.mister.misteram.data.mapper.order.tracking

import am.mister.misteram.data.model.order.review.ReviewDataShortEntity
import am.mister.misteram.domain.model.order.review.ReviewDataShort

/**
 * The courier-rating visibility flag is set on the built object rather than passed as an argument,
 * so it still carries over.
 */
fun ReviewDataShortEntity.toReviewDataShort(): ReviewDataShort {
    return ReviewDataShort(
        id = id,
        companyRating = companyRating,
        courierRating = courierRating,
        companyComment = companyComment,
        courierComment = courierComment
    ).also { it.isShowCourierRating = isShowCourierRating }
}

/**
 * In this direction the flag goes into the constructor with the other fields.
 */
fun ReviewDataShort.toReviewDataShortEntity(): ReviewDataShortEntity {
    return ReviewDataShortEntity(
        id = id,
        companyRating = companyRating,
        courierRating = courierRating,
        companyComment = companyComment,
        courierComment = courierComment,
        isShowCourierRating = isShowCourierRating
    )
}
