/*
 * Holds a latitude and longitude pair as nullable strings, read by Gson and stored by Realm.
 */
package am.mister.misteram.data.model.location

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class LocationEntity(
        @SerializedName("latitude") var latitude: String? = null,
        @SerializedName("longitude") var longitude: String? = null
) : RealmObject()
