/*
 * Converts a whole review between the entity and domain forms, copying the id and status and
 * handing the company and courier parts to their own mappers.
 */
package am.mister.misteram.data.mapper.order.review

import am.mister.misteram.data.model.order.review.ReviewDataEntity
import am.mister.misteram.domain.model.order.review.ReviewData

/**
 * A null company or courier part stays null, and only a part that is present gets converted.
 */
fun ReviewDataEntity.toReviewData(): ReviewData{
    return ReviewData(
        id = id,
        status = status,
        companyReviewData = companyReviewData?.toCompanyReviewData(),
        courierReviewData = courierReviewData?.toCourierReviewData()
    )
}

fun ReviewData.toReviewDataEntity(): ReviewDataEntity{
    return ReviewDataEntity(
        id = id,
        status = status,
        companyReviewData = companyReviewData?.toCompanyReviewDataEntity(),
        courierReviewData = courierReviewData?.toCourierReviewDataEntity()
    )
}
