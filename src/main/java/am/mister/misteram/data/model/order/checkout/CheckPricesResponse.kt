/*
 * Carries a checkout price check: totals, delivery, cashback-paid amount and popups; a key missing
 * from the JSON keeps its zero or empty default.
 */
package am.mister.misteram.data.model.order.checkout

import com.google.gson.annotations.SerializedName

data class CheckPricesResponse(
    @SerializedName("totalPrice") var totalPrice: Double = 0.0,
    @SerializedName("baseTotalPrice") var baseTotalPrice: Double = 0.0,
    @SerializedName("deliveryPrice") var deliveryPrice: Double = 0.0,
    @SerializedName("popups") var popups: List<CheckoutPopupData> = emptyList(),
    @SerializedName("paidByCashbackAmount") var paidByCashbackAmount: Double = 0.0
)
