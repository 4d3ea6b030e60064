/*
 * Holds one user address as mutable fields that Gson maps by their serialized names. Three
 * constructors fill different subsets of those fields. Anything left unset stays null, except
 * type, which starts at 0, and isSelected, which starts at false.
 */
package am.mister.misteram.data.model.user.address

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UserAddress {
    @Expose @SerializedName("id") var id: Int? = null
    @Expose @SerializedName("type") var type: Int = 0
    @Expose @SerializedName("latitude") var latitude: String? = null
    @Expose @SerializedName("longitude") var longitude: String? = null
    @Expose @SerializedName("street") var street: String? = null
    @Expose @SerializedName("house") var house: String? = null
    @Expose @SerializedName("flat") var flat: String? = null
    @Expose @SerializedName("stage") var stage: String? = null
    @Expose @SerializedName("note") var note: String? = null
    @Expose @SerializedName("title") var title: String? = null
    @Expose @SerializedName("addressTitle") var addressTitle: String? = null
    @Expose @SerializedName("isDeliveryAvailable") var isDeliveryAvailable: Boolean? = null

    var requiredFields: List<String>? = null

    @Expose @SerializedName("formattedName") var formattedName: String? = null
    @Expose @SerializedName("isFound") var isFound: Boolean? = null
    /**
     * Local selection flag: it has no Gson annotations and toString leaves it out.
     */
    var isSelected: Boolean = false


    constructor(
        id: Int?,
        type: Int?,
        street: String?,
        house: String?,
        flat: String?,
        stage: String?,
        note: String?,
        title: String?,
        requiredFields: List<String>?
    ) {
        this.id = id
        // The parameter is nullable but the field is not, so passing null throws
        // NullPointerException here.
        this.type = type!!
        this.street = street
        this.house = house
        this.flat = flat
        this.stage = stage
        this.note = note
        this.title = title
        this.requiredFields = requiredFields
    }

    /**
     * Leaves type at 0, and leaves requiredFields, the coordinates and the flags null.
     */
    constructor(id: Int?, street: String?, house: String?, flat: String?, stage: String?, note: String?, title: String?) {
        this.id = id
        this.street = street
        this.house = house
        this.flat = flat
        this.stage = stage
        this.note = note
        this.title = title
    }

    /**
     * Keeps every field at its initializer value, so callers set fields one at a time afterwards.
     */
    constructor()

    override fun toString(): String {
        return "UserAddress(id=$id, type=$type, latitude=$latitude, longitude=$longitude, street=$street, house=$house, flat=$flat, stage=$stage, note=$note, title=$title, addressTitle=$addressTitle, isDeliveryAvailable=$isDeliveryAvailable, requiredFields=$requiredFields, formattedName=$formattedName, isFound=$isFound)"
    }


}
