/*
 * One cart line, made of a product id, a count and an option value, mapped to and from JSON.
 */
package am.mister.misteram.data.model.order

import com.google.gson.annotations.SerializedName

class CartItem {
    @SerializedName("id")
    var id: Int? = null

    @SerializedName("count")
    var count: Int? = null

    @SerializedName("optionValue")
    var optionValue: String? = null

    constructor()

    /**
     * Only this constructor requires a non-null optionValue; the empty one leaves all three fields
     * null.
     */
    constructor(id: Int?, count: Int?, optionValue: String) {
        this.id = id
        this.count = count
        this.optionValue = optionValue
    }
}
