/*
 * Gson reads a delivery price reply into this class, and each field stays null when its key is
 * absent.
 */
package am.mister.misteram.data.model.order

import com.google.gson.annotations.SerializedName

class DeliveryPriceResponse {

    @SerializedName("popupData")
    var popupData: DeliveryPricePopupData? = null

    @SerializedName("deliveryPrice")
    var deliveryPrice: Double? = null

}
