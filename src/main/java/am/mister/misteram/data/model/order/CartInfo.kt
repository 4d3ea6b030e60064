/*
 * Wraps the popup data found under the JSON key orderCartInfoPopupData; it is null when the key is
 * absent.
 */
package am.mister.misteram.data.model.order

import com.google.gson.annotations.SerializedName

class CartInfo {
    @SerializedName("orderCartInfoPopupData")
    var cartPopupData: CartPopupData? = null
}
