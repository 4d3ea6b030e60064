/*
 * Holds one courier review with the same title, rating and message shape as the company review.
 */
package am.mister.misteram.domain.model.order.review

class CourierReviewData (
    var title: String?,
    var rating: Int,
    var message: String?
) {

}
