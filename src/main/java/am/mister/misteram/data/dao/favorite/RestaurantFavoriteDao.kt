/*
 * Stores favorite restaurant ids per city in the default Realm, with one RestaurantFavoriteEntity
 * per cityId whose companies list holds RealmInteger wrappers. updateFavorite runs a single write
 * transaction. In it, the method fetches the city record and creates the record only when a
 * restaurant is being marked favorite. It then adds or removes the id and writes the record back
 * with copyToRealmOrUpdate. getByCityId maps the entity to RestaurantFavorite while its Realm
 * instance is still open.
 */
package am.mister.misteram.data.dao.favorite

import am.mister.misteram.data.mapper.favorite.toRestaurantFavorite
import am.mister.misteram.data.model.support.RealmInteger
import am.mister.misteram.data.model.user.RestaurantFavoriteEntity
import am.mister.misteram.domain.model.user.RestaurantFavorite
import io.realm.Realm
import io.realm.RealmList
import javax.inject.Singleton

@Singleton
class RestaurantFavoriteDao {

    fun getByCityId(cityId: Int): RestaurantFavorite? {
        Realm.getDefaultInstance().use { realm ->
            val entity: RestaurantFavoriteEntity? = realm.where(RestaurantFavoriteEntity::class.java)
                    .equalTo("cityId", cityId)
                    .findFirst()
            return if (entity != null) entity.toRestaurantFavorite() else null
        }
    }

    /**
     * When isFavorite is false and the city has no record, the transaction commits without making
     * any change.
     */
    fun updateFavorite(cityId: Int, restaurantId: Int?, isFavorite: Boolean) {
        Realm.getDefaultInstance().use { realm ->
            realm.beginTransaction()
            var item: RestaurantFavoriteEntity? = getByCityIdEntity(cityId)
            if (item == null && isFavorite) {
                item = RestaurantFavoriteEntity(cityId, RealmList())
                realm.copyToRealmOrUpdate(item)
            }
            if (item != null) {
                updateListRestaurantId(item.companies, restaurantId, isFavorite)
                realm.copyToRealmOrUpdate(item)
            }
            realm.commitTransaction()
        }
    }

    private fun getByCityIdEntity(cityId: Int): RestaurantFavoriteEntity? {
        Realm.getDefaultInstance().use { realm ->
            return realm.where(RestaurantFavoriteEntity::class.java)
                    .equalTo("cityId", cityId)
                    .findFirst()
        }
    }

    /**
     * For a list of 4 and 7, marking 7 as favorite does nothing, unmarking 7 leaves only 4, and
     * unmarking 9 does nothing.
     */
    private fun updateListRestaurantId(list: RealmList<RealmInteger>?, restaurantId: Int?, isFavorite: Boolean) {
        if (isHaveRestaurant(list, restaurantId).not() && isFavorite) {
            addRestaurant(list, restaurantId)
        } else if (isHaveRestaurant(list, restaurantId) && isFavorite.not()) {
            deleteRestaurant(list, restaurantId)
        }
    }

    /**
     * Returns false for a null list, and a null restaurantId matches a null stored value.
     */
    private fun isHaveRestaurant(list: RealmList<RealmInteger>?, restaurantId: Int?): Boolean {
        list?.let {
            for (restaurant in list) {
                if (restaurant.value == restaurantId) return true
            }
        }
        return false
    }

    /**
     * A null list is left untouched, so the id is not stored anywhere.
     */
    private fun addRestaurant(list: RealmList<RealmInteger>?, restaurantId: Int?) {
        list?.let {
            list.add(RealmInteger(restaurantId))
        }
    }

    private fun deleteRestaurant(list: RealmList<RealmInteger>?, restaurantId: Int?) {
        list?.let {
            list.firstOrNull { it.value == restaurantId }?.let {
                list.remove(it)
            }
        }
    }

}
