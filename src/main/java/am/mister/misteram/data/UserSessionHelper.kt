/*
 * Wipes the signed-in user's local state on logout. clearUserData nulls the stored auth token and
 * profile JSON in preferences, empties the user-scoped Realm tables through
 * clearUserDatabaseCache, and then removes only the id from the saved current address. The rest of
 * that address is left in place.
 */
package am.mister.misteram.data

import am.mister.misteram.data.local.PreferencesHelper
import am.mister.misteram.data.model.NotificationEntity
import am.mister.misteram.data.model.order.ArchivedOrderEntity
import am.mister.misteram.data.model.order.OrderEntity
import am.mister.misteram.data.model.user.DishesFavoriteEntity
import am.mister.misteram.data.model.user.RestaurantFavoriteEntity
import am.mister.misteram.data.model.user.UserState
import am.mister.misteram.data.model.user.address.UserAddress

import com.google.gson.Gson

import io.realm.Realm

import javax.inject.Inject

class UserSessionHelper @Inject constructor(
    val preferencesHelper: PreferencesHelper,
    val gson: Gson
) {

    fun clearUserData() {
        preferencesHelper.authToken = null
        preferencesHelper.profileJson = null
        clearUserDatabaseCache()
        clearIdInCurrentAddress()
    }

    fun clearUserDatabaseCache() {
        // The default Realm instance is opened here and `use` closes it when the block ends. All
        // six table deletes sit inside one transaction, so they are committed together by the
        // single commitTransaction call.
        Realm.getDefaultInstance().use { realm ->
            realm.beginTransaction()
            realm.delete(OrderEntity::class.java)
            realm.delete(NotificationEntity::class.java)
            realm.delete(ArchivedOrderEntity::class.java)
            realm.delete(UserState::class.java)
            realm.delete(RestaurantFavoriteEntity::class.java)
            realm.delete(DishesFavoriteEntity::class.java)
            realm.commitTransaction()
        }
    }

    /**
     * Removes the id from the stored current address so it no longer refers to the logged-out user's address.
     */
    private fun clearIdInCurrentAddress() {
        val userAddressJson = preferencesHelper.userAddressJson
        // When no address JSON is stored, Gson returns null for null input, so `?.also` skips the
        // write and preferences stay unchanged.
        gson.fromJson(userAddressJson, UserAddress::class.java)
            ?.also { address ->
                address.id = null
                preferencesHelper.userAddressJson = gson.toJson(address)
            }
    }
}
