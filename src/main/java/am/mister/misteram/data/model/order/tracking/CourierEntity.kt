/*
 * Realm entity, also read by Gson, holding only a courier's nullable name; open for Realm's
 * subclassing.
 */
package am.mister.misteram.data.model.order.tracking

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class CourierEntity(
    @SerializedName("name") var name: String? = null
) : RealmObject()
