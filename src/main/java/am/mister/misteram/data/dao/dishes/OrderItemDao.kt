/*
 * Keeps a cart of order items in the default Realm. An entry is identified by its dish id together
 * with its option string, so one dish with two options takes two entries. Every method opens its
 * own Realm instance and closes it through use, and every write sits between beginTransaction and
 * commitTransaction. The Dish overloads convert to DishEntity, delegate to the entity overloads,
 * and then return the dish's count summed over all its options.
 */
package am.mister.misteram.data.dao.dishes

import am.mister.misteram.data.mapper.dish.toDishEntity
import am.mister.misteram.data.mapper.dish.toOrderItem
import am.mister.misteram.data.model.dish.DishEntity
import am.mister.misteram.data.model.order.OrderItemEntity
import am.mister.misteram.domain.model.OrderItem
import am.mister.misteram.domain.model.dish.Dish
import am.mister.misteram.util.AppUtil
import io.realm.Realm

class OrderItemDao {

    /**
     * Only entries with a count above zero are returned. They are mapped to OrderItem inside use
     * because managed results cannot be read once the instance is closed.
     */
    val listOrderItem: List<OrderItem>
        get() {
            Realm.getDefaultInstance().use { realm ->
                val objectResults = realm.where(OrderItemEntity::class.java)
                        .greaterThan("count", 0)
                        .findAll()

                return objectResults.map { it.toOrderItem() }
            }
        }

    /**
     * Counts every stored entry, including entries whose count is zero.
     */
    val cartObjectsCount: Long
        get() {
            Realm.getDefaultInstance().use { realm ->
                return realm.where(OrderItemEntity::class.java)
                        .count()
            }
        }

    /**
     * Adds up the counts across all options of the dish, so entries of 2 and 3 for the same id
     * give 5. A null dishId matches entries whose dish or dish id is null.
     */
    fun getCountByDishId(dishId: Int?): Long {
        Realm.getDefaultInstance().use { realm ->
            var count = 0
            for (item in realm.where(OrderItemEntity::class.java).findAll()) {
                if (item.dish?.id == dishId) {
                    count += item.count!!
                }
            }
            return count.toLong()
        }
    }

    /**
     * Deletes the entries whose count is exactly zero, rather than setting anything to null.
     */
    fun updateZeroCountToNull() {
        Realm.getDefaultInstance().use { realm ->
            val objectResults = realm.where(OrderItemEntity::class.java).equalTo("count", 0).findAll()
            realm.beginTransaction()
            objectResults.deleteAllFromRealm()
            realm.commitTransaction()
        }
    }

    /**
     * Removes every entry whose count is not null.
     */
    fun clearCart() {
        Realm.getDefaultInstance().use { realm ->
            val cartRealmResult = realm.where<OrderItemEntity>(OrderItemEntity::class.java!!).isNotNull("count").findAll()
            realm.beginTransaction()
            cartRealmResult.deleteAllFromRealm()
            realm.commitTransaction()
        }
    }

    fun addDishToCart(dish: Dish, option: String?): Int {
        addDishToCart(dish.toDishEntity(), option)
        return getCountByDishId(dish.id!!).toInt()
    }

    /**
     * A null dish is ignored. If an entry with the same dish id and option exists, its count goes
     * up by one (for example, 2 becomes 3) and the method returns at once. Otherwise a new entry
     * with count 1 is inserted.
     */
    fun addDishToCart(dish: DishEntity?, option: String?) {
        if (dish == null) {
            return
        }

        Realm.getDefaultInstance().use { realm ->
            for (item in realm.where<OrderItemEntity>(OrderItemEntity::class.java!!).findAll()) {
                if (dish.id == item.dish?.id && AppUtil.equalsStrings(option, item.option)) {
                    realm.beginTransaction()
                    item.count = item.count!! + 1
                    realm.commitTransaction()
                    return
                }
            }

            val orderItemEntity = OrderItemEntity(option, 1, dish!!)

            realm.beginTransaction()
            realm.insertOrUpdate(orderItemEntity)
            realm.commitTransaction()
        }
    }

    fun deleteDishFromCart(dish: Dish, option: String?, zeIsNull: Boolean): Int {
        deleteDishFromCart(dish.toDishEntity(), option, zeIsNull)
        return getCountByDishId(dish.id!!).toInt()
    }

    /**
     * Decrements the count of the matching cart item; when [zeIsNull] is set,
     * an item whose count would drop to zero is removed instead.
     */
    fun deleteDishFromCart(dish: DishEntity?, option: String?, zeIsNull: Boolean) {
        Realm.getDefaultInstance().use { realm ->
            val objectResults = realm.where(OrderItemEntity::class.java).findAll()

            // If several entries match, the last one found is the one that gets changed.
            var orderItemEntityTh: OrderItemEntity? = null
            for (item in objectResults) {
                if (dish!!.id == item.dish?.id && AppUtil.equalsStrings(option, item.option)) {
                    orderItemEntityTh = item
                }
            }

            if (orderItemEntityTh != null) {
                realm.beginTransaction()
                // With count 1 and zeIsNull set, the entry is deleted. With count 1 and zeIsNull
                // not set, the count becomes 0. A count of 0 stays 0 unless zeIsNull removes the
                // entry.
                if ((orderItemEntityTh.count ?: 0) <= 1 && zeIsNull) {
                    orderItemEntityTh.deleteFromRealm()
                } else {
                    orderItemEntityTh.count = if ((orderItemEntityTh.count ?: 0) > 0) orderItemEntityTh.count!! - 1 else 0
                }
                realm.commitTransaction()
            }
        }
    }
}
