/*
 * Realm and Gson record of favorite dish ids for one company. Gson reads it from the company_id
 * and dishes keys. The company id is the primary key, so each company has at most one stored
 * record.
 */
package am.mister.misteram.data.model.user

import am.mister.misteram.data.model.support.RealmInteger
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class DishesFavoriteEntity(

    @Expose
    @SerializedName("company_id")
    @PrimaryKey
    var companyId: Int? = null,

    @Expose
    @SerializedName("dishes")
    var dishes: RealmList<RealmInteger>? = null
) : RealmObject()
