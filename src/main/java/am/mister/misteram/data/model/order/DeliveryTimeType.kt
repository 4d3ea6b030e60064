/*
 * Gson model of one delivery time choice: a type code and its display title, both nullable.
 */
package am.mister.misteram.data.model.order

import com.google.gson.annotations.SerializedName

/**
 * type: "asap", "exact" or "slots".
 */
class DeliveryTimeType {
    @SerializedName("type") var type: String? = null
    @SerializedName("title") var title: String? = null
}
