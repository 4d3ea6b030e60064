/*
 * Describes one checkout popup: title, message, a type string and whether accept and cancel
 * buttons show, defaulting to false and empty strings.
 */
package am.mister.misteram.data.model.order.checkout

import com.google.gson.annotations.SerializedName

data class CheckoutPopupData(
    @SerializedName("acceptButtonShow") var acceptButtonShow: Boolean = false,
    @SerializedName("cancelButtonShow") var cancelButtonShow: Boolean = false,
    @SerializedName("title") var title: String = "",
    @SerializedName("message") var message: String = "",
    @SerializedName("type") var type: String = "",
)
