/*
 * Describes one promotion that Gson reads from JSON and Realm stores with id as the primary key;
 * the JSON key image is kept in imageUrl.
 */
package am.mister.misteram.data.model.restaurant

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Every field defaults to null, so a missing key, including fullCompensation, stays null instead
 * of false.
 */
open class PromoEntity(

        @SerializedName("id")
        @PrimaryKey
        var id: Int? = null,

        @SerializedName("name")
        var name: String? = null,

        @SerializedName("image")
        var imageUrl: String? = null,

        @SerializedName("description")
        var description: String? = null,

        @SerializedName("endText")
        var endText: String? = null,

        @SerializedName("fullCompensation")
        var fullCompensation: Boolean? = null

): RealmObject()
