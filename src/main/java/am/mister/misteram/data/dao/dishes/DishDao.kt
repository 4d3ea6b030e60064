/*
 * Reads and writes dishes in the default Realm. Mapped domain dishes get a per-restaurant
 * favourite flag from DishFavoriteDao and a cart count from OrderItemDao. Writes replace a
 * category's dishes as a whole. Reads map entities to plain Dish objects while the instance is
 * open, then set the flags and counts on those copies.
 */
package am.mister.misteram.data.dao.dishes

import am.mister.misteram.data.dao.favorite.DishFavoriteDao
import am.mister.misteram.data.mapper.dish.toDish
import am.mister.misteram.data.model.dish.DishEntity
import am.mister.misteram.domain.model.OrderItem
import am.mister.misteram.domain.model.dish.Dish
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort
import javax.inject.Inject

class DishDao @Inject constructor(
    private val dishFavoriteDao: DishFavoriteDao,
    private val orderItemDao: OrderItemDao
) {

    /**
     * Maps every saved dish across all categories, for getListFavorite.
     */
    private fun getAllList(): List<Dish> {
        Realm.getDefaultInstance().use { realm ->
            val dishes = mutableListOf<Dish>()
            realm.where(DishEntity::class.java).findAll().forEach { dishes.add(it.toDish()) }
            return dishes
        }
    }

    fun copyOrUpdate(dishes: List<DishEntity>, categoryId: Int) {
        Realm.getDefaultInstance().use { realm ->
            val realmResults = realm.where(DishEntity::class.java).equalTo("categoryId", categoryId).findAll()
            realm.beginTransaction()
            // Saved dishes of the category that are missing from the new list are removed with their order items
            realmResults.forEach { realmDish ->
                if (dishes.none { realmDish.id == it.id }) {
                    realmDish.orderItems?.deleteAllFromRealm()
                    realmDish.deleteFromRealm()
                }
            }
            // Dishes still present, and new ones, are upserted by primary key. A dish that moved
            // from another category is overwritten, not duplicated.
            realm.copyToRealmOrUpdate(dishes)
            realm.commitTransaction()
        }
    }

    fun deleteAll() {
        Realm.getDefaultInstance().use { realm ->
            realm.beginTransaction()
            realm.delete(DishEntity::class.java)
            realm.commitTransaction()
        }
    }

    fun getById(dishId: Int, restaurantId: Int): Dish? {
        Realm.getDefaultInstance().use { realm ->
            val dish = realm.where(DishEntity::class.java).equalTo("id", dishId).findFirst()?.toDish()
            dish?.isFavoriteForUser = isFavorite(dish?.id ?: 0, restaurantId)
            dish?.countOrderItem = orderItemDao.getCountByDishId(dishId).toInt()
            return dish
        }
    }

    fun getListByCategory(categoryId: Int, restaurantId: Int): List<Dish> {
        Realm.getDefaultInstance().use { realm ->
            val dishes = realm.where(DishEntity::class.java)
                .equalTo("categoryId", categoryId).findAll()
                .sort("priority", Sort.DESCENDING)
                .sort("isActive", Sort.DESCENDING)
            val dishList = entityToList(dishes)
            // Flags and counts are set on plain Dish copies, so nothing is written back to Realm.
            return setCountOrderItem(setFavorites(dishList, restaurantId))
        }
    }

    fun getListFavorite(restaurantId: Int): List<Dish> {
        val favoriteDishes = mutableListOf<Dish>()
        // setFavorites marks the list in place, so the filter below sees the flags. With no
        // favourite record for the restaurant, nothing is marked and the result is empty.
        getAllList().apply { setFavorites(this, restaurantId) }
            .forEach {
                if (it.isFavoriteForUser) favoriteDishes.add(it)
            }
        setCountOrderItem(favoriteDishes)
        return favoriteDishes
    }

    private fun entityToList(dishEntities: RealmResults<DishEntity>): List<Dish> {
        val dishes = mutableListOf<Dish>()
        dishEntities.forEach { dishes.add(it.toDish()) }
        return dishes
    }

    /**
     * False when the restaurant has no favourite record or a null dish list, as well as when the
     * id is absent.
     */
    fun isFavorite(dishId: Int, restaurantId: Int) =
        dishFavoriteDao.getByRestaurantId(restaurantId)?.dishes?.contains(dishId) == true

    private fun setFavorites(dishes: List<Dish>, restaurantId: Int): List<Dish> {
        dishFavoriteDao.getByRestaurantId(restaurantId)?.let { favorite ->
            dishes.forEach {
                // Only ever sets true, so an unlisted dish keeps the flag toDish gave it.
                if (favorite.dishes?.contains(it.id) == true) it.isFavoriteForUser = true
            }
        }
        return dishes
    }

    private fun setCountOrderItem(dishes: List<Dish>): List<Dish> {
        // Order items are read once and counted for every dish.
        val orderItems = orderItemDao.listOrderItem
        dishes.forEach {
            it.countOrderItem = getCountDish(orderItems, it.id ?: 0)
        }
        return dishes
    }

    private fun getCountDish(orderItems: List<OrderItem>?, dishId: Int): Int {
        var count = 0
        orderItems?.forEach {
            if (it.dish?.id == dishId) {
                // Sums quantities, not rows: items of the same dish with counts 2 and 3 give 5,
                // and a null count adds 0.
                count += it.count ?: 0
            }
        }
        return count
    }
}
