/*
 * Gson model of a category: an integer id, 0 when absent, and a nullable name.
 */
package am.mister.misteram.data.model.restaurant

import com.google.gson.annotations.SerializedName

/**
 * A restaurant category of the city's filter list.
 */
class Filter {
    @SerializedName("id") var id: Int = 0
    @SerializedName("name") var name: String? = null
}
