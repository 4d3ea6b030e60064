/*
 * Groups an optional id and an integer status with optional company and courier review parts. Gson
 * parses the nested JSON objects into the two child entities, and Realm stores them as linked
 * objects.
 */
package am.mister.misteram.data.model.order.review

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class ReviewDataEntity : RealmObject {

    @SerializedName("id")
    var id: Int? = null

    @SerializedName("status")
    var status: Int = 0

    @SerializedName("companyReviewData")
    var companyReviewData: CompanyReviewDataEntity? = null

    @SerializedName("courierReviewData")
    var courierReviewData: CourierReviewDataEntity? = null

    constructor()

    constructor(
            id: Int?,
            status: Int,
            companyReviewData: CompanyReviewDataEntity?,
            courierReviewData: CourierReviewDataEntity?
    ) {
        this.id = id
        this.status = status
        this.companyReviewData = companyReviewData
        this.courierReviewData = courierReviewData
    }
}
