/*
 * Realm object that Gson fills with archived orders from the items key. It declares no primary
 * key.
 */
package am.mister.misteram.data.model.user

import am.mister.misteram.data.model.order.ArchivedOrderEntity
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

open class OrderHistory(
    @SerializedName("items")
    var items: RealmList<ArchivedOrderEntity>? = null
) : RealmObject()
