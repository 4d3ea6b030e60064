/*
 * Maps one address between JSON, read by Gson, and Realm storage, nesting its coordinates as a
 * LocationEntity under the "coords" key.
 */
package am.mister.misteram.data.model.location

import am.mister.misteram.data.model.order.tracking.PositionEntity

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.Ignore

open class AddressEntity(
        @SerializedName("id") var id: Int? = null,
        @SerializedName("street") var street: String? = null,
        @SerializedName("address") var address: String? = null,
        @SerializedName("coords") var location: LocationEntity? = null,
        @SerializedName("polygonData") @Ignore var polygonData: List<PositionEntity>? = null,
        @SerializedName("showMarker") var isShowMarker: Boolean = false
) : RealmObject()
