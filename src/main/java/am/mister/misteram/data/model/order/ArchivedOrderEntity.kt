/*
 * Holds an archived order both as a Gson-mapped JSON record and as a Realm-stored object keyed by
 * id.
 */
package am.mister.misteram.data.model.order

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, which
 * Realm needs to create instances.
 */
open class ArchivedOrderEntity(
    id: Int? = null,
    status: Int? = null,
    title: String? = null,
    userFavorites: Boolean = false,
    isCanBeFavorite: Boolean = false,
) : RealmObject() {

    @Expose
    @SerializedName("id")
    @PrimaryKey
    var id: Int? = id

    @Expose
    @SerializedName("status")
    var status: Int? = status

    @Expose
    @SerializedName("title")
    var title: String? = title

    @Expose
    @SerializedName("userFavorites")
    var userFavorites: Boolean = userFavorites

    @Expose
    @SerializedName("canBeFavorite")
    var isCanBeFavorite: Boolean = isCanBeFavorite
}
