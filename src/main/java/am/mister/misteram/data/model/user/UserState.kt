/*
 * Realm and Gson model of per-user counters, favorite companies and dishes, and cashback balance.
 * The nested favorite lists are themselves keyed Realm records.
 */
package am.mister.misteram.data.model.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class UserState(
    @PrimaryKey
    @Expose
    @SerializedName("unreadNotificationsCount")
    var unreadNotificationsCount: Int = 0,

    @Expose
    @SerializedName("activeOrdersCount")
    var activeOrdersCount: Int = 0,

    @Expose
    @SerializedName("favoriteCompanies")
    var favoriteCompanies: RealmList<RestaurantFavoriteEntity>? = null,

    @Expose
    @SerializedName("favoriteDishes")
    var favoriteDishes: RealmList<DishesFavoriteEntity>? = null,

    @Expose
    @SerializedName("availableCashbackBalance")
    var availableCashbackBalance: Double = 0.0
) : RealmObject()
