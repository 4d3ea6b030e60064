/*
 * Stores one latitude/longitude point as a Realm object, read from JSON keys of the same names.
 */
package am.mister.misteram.data.model.order.tracking

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class PositionEntity(
    @SerializedName("latitude") var latitude: Double = 0.0,
    @SerializedName("longitude") var longitude: Double = 0.0
) : RealmObject()
