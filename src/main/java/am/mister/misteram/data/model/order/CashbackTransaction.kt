/*
 * One cashback entry: a title, an amount and the order it belongs to, if any.
 */
package am.mister.misteram.data.model.order

import com.google.gson.annotations.SerializedName

data class CashbackTransaction(
    @SerializedName("title")
    var title: String = "",
    @SerializedName("amount")
    var amount: Double = 0.0,
    @SerializedName("orderId")
    var orderId: Int?
)
