/*
 * Stores a flattened review keyed by id, with separate company and courier ratings and comments
 * plus a flag for showing the courier rating. With no Gson annotations, it is filled through its
 * constructor.
 */
package am.mister.misteram.data.model.order.review

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ReviewDataShortEntity : RealmObject {

    constructor()

    @PrimaryKey
    var id: Int? = null

    var companyRating: Int = 0
    var courierRating: Int = 0

    var companyComment: String? = null
    var courierComment: String? = null

    var isShowCourierRating: Boolean = false

    constructor(
            id: Int?,
            companyRating: Int,
            courierRating: Int,
            companyComment: String?,
            courierComment: String?,
            isShowCourierRating: Boolean
    ) {
        this.id = id
        this.companyRating = companyRating
        this.courierRating = courierRating
        this.companyComment = companyComment
        this.courierComment = courierComment
        this.isShowCourierRating = isShowCourierRating
    }
}
