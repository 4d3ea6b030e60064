/*
 * Gson model of a reorder response: the target restaurant, the items to add again and an optional
 * popup.
 */
package am.mister.misteram.data.model.order

import com.google.gson.annotations.SerializedName

class ReorderData {
    /**
     * Filled from "companyId"; stays 0 when that key is absent.
     */
    @SerializedName("companyId")
    var restaurantId = 0

    @SerializedName("items")
    var orderItems: List<OrderItemEntity>? = null

    @SerializedName("popupData")
    var popupData: ReorderPopupData? = null
}
