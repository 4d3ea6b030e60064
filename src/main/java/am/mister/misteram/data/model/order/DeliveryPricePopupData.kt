/*
 * Gson model of a delivery price popup: title, message and nullable flags telling whether the
 * accept and cancel buttons are shown.
 */
package am.mister.misteram.data.model.order

import com.google.gson.annotations.SerializedName

class DeliveryPricePopupData {
    @SerializedName("title") var title: String? = null
    @SerializedName("message") var message: String? = null
    @SerializedName("acceptButtonShow") var isAcceptButtonShow: Boolean? = null
    @SerializedName("cancelButtonShow") var isCancelButtonShow: Boolean? = null
}
