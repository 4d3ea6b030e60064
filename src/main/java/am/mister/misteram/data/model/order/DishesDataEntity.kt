/*
 * A Realm object that Gson fills with dish items, kept in a RealmList so Realm can store them, and
 * with a package price that defaults to 0.0.
 */
package am.mister.misteram.data.model.order

import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject

open class DishesDataEntity(

    @SerializedName(value = "items")
    var items: RealmList<DishesDataItemEntity>? = null,

    @SerializedName(value = "orderPackagePrice")
    var orderPackagePrice: Double = 0.0
) : RealmObject()
