/*
 * Holds one schedule entry as Gson reads it and Realm stores it; the JSON key id fills day, and
 * start and end stay strings.
 */
package am.mister.misteram.data.model.restaurant

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class ScheduleEntity(
        @SerializedName("id")
        var day: Int? = null,
        @SerializedName("start")
        var start: String? = null,
        @SerializedName("end")
        var end: String? = null,
        @SerializedName("status")
        var status: Int? = null
) : RealmObject()
