/*
 * Gson model of a restaurant review: rating, message, author name and creation time, each nullable
 * so absent JSON fields stay null.
 */
package am.mister.misteram.data.model.restaurant

import com.google.gson.annotations.SerializedName

class RestaurantReview {
    @SerializedName("rating") var rating: Float? = null
    @SerializedName("message") var message: String? = null
    @SerializedName("userName") var userName: String? = null
    /**
     * Epoch seconds.
     */
    @SerializedName("createdTime") var createdTime: Long? = null
}
