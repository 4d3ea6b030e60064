/*
 * Gson model of a cart popup: a nullable title and a nullable list of message lines.
 */
package am.mister.misteram.data.model.order

import com.google.gson.annotations.SerializedName

class CartPopupData {
    @SerializedName("title") var title: String? = null
    @SerializedName("messages") var messages: List<String>? = null
}
