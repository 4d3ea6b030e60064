/*
 * Stores favorite dish ids per restaurant in the default Realm, with one DishesFavoriteEntity per
 * companyId holding a list of RealmInteger wrappers. updateFavorite looks up the record inside a
 * write transaction and creates it only when a dish is being marked favorite. It then adds or
 * removes the id and writes the record back. Reads map the entity to the DishesFavorite domain
 * model before the Realm instance closes.
 */
package am.mister.misteram.data.dao.favorite

import am.mister.misteram.data.mapper.favorite.toDishesFavorite
import am.mister.misteram.data.model.support.RealmInteger
import am.mister.misteram.data.model.user.DishesFavoriteEntity
import am.mister.misteram.domain.model.user.DishesFavorite
import io.realm.Realm
import io.realm.RealmList
import javax.inject.Singleton

@Singleton
class DishFavoriteDao {

    fun getByRestaurantId(restaurantId : Int) : DishesFavorite? {
        Realm.getDefaultInstance().use { realm ->
            val entity : DishesFavoriteEntity? = realm.where(DishesFavoriteEntity::class.java)
                    .equalTo("companyId", restaurantId)
                    .findFirst()
            return if (entity != null) entity.toDishesFavorite() else null
        }
    }

    /**
     * Unfavoriting a dish for a restaurant that has no record changes nothing, because no record
     * is created in that case.
     */
    fun updateFavorite(restaurantId: Int, dishId: Int?, isFavorite: Boolean) {
        Realm.getDefaultInstance().use { realm ->
            realm.beginTransaction()
            var item : DishesFavoriteEntity? = getByRestaurantIdEntity(restaurantId)
            if (item == null && isFavorite) {
                item = DishesFavoriteEntity(restaurantId, RealmList())
                realm.copyToRealmOrUpdate(item)
            }
            if (item != null) {
                updateListDishId(item.dishes, dishId, isFavorite)
                realm.copyToRealmOrUpdate(item)
            }
            realm.commitTransaction()
        }
    }

    private fun getByRestaurantIdEntity(restaurantId : Int) : DishesFavoriteEntity? {
        Realm.getDefaultInstance().use { realm ->
            return realm.where(DishesFavoriteEntity::class.java)
                    .equalTo("companyId", restaurantId)
                    .findFirst()
        }
    }

    /**
     * The id is added only when it is absent, so this path never adds a duplicate, and it is
     * removed only when present. Any other call leaves the list unchanged.
     */
    private fun updateListDishId(list: RealmList<RealmInteger>?, dishId : Int?, isFavorite: Boolean) {
        if (isHaveDish(list, dishId).not() && isFavorite) {
            addDish(list, dishId)
        } else if (isHaveDish(list, dishId) && isFavorite.not()) {
            deleteDish(list, dishId)
        }
    }

    /**
     * A null list gives false, and a null dishId matches a null stored value.
     */
    private fun isHaveDish(list: RealmList<RealmInteger>?, dishId : Int?) : Boolean {
        list?.let {
            for (dish in list) {
                if (dish.value == dishId) return true
            }
        }
        return false
    }

    private fun addDish(list: RealmList<RealmInteger>?, dishId : Int?) {
        list?.let {
            list.add(RealmInteger(dishId))
        }
    }

    /**
     * Only the first matching entry is removed.
     */
    private fun deleteDish(list: RealmList<RealmInteger>?, dishId : Int?) {
        list?.let {
            list.firstOrNull { it.value == dishId } ?.let {
                list.remove(it)
            }
        }
    }

}
