/*
 * Flattened review form with the company and courier ratings and comments as separate fields.
 */
package am.mister.misteram.domain.model.order.review

class ReviewDataShort(
    var id: Int?,
    var companyRating: Int,
    var courierRating: Int,
    var companyComment: String?,
    var courierComment: String?
) {

    /**
     * Not a constructor parameter, so it always starts false and must be set after construction.
     */
    var isShowCourierRating = false

}
