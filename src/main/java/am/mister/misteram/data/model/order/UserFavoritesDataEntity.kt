/*
 * Realm entity, also read by Gson, holding one nullable title; the class is open because Realm
 * subclasses its models.
 */
package am.mister.misteram.data.model.order

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class UserFavoritesDataEntity(
    @SerializedName("title") var title: String? = null
) : RealmObject()
