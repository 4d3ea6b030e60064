/*
 * Holds one company review: a title, an integer rating and an optional message.
 */
package am.mister.misteram.domain.model.order.review

class CompanyReviewData (
    var title: String?,
    var rating: Int,
    var message: String?
) {

}
