/*
 * Walks the menu, dish detail and cart screens the way a user would, checking both what they show
 * and what the order item DAO stores. Each test starts from a fresh backend. backendWith edits the
 * seed JSON, such as a restaurant's working time or status, and restarts the backend with it.
 * openMenu leads from the restaurant list to the first category's menu, and the helpers below find
 * dish rows by title, read tab texts and press dialog buttons, settling after each step.
 */
package am.mister.misteram.ui.dish

import am.mister.misteram.AppTesting
import am.mister.misteram.AppTesting.assertShows
import am.mister.misteram.AppTesting.requests
import am.mister.misteram.AppTesting.rowCount
import am.mister.misteram.AppTesting.waitFor
import am.mister.misteram.R
import am.mister.misteram.ui.base.adapters.ViewPagerAdapter
import am.mister.misteram.ui.dish.detail.container.DishDetailContainerActivity
import am.mister.misteram.ui.dish.promo.DishPromosActivity
import am.mister.misteram.ui.main.MainActivity
import am.mister.misteram.ui.order.checkout.OrderCheckoutActivity
import am.mister.misteram.ui.order.view.OrderViewActivity
import am.mister.misteram.ui.restaurant.detail.RestaurantDetailActivity
import am.mister.misteram.ui.restaurant.dialogTexts
import am.mister.misteram.AppTesting.tap
import am.mister.misteram.ui.restaurant.idle
import am.mister.misteram.ui.restaurant.row
import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import launcher.Launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DishCartJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun backend() { Launcher.backend() }
        /**
         * signIn verifies and confirms this number, and the backend keeps the code it issued for
         * it.
         */
        const val PHONE = "+380507654321"
    }

    @Before fun fresh() { AppTesting.freshBackend() }

    /**
     * listOrderItem leaves out rows at zero count, so a dish counted back to zero is not listed
     * here.
     */
    private val cart get() = AppTesting.app.appComponent.orderItemDao().listOrderItem.map { "${it.dish?.name} x${it.count}" }

    @Test
    fun menuCounterFillsTheCartAndAnotherClosedRestaurantAsksToClearItFirst() {
        val menu = openMenu(0)
        assertEquals(listOf("Pizza", "Drinks"), tabs(menu))
        assertEquals(1, requests("company-dishes/1/11").size)
        // Prices are shown with a trailing space after the amount.
        assertEquals("€10 ", dish(menu, "Four cheeses").findViewById<TextView>(R.id.textPrice).text)
        repeat(2) { tap(dish(menu, "Margherita").findViewById(R.id.btnPlus)) }
        tap(dish(menu, "Margherita").findViewById(R.id.btnMinus))
        assertEquals("1", dish(menu, "Margherita").findViewById<TextView>(R.id.textCount).text)
        assertEquals(listOf("Margherita x1"), cart)

        // Sets every working day of restaurant 2 to status 0 in the restarted backend, which the
        // closed notice below reflects.
        backendWith { restaurant(it, 2).getAsJsonArray("workingTime").forEach { day -> day.asJsonObject.addProperty("status", 0) } }
        // Two backs lead from the menu through the restaurant detail to the main list.
        Launcher.pressBack()
        Launcher.pressBack()
        // start = false reuses the running app, which now talks to the restarted backend.
        val sushi = openMenu(1, start = false)
        tap(dish(sushi, "Salmon roll").findViewById(R.id.btnPlus))
        assertTrue(dialogTexts().contains("Your cart holds dishes of another restaurant. Clear the cart and add this dish?"))
        // Confirming clears restaurant 1's dishes. The closed notice follows, and dismissing it
        // with the negative button still leaves the new dish in the cart.
        button(DialogInterface.BUTTON_POSITIVE)
        assertTrue(dialogTexts().any { it.startsWith("Sushi Harbour is closed now.") })
        button(DialogInterface.BUTTON_NEGATIVE)
        assertEquals(listOf("Salmon roll x1"), cart)
        assertEquals(2, AppTesting.prefs.currentRestaurantId)
    }

    @Test
    fun dishDetailSwipesBetweenDishesShowsItsPartsPromosAndTheHeart() {
        val menu = openMenu(0)
        tap(dish(menu, "Margherita"))
        val detail = waitFor<DishDetailContainerActivity> { tabs(it).size == 3 }
        // Reads the current page's view again on each call, since the fragment shown changes when
        // the pager moves.
        val page = { detail.findViewById<ViewPager>(R.id.viewPager).let { (it.adapter as ViewPagerAdapter).getItem(it.currentItem).requireView() } }
        assertEquals("Margherita", page().findViewById<TextView>(R.id.textTitle).text)
        assertEquals(listOf("30 cm", "40 cm"), page().findViewById<Spinner>(R.id.spinnerOptions).adapter.let { a -> (0 until a.count).map { a.getItem(it) } })
        assertEquals(View.VISIBLE, page().findViewById<View>(R.id.textFoodVegetarian).visibility)
        assertEquals("1125", row(page().findViewById(R.id.recyclerViewNutrition), 0).findViewById<TextView>(R.id.textNutritionPortion).text)
        assertEquals("Tomato, mozzarella, basil", page().findViewById<TextView>(R.id.textFullDescription).text)
        assertEquals("Margherita week", page().findViewById<TextView>(R.id.textPromoTitle).text)
        tap(page().findViewById(R.id.layoutPromo))
        assertShows(waitFor<DishPromosActivity>(), "Margherita week")
        Launcher.pressBack()

        // A signed-out tap on the heart only asks the user to sign in, and the negative button
        // dismisses that without any change.
        tap(page().findViewById(R.id.imageFavorite))
        assertTrue(dialogTexts().contains("Sign in to add dishes to your favourites."))
        button(DialogInterface.BUTTON_NEGATIVE)
        // Signs in through the data manager and stores the token directly, without opening the
        // sign-in screens.
        signIn()
        val heart = page().findViewById<ImageView>(R.id.imageFavorite)
        tap(heart)
        // The heart turns filled on the tap itself; the mark-favorite request is waited for only
        // after idling 1100 ms.
        assertEquals(R.drawable.ic_heart_white_filled_orange, shadowOf(heart.drawable).createdFromResId)
        idle(1100)
        waitFor<DishDetailContainerActivity> { requests("dishes/101/mark-favorite").size == 1 }

        // (current + 1) % 3 wraps from the last dish back to the first, without animation.
        detail.findViewById<ViewPager>(R.id.viewPager).let { it.setCurrentItem((it.currentItem + 1) % 3, false) }
        Launcher.settle()
        assertTrue(page().findViewById<TextView>(R.id.textTitle).text != "Margherita")
        assertEquals(View.GONE, page().findViewById<View>(R.id.layoutPromo).visibility)
        Launcher.pressBack()
        // Back on the menu, the new favourite adds a Favourites tab in first place.
        assertEquals("Favourites", tabs(waitFor<RestaurantMenuActivity>())[0])
    }

    @Test
    fun cartListsItemsAddsPackagePricesShowsItsPopupClearsAndStartsCheckout() {
        // Dish 102, Pepperoni, gets the price 10.05 so the totals below carry cents.
        backendWith { data -> restaurant(data, 1).getAsJsonArray("dishes").map { it.asJsonObject }.first { it["id"].asInt == 102 }.addProperty("price", 10.05) }
        val menu = openMenu(0)
        assertEquals("€10.05 ", dish(menu, "Pepperoni").findViewById<TextView>(R.id.textPrice).text)
        val margherita = dish(menu, "Margherita")
        // Selection 1 is the second option, 40 cm, which the cart row shows below.
        margherita.findViewById<Spinner>(R.id.spinnerOptions).setSelection(1)
        tap(margherita.findViewById(R.id.btnPlus))
        shadowOf(menu).clickMenuItem(R.id.action_cart)
        val first = waitFor<OrderViewActivity>()
        assertEquals(1, requests("order-cart-info").size)
        // The cart opens with a minimum-order notice, which is confirmed away before the rows are
        // read.
        assertTrue(dialogTexts().any { it.startsWith("The minimum order is") })
        button(DialogInterface.BUTTON_POSITIVE)
        assertEquals("40 cm", row(first.findViewById(R.id.recyclerViewOrder), 0).findViewById<TextView>(R.id.textOption).text)
        Launcher.pressBack()
        tap(dish(menu, "Pepperoni").findViewById(R.id.btnPlus))
        shadowOf(menu).clickMenuItem(R.id.action_cart)
        // The cart reopens as a new activity, so the wait needs one that differs from the first.
        val view = waitFor<OrderViewActivity> { it !== first }
        val items = view.findViewById<RecyclerView>(R.id.recyclerViewOrder)
        // Row 1 (Pepperoni) goes from 1 to 4 and row 0 (Margherita, 40 cm) from 1 to 3.
        repeat(3) { tap(row(items, 1).findViewById(R.id.btnPlus)) }
        repeat(2) { tap(row(items, 0).findViewById(R.id.btnPlus)) }
        // 3 x 0.3 + 4 x 0.3 + 2 x 0.5 sums to 3.0999999999999996 before rounding
        waitFor<OrderViewActivity> { total(it) == "€66.25 " }
        assertEquals("€10.05 ", row(items, 1).findViewById<TextView>(R.id.textPrice).text)
        // Row 2 holds the package total, printed rounded.
        assertEquals("€3.1 ", row(items, 2).findViewById<TextView>(R.id.textPackagePrice).text)

        tap(view.findViewById(R.id.btnCheckout))
        val checkout = waitFor<OrderCheckoutActivity>()
        // The cart items reach checkout as JSON in the arg_cart_items extra, with Pepperoni's
        // count of 4 in it.
        assertTrue(checkout.intent.getStringExtra("arg_cart_items")!!.contains("\"count\":4"))
        Launcher.pressBack()
        shadowOf(view).clickMenuItem(R.id.action_clear_cart)
        button(DialogInterface.BUTTON_POSITIVE)
        assertEquals(listOf(view.title.toString(), AppTesting.app.getString(R.string.order_cart_empty)), AppTesting.texts(view))
        assertEquals(emptyList<String>(), cart)
        // Clearing the cart also resets the current restaurant to 0.
        assertEquals(0, AppTesting.prefs.currentRestaurantId)
    }

    @Test
    fun checkoutIsRefusedWhileTheRestaurantOrTheCityIsPaused() {
        val menu = openMenu(0)
        repeat(2) { tap(dish(menu, "Pepperoni").findViewById(R.id.btnPlus)) }
        shadowOf(menu).clickMenuItem(R.id.action_cart)
        val view = waitFor<OrderViewActivity>()
        // Restaurant 1 is paused only after the cart is open, so the pause is found when checkout
        // is tapped.
        backendWith { restaurant(it, 1).addProperty("status", 2) }
        tap(view.findViewById(R.id.btnCheckout))
        assertTrue(dialogTexts().contains("The restaurant is paused now."))
        button(DialogInterface.BUTTON_POSITIVE)
        // backendWith starts again from the seed file, so this backend has the restaurant active
        // and only the city paused.
        backendWith { it.getAsJsonArray("cities")[0].asJsonObject.addProperty("status", 2) }
        tap(view.findViewById(R.id.btnCheckout))
        assertTrue(dialogTexts().contains(AppTesting.app.getString(R.string.order_alert_city_pause_msg)))
        // Both refusals leave the user on the cart.
        assertTrue(Launcher.current() is OrderViewActivity)
    }

    @Test
    fun aDishOfAnotherRestaurantGoesStraightInOnceTheCounterEmptiedTheCart() {
        // Restaurant 2 opens every day from 00:00 to 23:59, so no closed notice comes up.
        backendWith { restaurant(it, 2).getAsJsonArray("workingTime").forEach { day -> day.asJsonObject.run { addProperty("status", 1); addProperty("start", "00:00"); addProperty("end", "23:59") } } }
        val pizza = openMenu(0)
        tap(dish(pizza, "Margherita").findViewById(R.id.btnPlus))
        // Plus and then minus count the dish back to zero, which counts as an empty cart, so the
        // dish below goes in without the clear-the-cart question.
        tap(dish(pizza, "Margherita").findViewById(R.id.btnMinus))
        Launcher.pressBack()
        Launcher.pressBack()
        val sushi = openMenu(1, start = false)
        tap(dish(sushi, "Salmon roll").findViewById(R.id.btnPlus))
        assertEquals(listOf("Salmon roll x1"), cart)
        assertEquals("1", dish(sushi, "Salmon roll").findViewById<TextView>(R.id.textCount).text)
    }

    /** From the list: the restaurant at a position, then its first menu category. */
    private fun openMenu(position: Int, start: Boolean = true): RestaurantMenuActivity {
        // With start false, the app must already be on the restaurant list.
        if (start) {
            AppTesting.savedAddress()
            AppTesting.start()
        }
        val main = waitFor<MainActivity> { rowCount(it, R.id.recyclerView) == 3 }
        tap(row(main.findViewById(R.id.recyclerView), position))
        val detail = waitFor<RestaurantDetailActivity> { rowCount(it, R.id.recycler_view_categories) > 0 }
        tap(row(detail.findViewById(R.id.recycler_view_categories), 0))
        // waitFor takes its reified type from the return type; more than one adapter item is
        // needed before dish() can search.
        return waitFor { it.findViewById<TabLayout>(R.id.tabLayout).tabCount > 0 && dishes(it).adapter!!.itemCount > 1 }
    }

    private fun dishes(menu: Activity): RecyclerView =
        menu.findViewById<ViewPager>(R.id.viewPager).let { (it.adapter as ViewPagerAdapter).getItem(it.currentItem).requireView().findViewById(R.id.recyclerViewMenu) }

    private fun dish(menu: Activity, name: String): View {
        val list = dishes(menu)
        // The last adapter position is left out of the search, and first() throws when no dish has
        // that title.
        return (0 until list.adapter!!.itemCount - 1).map { row(list, it) }.first { it.findViewById<TextView>(R.id.textTitle).text == name }
    }

    private fun tabs(activity: Activity): List<String> =
        activity.findViewById<TabLayout>(R.id.tabLayout).let { t -> (0 until t.tabCount).map { t.getTabAt(it)!!.text.toString() } }

    private fun total(view: Activity) = view.findViewById<TextView>(R.id.textTotalPrice).text.toString()

    private fun button(which: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(which).performClick()
        // Settling lets the click's result, such as a follow-up dialog, appear before the next
        // step.
        Launcher.settle()
    }

    private fun signIn() {
        val data = AppTesting.app.appComponent.dataManger()
        data.verifyPhoneNumber(PHONE).blockingFirst()
        // The code comes from the backend's record of what it issued to the phone, and the token
        // the confirmation returns is saved as the session.
        AppTesting.prefs.authToken = data.confirmPhoneNumber(PHONE, Launcher.backend().lastCode(PHONE), true, true, true, true).blockingFirst()
    }

    private fun restaurant(data: JsonObject, id: Int): JsonObject =
        data.getAsJsonArray("restaurants").map { it.asJsonObject }.first { it["id"].asInt == id }

    /** A fresh backend whose seed data is changed (through its backend.data setting). */
    private fun backendWith(edit: (JsonObject) -> Unit) {
        // Reads the default seed on every call, so edits never add up across calls.
        val data = JsonParser.parseString(File("stubs/server/data.json").readText()).asJsonObject
        edit(data)
        val file = File.createTempFile("data", ".json").apply { deleteOnExit(); writeText(data.toString()) }
        System.setProperty("backend.data", file.path)
        // The property is cleared in finally even when the restart fails, so later backends fall
        // back to the default seed.
        try { Launcher.restartBackend() } finally { System.clearProperty("backend.data") }
    }
}
