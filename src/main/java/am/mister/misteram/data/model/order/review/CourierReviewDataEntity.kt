/*
 * Carries a courier review's title, rating and message, parsed by Gson from matching JSON keys and
 * persistable through Realm.
 */
package am.mister.misteram.data.model.order.review

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class CourierReviewDataEntity : RealmObject {

    @SerializedName("title")
    var title: String? = null

    @SerializedName("rating")
    var rating: Int = 0

    @SerializedName("message")
    var message: String? = null

    constructor()

    constructor(title: String?, rating: Int, message: String?) {
        this.title = title
        this.rating = rating
        this.message = message
    }
}
