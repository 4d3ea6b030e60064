/*
 * Holds a city's currency as two strings parsed from JSON and kept in Realm.
 */
package am.mister.misteram.data.model

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class CurrencyEntity(
    @SerializedName("formatted") var formatted: String? = null,
    @SerializedName("token") var token: String? = null
) : RealmObject()
