/*
 * Pairs a company id with its cart lines under the keys company_id and cart.
 */
package am.mister.misteram.data.model.order

import com.google.gson.annotations.SerializedName

class CartObject {
    @SerializedName("company_id")
    var companyId = 0

    @SerializedName("cart")
    var cartItems: List<CartItem>? = null
}
