/*
 * Gson fills in one date with its list of Long time values, and a missing key leaves its field
 * null.
 */
package am.mister.misteram.data.model.order

import com.google.gson.annotations.SerializedName

class DeliveryTime {

    @SerializedName(value = "date")
    var date: Long? = null

    @SerializedName(value = "times")
    var times: List<Long>? = null
}
