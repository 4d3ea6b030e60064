/*
 * Carries cashback transactions, an info text and the available balance.
 */
package am.mister.misteram.data.model.order

import com.google.gson.annotations.SerializedName

/**
 * Defaults give an empty list, a null text and 0.0 when a value is not passed.
 */
data class CashbackHistoryResponse(
    @SerializedName("transactions")
    var transactions: List<CashbackTransaction> = emptyList(),
    @SerializedName("cashbackInfoText")
    var cashbackInfoText: String? = null,
    @SerializedName("availableCashbackBalance")
    var availableCashbackBalance: Double = 0.0
)
