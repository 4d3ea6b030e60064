/*
 * Realm and Gson record of favorite company ids for one city, read from the city_id and companies
 * keys. The city id is the primary key, so each city has at most one stored record.
 */
package am.mister.misteram.data.model.user

import am.mister.misteram.data.model.support.RealmInteger
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class RestaurantFavoriteEntity(

    @Expose
    @SerializedName("city_id")
    @PrimaryKey
    var cityId: Int? = null,

    @Expose
    @SerializedName("companies")
    var companies: RealmList<RealmInteger>? = null
) : RealmObject()
