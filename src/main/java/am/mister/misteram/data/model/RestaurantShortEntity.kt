/*
 * Keeps a restaurant's name and address, parsed from JSON and stored in Realm.
 */
package am.mister.misteram.data.model

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class RestaurantShortEntity(
    @SerializedName("name") var name: String? = null,
    @SerializedName("address") var address: String? = null
) : RealmObject()
