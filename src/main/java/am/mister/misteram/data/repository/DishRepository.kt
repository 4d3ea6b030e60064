/*
 * Fetches menu, cart and favorite data from ApiRestService and mirrors results into local DAOs.
 * Menu dishes are stored through DishDao under their category, and reorder items are added to the
 * cart through OrderItemDao. Favorite flags are written to DishFavoriteDao. A favorite change
 * updates the Dish and the local store only after its server call emits. Cart info is requested by
 * sending the CartObject serialized as a Gson JSON string.
 */
package am.mister.misteram.data.repository

import am.mister.misteram.data.dao.dishes.DishDao
import am.mister.misteram.data.dao.dishes.OrderItemDao
import am.mister.misteram.data.dao.favorite.DishFavoriteDao
import am.mister.misteram.data.mapper.dish.toDish
import am.mister.misteram.data.model.order.CartInfo
import am.mister.misteram.data.model.order.CartObject
import am.mister.misteram.data.model.order.OrderItemEntity
import am.mister.misteram.data.model.order.ReorderData
import am.mister.misteram.data.network.ApiRestService
import am.mister.misteram.domain.model.dish.Dish
import com.google.gson.Gson
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DishRepository @Inject constructor(
    private val apiRestService: ApiRestService,
    private val gson: Gson,
    private val dishDao: DishDao,
    private val orderItemDao: OrderItemDao,
    private val dishFavoriteDao: DishFavoriteDao
) {

    fun getCartObjectsCount(): Long = orderItemDao.cartObjectsCount

    /**
     * Dishes are stored under the requested categoryId, including -1 for favorites, before being
     * mapped to Dish.
     */
    fun getMenuDishes(restaurantId: Int, categoryId: Int): Single<List<Dish>> {
        return when (categoryId) {
            // -1 selects the favorite dishes instead of a menu category
            -1 -> apiRestService.getMenuDishesFavorite(restaurantId, 1)
            else -> apiRestService.getMenuDishes(restaurantId, categoryId)
        }.flatMap { dishes ->
            dishDao.copyOrUpdate(dishes, categoryId)
            // Because the DAO write sits inside flatMap, it runs after the response arrives and
            // before subscribers receive the list.
            Single.just(dishes.map { dishEntity -> dishEntity.toDish() }.toList())
        }
    }

    fun clearCart() {
        orderItemDao.clearCart()
    }

    fun getReorderCartData(orderId: Int, isCartEmpty: Int): Flowable<ReorderData> {
        return apiRestService.getReorderCartData(orderId, isCartEmpty)
    }

    /**
     * Each item is added to the cart once per unit of its count, so a count of 3 makes three
     * addDishToCart calls. A null count adds nothing, and a null list is ignored.
     */
    fun createReorder(orderItems: List<OrderItemEntity>?) {
        orderItems?.forEach { orderItem ->
            if (orderItem.option == "0") {
                // An option of "0" is turned into null, so that dish is added with no option.
                orderItem.option = null
            }

            for (x in 0 until (orderItem.count ?: 0)) {
                orderItemDao.addDishToCart(
                    orderItem.dish,
                    orderItem.option
                )
            }
        }
    }

    fun getOrderCartInfo(cartObject: CartObject): Flowable<CartInfo> {
        // The whole cart goes as one JSON string under orderFields rather than as separate fields.
        val body: MutableMap<String, Any> = HashMap()
        body["orderFields"] = gson.toJson(cartObject)
        return apiRestService.getOrderCartInfo(body)
    }

    fun markFavoriteDish(restaurantId: Int, dish: Dish): Flowable<Dish> {
        return apiRestService.markFavoriteDish(dish.id)
            .flatMap { updateFavoriteDish(dish, restaurantId, true) }
    }

    fun unmarkFavoriteDish(restaurantId: Int, dish: Dish): Flowable<Dish> {
        return apiRestService.unmarkFavoriteDish(dish.id)
            .flatMap { updateFavoriteDish(dish, restaurantId, false) }
    }

    /**
     * Changes the passed dish in place and writes the flag synchronously. markFavoriteDish and
     * unmarkFavoriteDish reach this only after their server call emits.
     */
    fun updateFavoriteDish(dish: Dish, restaurantId: Int, isFavorite: Boolean): Flowable<Dish> {
        dish.isFavoriteForUser = isFavorite
        dishFavoriteDao.updateFavorite(restaurantId, dish.id, isFavorite)
        return Flowable.just(dish)
    }
}
