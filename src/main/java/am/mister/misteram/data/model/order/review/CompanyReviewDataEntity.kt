/*
 * Holds a company review's title, numeric rating and message, filled by Gson from matching JSON
 * keys and storable in Realm.
 */
package am.mister.misteram.data.model.order.review

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class CompanyReviewDataEntity : RealmObject {

    @SerializedName("title")
    var title: String? = null

    @SerializedName("rating")
    var rating: Int = 0

    @SerializedName("message")
    var message: String? = null

    /**
     * Realm needs this empty constructor to create the objects it reads.
     */
    constructor()

    constructor(title: String?, rating: Int, message: String?) {
        this.title = title
        this.rating = rating
        this.message = message
    }
}
