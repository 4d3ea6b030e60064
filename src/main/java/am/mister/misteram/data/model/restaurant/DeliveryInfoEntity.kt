/*
 * Holds one delivery info block that Gson fills from the JSON keys title, text and additionalInfo,
 * and that Realm can store.
 */
package am.mister.misteram.data.model.restaurant

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class DeliveryInfoEntity(
        @SerializedName("title")
        var title: String? = null,
        @SerializedName("text")
        var text: String? = null,
        @SerializedName("additionalInfo")
        var additionalInfo: String? = null
): RealmObject()
