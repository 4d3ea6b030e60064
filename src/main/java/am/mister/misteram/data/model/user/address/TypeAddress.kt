/*
 * Gson model of an address type: its id, 0 when absent, a title and the names of the fields it
 * requires, null when the JSON has no such list.
 */
package am.mister.misteram.data.model.user.address

import com.google.gson.annotations.SerializedName

/**
 * Address type: 0 flat, 1 house, 2 office, 3 other; requiredFields names the fields the type needs
 * (street, house, flat, stage).
 */
class TypeAddress {
    @SerializedName("id") var id: Int = 0
    @SerializedName("title") var title: String? = null
    @SerializedName("requiredFields") var requiredFields: List<String>? = null
}
