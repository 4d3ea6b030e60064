/*
 * Converts company review data between the stored entity form and the domain model, in both
 * directions, copying the title, rating and message unchanged.
 */
package am.mister.misteram.data.mapper.order.review

import am.mister.misteram.data.model.order.review.CompanyReviewDataEntity
import am.mister.misteram.domain.model.order.review.CompanyReviewData

fun CompanyReviewDataEntity.toCompanyReviewData(): CompanyReviewData{
    return CompanyReviewData(
        title = title,
        rating = rating,
        message = message
    )
}

fun CompanyReviewData.toCompanyReviewDataEntity(): CompanyReviewDataEntity{
    return CompanyReviewDataEntity(
        title = title,
        rating = rating,
        message = message
    )
}
