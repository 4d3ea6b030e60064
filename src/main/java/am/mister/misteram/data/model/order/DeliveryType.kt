/*
 * Gson model of a delivery option with a type code, title and price; type and price fall back to 0
 * when the JSON leaves them out, so a missing type reads as 0.
 */
package am.mister.misteram.data.model.order

import com.google.gson.annotations.SerializedName

/**
 * type: 0 to the house, 1 to the door, 2 pickup, 3 booking, 4 in-house, 5 to a room, 6 by post.
 */
class DeliveryType {
    @SerializedName("type") var type: Int = 0
    @SerializedName("title") var title: String? = null
    @SerializedName("price") var price: Double = 0.0

    /**
     * A booking asks for the number of people.
     */
    fun isPeopleCountAvailable(): Boolean = type == 3
}
