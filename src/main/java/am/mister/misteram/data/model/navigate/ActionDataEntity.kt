/*
 * Describes a navigation target: a screen name plus an optional ParamsEntity, both read from JSON
 * and stored in Realm.
 */
package am.mister.misteram.data.model.navigate

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class ActionDataEntity(
        @SerializedName("screen") @Expose var screen: String? = null,
        @SerializedName("params") @Expose var params: ParamsEntity? = null
) : RealmObject()
