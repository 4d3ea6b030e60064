/*
 * Gson model for the reorder popup texts, plus whether it may redirect to the cart.
 */
package am.mister.misteram.data.model.order

import com.google.gson.annotations.SerializedName

class ReorderPopupData {
    @SerializedName("title")
    var title: String? = null

    @SerializedName("mainText")
    var mainText: String? = null

    @SerializedName("infoText")
    var infoText: String? = null

    /**
     * Filled from "redirectToCartAvailable"; false when that key is missing.
     */
    @SerializedName("redirectToCartAvailable")
    var isRedirectToCart = false
}
