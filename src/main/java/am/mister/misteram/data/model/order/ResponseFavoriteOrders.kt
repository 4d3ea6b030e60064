/*
 * Wraps a favorite-orders response whose items arrive as a RealmList of archived orders, or null
 * when the key is absent.
 */
package am.mister.misteram.data.model.order

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList

class ResponseFavoriteOrders {
    @Expose
    @SerializedName("items")
    var items: RealmList<ArchivedOrderEntity>? = null
}
