/*
 * Tests write through one DAO and read back through the same or another, so each rule holds only
 * if the queries see the writes made just before. The DAOs the component hands out share one Realm
 * store, which is how a category sync through the dish DAO can remove a cart row.
 */
package am.mister.misteram.data

import am.mister.misteram.App
import am.mister.misteram.data.model.dish.DishEntity
import am.mister.misteram.data.model.order.OrderEntity
import am.mister.misteram.data.model.restaurant.RestaurantEntity
import am.mister.misteram.data.model.user.UserState
import am.mister.misteram.domain.model.restaurant.CompanyFilter
import am.mister.misteram.domain.model.restaurant.DeliveryFilter
import am.mister.misteram.domain.model.restaurant.QueryFilter
import com.google.gson.reflect.TypeToken
import io.realm.Realm
import launcher.Launcher
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The storage rules the screens rest on: the DAOs over the Realm store, with entities read by the
 * app's own Gson (its RealmList deserializers included).
 */
@RunWith(RobolectricTestRunner::class)
class DaoRulesTest {
    companion object {
        @BeforeClass @JvmStatic fun backend() { Launcher.backend() }
    }

    private val component get() = (RuntimeEnvironment.getApplication() as App).appComponent

    /**
     * The anonymous TypeToken keeps the full generic type, so json<List<DishEntity>> yields
     * DishEntity elements rather than Gson's untyped maps.
     */
    private inline fun <reified T> json(text: String): T = component.gson().fromJson(text, object : TypeToken<T>() {}.type)

    private fun dishes(vararg entries: String) = json<List<DishEntity>>("[" + entries.joinToString() + "]")

    @Test
    fun cartKeepsOneRowPerDishAndOption() {
        val dao = component.orderItemDao()
        val dish = dishes("""{"id":1,"category_id":5,"actionPrice":10.0,"availableToOrder":true}""")[0]
        dao.addDishToCart(dish, "big")
        dao.addDishToCart(dish, "big")
        dao.addDishToCart(dish, "small")
        // Same dish and option merge into one row: big counts 2 and small 1, so the dish totals 3
        // over 2 rows.
        assertEquals(3L, dao.getCountByDishId(1))
        assertEquals(2, dao.listOrderItem.size)

        // With true the small row goes entirely; with false the big row only counts down, 2 to 1
        // to 0, and stays in the store.
        dao.deleteDishFromCart(dish, "small", true)
        dao.deleteDishFromCart(dish, "big", false)
        dao.deleteDishFromCart(dish, "big", false)
        // listOrderItem leaves out rows at zero, which is why it is empty while cartObjectsCount
        // still counts one row.
        assertEquals(0, dao.listOrderItem.size)
        assertEquals("a row at zero stays until it is cleared", 1L, dao.cartObjectsCount)
        dao.updateZeroCountToNull()
        assertEquals(0L, dao.cartObjectsCount)
    }

    @Test
    fun categorySyncOrdersDishesAndDropsMissingOnesWithTheirCartRows() {
        val dishDao = component.dishDao()
        val cart = component.orderItemDao()
        val a = """{"id":1,"category_id":5,"priority":1,"availableToOrder":true,"actionPrice":10.0}"""
        val b = """{"id":2,"category_id":5,"priority":3,"availableToOrder":false}"""
        val c = """{"id":3,"category_id":5,"priority":2,"availableToOrder":true}"""
        dishDao.copyOrUpdate(dishes(a, b, c), 5)
        // Available dishes come first, higher priority first (c at 2, then a at 1), and the
        // unavailable b comes last whatever its priority.
        assertEquals(listOf(3, 1, 2), dishDao.getListByCategory(5, 9).map { it.id })

        cart.addDishToCart(dishes(a)[0], null)
        cart.addDishToCart(dishes(b)[0], null)
        // Resyncing category 5 with only a and c removes b, and b's cart row with it; a arrives
        // with a new price.
        dishDao.copyOrUpdate(dishes(a.replace("10.0", "12.0"), c), 5)
        assertEquals(listOf(3, 1), dishDao.getListByCategory(5, 9).map { it.id })
        assertEquals(0L, cart.getCountByDishId(2))
        // The JSON's actionPrice is read as promoPrice, so the cart row's dish shows the resynced
        // 12.0, not the 10.0 it was added with.
        assertEquals("a cart row follows its dish", 12.0, cart.listOrderItem.single().dish?.promoPrice)
    }

    @Test
    fun restaurantFiltersByCategoryStatusPaymentFavouritesAndDelivery() {
        val restaurants = json<List<RestaurantEntity>>("""[
            {"id":1,"status":1,"isWorkingNow":1,"onlinePayment":1,"specializedCategoriesIds":[7],"availableDeliveryTypes":[0,2],"actionInformerText":["-10%"]},
            {"id":2,"status":1,"isWorkingNow":0,"onlinePayment":0,"recommendedCategoriesIds":[7],"availableDeliveryTypes":[2]},
            {"id":3,"status":1,"isWorkingNow":1,"onlinePayment":0,"specializedCategoriesIds":[8],"availableDeliveryTypes":[0]}]""")
        component.restaurantDao().copyOrUpdateList(restaurants)
        // The favourites are kept per city, so the current city must be 4 for the entry listing
        // companies 2 and 3 to apply.
        component.preferencesHelper().currentCityId = 4
        val state = json<UserState>("""{"favoriteCompanies":[{"city_id":4,"companies":[2,3]}]}""")
        Realm.getDefaultInstance().use { realm ->
            realm.beginTransaction()
            realm.insertOrUpdate(state)
            realm.commitTransaction()
        }

        fun ids(category: Int? = null, checked: List<Int> = emptyList(), delivery: Int? = null) =
            component.restaurantDao().getRestaurantsByUserFilters(QueryFilter().apply {
                categoryId = category
                // Company filter ids 1, 2 and 3 select open, online-payment and favourite
                // restaurants, as the assertion messages below name them.
                companyFilters = checked.map { CompanyFilter(it, true) }
                deliveryFilter = delivery?.let { DeliveryFilter(it, "", true, true, 0, true) }
            }).map { it.id }

        // Category 7 matches specialised (restaurant 1) and recommended (restaurant 2) categories
        // alike.
        assertEquals(listOf(1, 2), ids(category = 7))
        // Category 0 keeps restaurants with promo text, and only restaurant 1 has
        // actionInformerText.
        assertEquals("promo category", listOf(1), ids(category = 0))
        assertEquals("only open", listOf(1, 3), ids(checked = listOf(1)))
        assertEquals("online payment", listOf(1), ids(checked = listOf(2)))
        assertEquals("favourites of the city", listOf(2, 3), ids(checked = listOf(3)))
        assertEquals("pickup", listOf(1, 2), ids(delivery = 2))
    }

    @Test
    fun liveOrdersEmitAgainAfterACommit() {
        val dao = component.orderDao()
        val seen = mutableListOf<List<Int>>()
        val subscription = dao.getOrdersFlowable().subscribe { orders -> seen.add(orders.map { it.id }) }
        dao.copyOrUpdateList(json<List<OrderEntity>>("""[{"id":5,"status":1,"timeLeft":60}]"""))
        subscription.dispose()
        // The stream emits the current, empty list on subscribing and emits again after the
        // commit, so the first and last lists differ.
        assertEquals(listOf<Int>(), seen.first())
        assertEquals(listOf(5), seen.last())
    }
}
