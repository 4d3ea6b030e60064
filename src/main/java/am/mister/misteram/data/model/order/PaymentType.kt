/*
 * Gson model of a payment method: its numeric value, 0 when absent from the JSON, and a display
 * title.
 */
package am.mister.misteram.data.model.order

import com.google.gson.annotations.SerializedName

/**
 * value: 1 cash, 2 online, 3 terminal.
 */
class PaymentType {
    @SerializedName("value") var value: Int = 0
    @SerializedName("title") var title: String? = null
}
