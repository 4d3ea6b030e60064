/*
 * Groups an optional id and a status with separate company and courier reviews, either of which
 * may be null.
 */
package am.mister.misteram.domain.model.order.review

class ReviewData(
    var id: Int?,
    var status: Int,
    var companyReviewData: CompanyReviewData?,
    var courierReviewData: CourierReviewData?
) {

}
