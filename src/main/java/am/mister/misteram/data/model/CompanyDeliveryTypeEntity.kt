/*
 * Stores one delivery type of a city; a missing type parses as 0 and a missing active as false.
 */
package am.mister.misteram.data.model

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class CompanyDeliveryTypeEntity(
    @SerializedName("type") var type: Int = 0,
    @SerializedName("title") var title: String? = null,
    @SerializedName("active") var active: Boolean = false
) : RealmObject()
