/*
 * Robolectric tests that drive the order screens end to end against a local test backend: the
 * active list with its countdown, cancelling, rating, details, courier tracking, the kitchen
 * stream and the order history. Each test signs in through the app's DataManager, places orders
 * with placeOrder, and moves them through their statuses with advance, which steps the backend.
 * Then it opens a screen and waits for texts or requests with the AppTesting helpers. The @After
 * step reaches into the app component by reflection to cancel the order countdown timer, so a
 * running timer does not write into the next test's store.
 */
package am.mister.misteram.ui.order

import am.mister.misteram.AppTesting
import am.mister.misteram.AppTesting.tap
import am.mister.misteram.AppTesting.app
import am.mister.misteram.AppTesting.assertShows
import am.mister.misteram.AppTesting.requests
import am.mister.misteram.AppTesting.texts
import am.mister.misteram.AppTesting.waitFor
import am.mister.misteram.R
import am.mister.misteram.data.model.order.CartItem
import am.mister.misteram.data.model.order.CheckoutObject
import am.mister.misteram.data.model.order.OrderEntity
import am.mister.misteram.data.repository.OrderRepository
import am.mister.misteram.ui.dish.detail.container.DishDetailContainerActivity
import am.mister.misteram.ui.main.MainActivity
import am.mister.misteram.ui.order.cancel.CancelActivity
import am.mister.misteram.ui.order.complete.ReviewCompleteActivity
import am.mister.misteram.ui.order.details.OrderDetailsActivity
import am.mister.misteram.ui.order.rate.RateActivity
import am.mister.misteram.ui.order.tracking.OrderTrackingActivity
import am.mister.misteram.ui.order.view.OrderViewActivity
import am.mister.misteram.ui.order.watch.StreamInfoActivity
import am.mister.misteram.ui.order.watch.WatchActivity
import am.mister.misteram.ui.profile.history.HistoryActivity
import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.firebase.messaging.RemoteMessage
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import io.realm.Realm
import launcher.Launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.Timer
import java.util.TimeZone
import javax.inject.Provider

@RunWith(RobolectricTestRunner::class)
class OrderJobsTest {
    companion object {
        /**
         * Called once per class so the backend exists before any test; each test then resets it in
         * fresh.
         */
        @BeforeClass @JvmStatic fun backend() { Launcher.backend() }
        const val PHONE = "+380501234567"
    }

    @Before fun fresh() {
        // Each test starts from an empty backend with a saved delivery address, so order and id
        // numbers start over (the first order shows as № 1001).
        AppTesting.freshBackend()
        AppTesting.savedAddress()
    }

    /** The app's countdown timer (OrderRepository) outlives the test's app: stop it before the next test's store. */
    @After fun stopCountdown() {
        Launcher.settle()
        // Reads the Dagger provider field from the app component by reflection, takes the
        // OrderRepository instance from it, then reads that repository's private timer and cancels
        // it if it is set.
        val repository = (app.appComponent.javaClass.getDeclaredField("orderRepositoryProvider").apply { isAccessible = true }.get(app.appComponent) as Provider<*>).get()
        (OrderRepository::class.java.getDeclaredField("timer").apply { isAccessible = true }.get(repository) as Timer?)?.cancel()
    }

    /**
     * A getter rather than a stored value, so every call goes to the component of the app that is
     * current at that moment.
     */
    private val dataManager get() = app.appComponent.dataManger()

    /** Signs in as PhoneConfirmPresenter does: verify, confirm with the issued code, keep the token. */
    private fun signIn() {
        dataManager.verifyPhoneNumber(PHONE).blockingFirst()
        // Confirms with the code the backend last issued for this phone and stores the returned
        // token in prefs, which the later requests and the post helper send as App-Auth-Token.
        AppTesting.prefs.authToken = dataManager.confirmPhoneNumber(PHONE, Launcher.backend().lastCode(PHONE), true, true, true, true).blockingFirst()
        dataManager.confirmPhoneForProfile()
    }

    /** Places an order through DataManager.sendOrder with the fields the checkout sends (2 × dish and the extra lines; pickup, or courier to Garden Avenue 5). */
    private fun placeOrder(courier: Boolean = false, readyAt: Long? = null, dish: Int = 103, restaurant: Int = 1, extra: List<CartItem> = emptyList()) {
        val order = CheckoutObject().apply {
            // deliveryType 0 is used for courier and 2 for pickup; the given dish always goes
            // first with count 2, and the extra items follow it.
            restaurantId = restaurant; cartItems = listOf(CartItem(dish, 2, "")) + extra; typeOfPayment = 1
            // readyAt is in epoch seconds, as callers pass System.currentTimeMillis() / 1000 plus
            // an offset; null leaves the ready time unset.
            deliveryType = if (courier) 0 else 2; name = "Test"; phone = PHONE; timeForDelivery = readyAt
            if (courier) { deliveryAddressStreet = "Garden Avenue"; house = "5"; latitude = "50.4600"; longitude = "30.5100" }
        }
        // Both the success and the error callback store into done, so the loop below ends either
        // way.
        var done: Any? = null
        dataManager.sendOrder(order).subscribe({ done = it }, { done = it })
        // Runs queued main-looper work every 5 ms until the subscription reports, because the
        // result may be delivered on the main thread, which this test thread must pump itself.
        while (done == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
        // An error from sendOrder fails the test at once with the original throwable attached.
        if (done is Throwable) throw AssertionError(done)
    }

    /**
     * Each step moves the backend's orders one status forward; the tests then expect, for example,
     * Cooking after 2 steps and a delivered, rateable order after 4 for pickup.
     */
    private fun advance(steps: Int) = repeat(steps) { Launcher.backend().advanceOrders() }

    /** A backend call the app makes elsewhere (the favourite tab), made directly to set the state up. */
    private fun post(path: String) {
        // The request must carry the token that signIn stored, and anything but HTTP 200 fails the
        // test.
        val c = URL(Launcher.backend().baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.setRequestProperty("App-Auth-Token", AppTesting.prefs.authToken)
        assertEquals(200, c.responseCode)
    }

    /** The launcher start, then the orders tab of the bottom bar. */
    private fun openOrdersTab(check: (MainActivity) -> Boolean = { true }): MainActivity {
        AppTesting.start()
        val main = waitFor<MainActivity>()
        // Taps the bottom-bar child at the orders index, then waits until the current MainActivity
        // satisfies check (any activity by default).
        tap(main.findViewById<AHBottomNavigation>(R.id.bottomNavigation).getChildAt(MainActivity.TAB_ORDERS))
        return waitFor(check = check)
    }

    /** A tap some time after the previous one (the app throttles taps). */
    private fun row(activity: Activity, list: Int, position: Int = 0): View {
        val recycler = activity.findViewById<RecyclerView>(list)
        // Measures and lays out the list at 1080 by 10000 pixels so view holders exist for
        // positions below the visible area; without a layout findViewHolderForAdapterPosition
        // returns null and the !! throws.
        recycler.measure(0, 0); recycler.layout(0, 0, 1080, 10000)
        return recycler.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun tapRow(activity: Activity, list: Int, id: Int, position: Int = 0) = tap(row(activity, list, position).findViewById(id))

    /** Touches the n-th star of a rating bar. */
    private fun stars(bar: SimpleRatingBar, n: Int) {
        // Aims at the middle of the n-th of five equal star cells: with 500 px of content and no
        // padding, n = 5 gives 500 × 4.5 / 5 = 450.
        val x = bar.paddingLeft + (bar.width - bar.paddingLeft - bar.paddingRight) * (n - 0.5f) / 5
        val t = SystemClock.uptimeMillis()
        // A down and an up at the same point, 50 ms apart, make a single tap at y = 5.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 5f, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, 5f, 0))
    }

    private fun confirmDialog(button: Int = DialogInterface.BUTTON_POSITIVE) {
        // Settles first so the dialog opened by the previous tap is the latest one before its
        // button is pressed.
        Launcher.settle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
    }

    /**
     * Returns a predicate for waitFor that holds once any text on the screen contains the given
     * fragment.
     */
    private fun has(text: String): (Activity) -> Boolean = { a -> texts(a).any { it.contains(text) } }

    // ---- 1. Active orders

    @Test
    fun activeOrdersCountDownAndAreRefetchedWhenTheTimeRunsOutOrOnPull() {
        signIn()
        val main = openOrdersTab(has("You have no active orders"))
        // The order becomes ready 5 seconds from now, so the countdown shows 00:00:0x and runs out
        // during the test.
        placeOrder(readyAt = System.currentTimeMillis() / 1000 + 5)
        pull(main)
        waitFor<MainActivity>(check = has("Order № 1001"))
        assertShows(main, "Pizza Corner", "Received", "Expected in", "00:00:0")
        val badge = AppTesting.findAll(main.findViewById(R.id.bottomNavigation), TextView::class.java).map { (it as TextView).text.toString() }
        // Looks for the tab label Orders followed directly by the badge text 1 among the bottom
        // bar's text views in layout order.
        assertTrue(badge.toString(), badge.windowed(2).contains(listOf("Orders", "1")))
        // The number of active-order loads so far, so the next wait can tell a reload caused by
        // the countdown from earlier ones.
        val loads = requests("user/orders/active").size

        // Allows 12 s for the countdown to reach zero, show the "Any minute now" text and trigger
        // a new active-orders request without any pull.
        waitFor<MainActivity>(12000) { has("Any minute now")(it) && requests("user/orders/active").size > loads }
        advance(1)
        pull(main)
        waitFor<MainActivity>(check = has("Confirmed"))
    }

    @Test
    fun aReloadThatStillHasTimeLeftKeepsCountingDown() {
        signIn()
        placeOrder(readyAt = System.currentTimeMillis() / 1000 + 60)
        openOrdersTab(has("Order № 1001"))
        val loads = requests("user/orders/active").size
        // Reads the stored remaining time of the first stored order, or 0 when none is stored.
        fun stored() = Realm.getDefaultInstance().use { it.where(OrderEntity::class.java).findFirst()?.timeLeft ?: 0 }
        Realm.getDefaultInstance().use {
            it.beginTransaction()
            // Forces the stored countdown down to 1 second so it runs out quickly and the screen
            // has to reload.
            it.where(OrderEntity::class.java).findFirst()!!.timeLeft = 1
            it.commitTransaction()
        }
        // Passes once a reload has happened and the stored time is back above 1, meaning the
        // reload replaced the value instead of leaving it expired.
        waitFor<MainActivity> { requests("user/orders/active").size > loads && stored() > 1 }
        val left = stored()
        // The stored value must keep dropping within 5 s after the reload, which shows the
        // countdown restarted.
        waitFor<MainActivity>(5000) { stored() < left }
    }

    /** The pull-to-refresh gesture ends in the layout's refresh listener. */
    private fun pull(main: MainActivity) {
        val refresh = main.supportFragmentManager.findFragmentByTag("OrderListFragment")!!.requireView().findViewById<SwipeRefreshLayout>(R.id.layoutRefresh)
        // The refresh listener is private in SwipeRefreshLayout, so it is read by reflection and
        // called directly, as the gesture would call it.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh)
        (listener as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    @Test
    fun noActiveOrdersShowTheEmptyViewWithTheFavouriteOrders() {
        signIn()
        placeOrder()
        // Four steps take the order past the active statuses; marking it favourite then makes it
        // appear in the favourites shown on the empty view.
        advance(4)
        post("orders/1/mark-favorite")
        advance(1)
        val main = openOrdersTab(has("Order #1001"))
        assertShows(main, "You have no active orders", "Favorite orders", "Order #1001, Pizza Corner")
        tapRow(main, R.id.recyclerViewFavoriteOrders, R.id.layout_order_favorite)
        waitFor<OrderDetailsActivity>(check = has("Four cheeses"))
    }

    // ---- 2. Cancel

    @Test
    fun cancelAnOrderFromTheList() {
        signIn()
        placeOrder()
        val main = openOrdersTab(has("Order № 1001"))
        tapRow(main, R.id.recyclerViewOrders, R.id.layoutCancel)
        val cancel = waitFor<CancelActivity>()
        assertShows(cancel, "Pizza Corner", "1001")
        tap(cancel.findViewById(R.id.btnConfirmCancel))
        confirmDialog()
        waitFor<MainActivity>(check = has("You have no active orders"))
        assertEquals(1, requests("orders/1/cancel").size)
    }

    @Test
    fun anOrderAlreadyCookingCannotBeCancelled() {
        signIn()
        placeOrder()
        val main = openOrdersTab(has("Order № 1001"))
        tapRow(main, R.id.recyclerViewOrders, R.id.layoutCancel)
        val cancel = waitFor<CancelActivity>()
        // The status moves to cooking while the cancel screen is already open, so the confirmed
        // cancel is refused by the backend.
        advance(2)
        tap(cancel.findViewById(R.id.btnConfirmCancel))
        confirmDialog()
        Launcher.settle()
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("This order can no longer be cancelled.", alert.findViewById<TextView>(android.R.id.message)!!.text.toString())
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // After the refusal alert the list shows the order still active and cooking.
        waitFor<MainActivity>(check = has("Cooking"))
    }

    // ---- 3. Rate from the list

    @Test
    fun fiveStarsSendTheReviewAndOfferToRateTheApp() {
        signIn()
        placeOrder()
        advance(4)
        val main = openOrdersTab(has("Rate the restaurant"))
        // Settles after the stars so the list row is rebound before the confirm button is looked
        // up in a fresh row.
        stars(row(main, R.id.recyclerViewOrders).findViewById(R.id.ratingBarCompany), 5)
        Launcher.settle()
        tapRow(main, R.id.recyclerViewOrders, R.id.btnConfirmRate)
        val done = waitFor<ReviewCompleteActivity>()
        assertShows(done, "Would you rate the app?")
        // Exactly one review request is expected, with the rating in its query.
        assertEquals("5", requests("orders/1/reviews").single().query["companyRating"])
        tap(done.findViewById(R.id.btnRate))
        waitFor<MainActivity>()
        assertTrue(AppTesting.prefs.isAppRated)
        // Launcher.outside records intents that leave the app; the last one opens the store page
        // of the app.
        assertEquals("market://details?id=live.dots.salateira", Launcher.outside.last().data.toString())
    }

    @Test
    fun fewerStarsAskForACommentOnTheRateScreen() {
        signIn()
        placeOrder(courier = true)
        // Six steps take a courier order to the state where both the restaurant and the courier
        // can be rated.
        advance(6)
        val main = openOrdersTab(has("Rate the courier"))
        val order = row(main, R.id.recyclerViewOrders)
        stars(order.findViewById(R.id.ratingBarCompany), 3)
        Launcher.settle()
        stars(row(main, R.id.recyclerViewOrders).findViewById(R.id.ratingBarCourier), 5)
        Launcher.settle()
        tapRow(main, R.id.recyclerViewOrders, R.id.btnConfirmRate)
        // A rating below five asks first in a dialog, and confirming it opens the full rate screen
        // with both ratings carried over.
        confirmDialog()
        val rate = waitFor<RateActivity>()
        assertEquals(3f, rate.findViewById<SimpleRatingBar>(R.id.ratingBarCompany).rating)
        assertEquals(5f, rate.findViewById<SimpleRatingBar>(R.id.ratingBarCourier).rating)
        rate.findViewById<EditText>(R.id.inputCompanyMessage).setText("Too salty")
        tap(rate.findViewById(R.id.btnSend))
        waitFor<ReviewCompleteActivity>(check = has("We will do better"))
        val sent = requests("orders/1/reviews").single().query
        assertEquals(listOf("3", "5", "Too salty"), listOf(sent["companyRating"], sent["courierRating"], sent["companyMessage"]))
    }

    // ---- 4. Order details

    @Test
    fun detailsShowTheDishesOpenADishAndReorder() {
        signIn()
        // Adds a dish with an option and one built with an empty constructor, so three order rows
        // have options null, "30 cm" and null.
        placeOrder(extra = listOf(CartItem(101, 1, "30 cm"), CartItem().apply { id = 104; count = 2 }))
        val main = openOrdersTab(has("Order № 1001"))
        tapRow(main, R.id.recyclerViewOrders, R.id.layoutDetails)
        val details = waitFor<OrderDetailsActivity>(check = has("Four cheeses"))
        assertShows(details, "Dishes", "Info")
        // Gives the option text of row p only while the option view is visible, otherwise null.
        val option = { p: Int -> row(details, R.id.recyclerViewOrder, p).findViewById<TextView>(R.id.textOption).takeIf { it.visibility == View.VISIBLE }?.text?.toString() }
        assertEquals(listOf(null, "30 cm", null), (0..2).map(option))
        // Row 3 follows the three dish rows and shows the package price.
        assertEquals("€1.4 ", row(details, R.id.recyclerViewOrder, 3).findViewById<TextView>(R.id.textPackagePrice).text)
        tap(row(details, R.id.recyclerViewOrder))
        waitFor<DishDetailContainerActivity>(check = has("Four cheeses"))
        Launcher.pressBack()
        tap(details.findViewById(R.id.btnReorder))
        confirmDialog()
        waitFor<OrderViewActivity>(check = has("Four cheeses"))
        // The reorder fills the local cart, where the item without an option keeps option null.
        assertTrue(app.appComponent.orderItemDao().listOrderItem.any { it.dish?.name == "Lemonade" && it.option == null })
        // cartEmpty=1 is expected because the cart was empty before the reorder.
        assertEquals("1", requests("orders/1/reorder-cart").single().query["cartEmpty"])
        assertEquals(1, AppTesting.prefs.currentRestaurantId)
    }

    @Test
    fun detailsTabsShowTheInfoSendTheRatingAndKeepTheFavourite() {
        signIn()
        placeOrder()
        advance(4)
        // Opens the details directly on the info tab by intent instead of going through the list.
        AppTesting.start(OrderDetailsActivity.newIntent(app, 1, OrderDetailsActivity.TAB_INFO))
        val details = waitFor<OrderDetailsActivity>(check = has("Delivered"))
        assertShows(details, "Pickup", "Test", "Cash")
        val pager = details.findViewById<ViewPager>(R.id.viewPager)
        // Page 2 holds the rating form and page 3 the favourite settings; page() finds a view by
        // id among those currently shown.
        pager.currentItem = 2
        Launcher.settle()
        val page = { id: Int -> AppTesting.findAll(pager, View::class.java).first { it.id == id && it.isShown } }
        stars(page(R.id.ratingBarCompany) as SimpleRatingBar, 4)
        (page(R.id.inputCompanyMessage) as EditText).setText("Good")
        tap(page(R.id.btnSend))
        waitFor<ReviewCompleteActivity>()
        Launcher.pressBack()
        assertEquals("Good", requests("orders/1/reviews").single().query["companyMessage"])

        pager.currentItem = 3
        Launcher.settle()
        tap(page(R.id.switchFavorite))
        assertTrue((page(R.id.switchFavorite) as CompoundButton).isChecked)
        // Advances the main looper's clock 2 s so the delayed favourite request goes out before it
        // is awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(1, AppTesting.awaitRequests("orders/1/mark-favorite").size)
        val name = page(R.id.inputFavoriteName) as EditText
        name.setText("Friday pizza")
        // The name is sent when the keyboard's done action fires, not on each edit.
        name.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertEquals("Friday pizza", AppTesting.awaitRequests("orders/1/update-favorites-data").single().query["title"])
        tap(page(R.id.switchFavorite))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(1, AppTesting.awaitRequests("orders/1/unmark-favorite").size)
    }

    // ---- 5. Tracking

    @Test
    fun trackingFollowsTheCourierAlongTheRouteAndPollsAgain() {
        signIn()
        placeOrder(courier = true)
        advance(4)
        val main = openOrdersTab(has("On the way"))
        tapRow(main, R.id.recyclerViewOrders, R.id.layoutCourier)
        val map = waitFor<OrderTrackingActivity>(check = has("Maria"))
        // The finally block leaves the tracking screen even when an assertion fails.
        try {
        var google: GoogleMap? = null
        map.findViewById<MapView>(R.id.mapView).getMapAsync { google = it }
        // Runs queued main-looper work so the getMapAsync callback has set google.
        shadowOf(Looper.getMainLooper()).idle()
        val first = google!!.cameraPosition.target
        val polls = requests("orders/1/route").size
        // Real time passes for the poll delay and the looper is then moved 3 s more, so at least
        // one more route request is made.
        Thread.sleep(2500)
        Launcher.settle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(AppTesting.awaitRequests("orders/1/route", polls + 1).size > polls)
        Launcher.settle()
        // The camera moves to the courier's new position after the second route response.
        assertNotEquals(first, google!!.cameraPosition.target)
        // Later route polls send a from parameter, checked on the last request.
        assertTrue(requests("orders/1/route").last().query.containsKey("from"))
        } finally { Launcher.pressBack() }
    }

    // ---- 6. Watch

    @Test
    fun watchPlaysTheKitchenStreamAndLeavesWhenItEnds() {
        signIn()
        placeOrder()
        advance(2)
        val main = openOrdersTab(has("Cooking"))
        tapRow(main, R.id.recyclerViewOrders, R.id.layoutWatch)
        val watch = waitFor<WatchActivity>()
        assertShows(watch, "Pizza Corner", "About our kitchen")
        // The private player field is read by reflection to check the stream address and that it
        // plays.
        val player = WatchActivity::class.java.getDeclaredField("player").apply { isAccessible = true }.get(watch) as org.videolan.libvlc.MediaPlayer
        assertEquals("rtsp://127.0.0.1:8554/kitchen-1", player.media.uri.toString())
        assertTrue(player.isPlaying)
        tap(watch.findViewById(R.id.textInfo))
        val info = waitFor<StreamInfoActivity>(check = has("About our kitchen"))
        assertEquals("https://info.example/kitchen", shadowOf(info.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
        advance(2)
        // Builds the messaging service through Robolectric and delivers a refresh-user-orders
        // push, as the device would after the order advanced.
        Robolectric.buildService(am.mister.misteram.data.fcm.FcmMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage(mapOf("action" to "refresh-user-orders")))
        Launcher.pressBack()
        // After leaving the stream the list shows the order as delivered, which needs the
        // push-triggered refresh.
        waitFor<MainActivity>(check = has("Delivered"))
    }

    // ---- 7. History

    @Test
    fun historyListsPastOrdersWithTheirHeartsAndOpensTheDetails() {
        signIn()
        placeOrder()
        advance(4)
        placeOrder(dish = 101)
        // The second order is cancelled directly on the backend, so history holds one delivered
        // and one cancelled order.
        post("orders/2/cancel")
        advance(1)
        val main = openOrdersTab(has("You have no active orders"))
        shadowOf(main).clickMenuItem(R.id.action_orders_history)
        val history = waitFor<HistoryActivity>(check = has("Order #1002"))
        assertShows(history, "Order #1001")
        assertEquals("0", requests("user/orders/history").single().query["offset"])
        // Row 0 has its heart hidden, while row 1, tapped next, marks order 1 as favourite.
        assertEquals(View.INVISIBLE, row(history, R.id.recyclerView, 0).findViewById<View>(R.id.imageFavorite).visibility)
        tap(row(history, R.id.recyclerView, 1).findViewById(R.id.imageFavorite))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(1, AppTesting.awaitRequests("orders/1/mark-favorite").size)
        tap(row(history, R.id.recyclerView, 1))
        waitFor<OrderDetailsActivity>(check = has("Four cheeses"))
    }

    // ---- Rules and error paths the jobs rest on

    @Test
    fun historyLoadsTheNextPageAfterThirtyOrders() {
        signIn()
        // Makes 31 past orders by cancelling each right after placing it, one more than a page of
        // 30.
        repeat(31) { placeOrder(); post("orders/${it + 1}/cancel") }
        AppTesting.start(HistoryActivity.newInstance(app))
        val history = waitFor<HistoryActivity> { AppTesting.rowCount(it, R.id.recyclerView) == 30 }
        // Laying out up to row 29, the last of the first page, is what triggers the next page with
        // offset 30.
        row(history, R.id.recyclerView, 29)
        waitFor<HistoryActivity> { AppTesting.rowCount(it, R.id.recyclerView) == 31 }
        assertEquals(listOf("0", "30"), requests("user/orders/history").map { it.query["offset"] })
    }

    @Test
    fun aCountdownOverADayShowsTheDays() {
        signIn()
        // 165600 s is 46 hours, shown as 1 day 22:00:ss; the extra 30 s keeps the display inside
        // that minute while the test runs.
        placeOrder(readyAt = System.currentTimeMillis() / 1000 + 165600 + 30)
        val zone = TimeZone.getDefault()
        // The default time zone is pinned while the countdown is formatted and restored in
        // finally, so other tests keep their zone.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Kyiv"))
        try {
            val main = openOrdersTab(has("Order № 1001"))
            assertTrue(texts(main).toString(), texts(main).any { it.matches(Regex("1 day 22:00:[0-5][0-9]")) })
        } finally { TimeZone.setDefault(zone) }
    }

    @Test
    fun aLowRatingIsNotSentWithoutAComment() {
        signIn()
        placeOrder()
        advance(4)
        val main = openOrdersTab(has("Comment"))
        // The comment button opens the rate screen; two stars without a message must be refused
        // with the empty-fields alert and send no review.
        tapRow(main, R.id.recyclerViewOrders, R.id.btnComment)
        val rate = waitFor<RateActivity>()
        stars(rate.findViewById(R.id.ratingBarCompany), 2)
        tap(rate.findViewById(R.id.btnSend))
        Launcher.settle()
        assertEquals(AppTesting.app.getString(R.string.general_alert_empty_fields_msg),
            (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertTrue(requests("orders/1/reviews").isEmpty())
    }

    @Test
    fun watchBeforeCookingShowsTheUpcomingPopupAndAnOrderNoLongerStoredLeavesTheStream() {
        signIn()
        placeOrder()
        // A new order is not cooking yet, so the watch link shows a popup and the main screen
        // stays current.
        val main = openOrdersTab(has("Watch the kitchen"))
        tapRow(main, R.id.recyclerViewOrders, R.id.layoutWatch)
        Launcher.settle()
        val popup = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("You can watch your pizza being made once the cooks start on it.", popup.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertTrue(Launcher.current() is MainActivity)
        popup.dismiss()
        // Order id 99 does not exist on the backend, so the stream screen closes and returns to
        // the main screen.
        AppTesting.start(WatchActivity.newIntent(app, 99, "cnRzcDovLzEyNy4wLjAuMTo4NTU0L2tpdGNoZW4tMQ==", "", "", "Pizza Corner", ""))
        waitFor<MainActivity>()
    }

    @Test
    fun trackingShowsTheEmptyViewAndStopsPollingWhenNoCourierIsOnTheWay() {
        signIn()
        placeOrder(courier = true)
        AppTesting.start(OrderTrackingActivity.newIntent(app, 1))
        waitFor<OrderTrackingActivity>(check = has("The courier is not on the way yet"))
        // After the poll delay has passed, a single route request shows no second poll was made
        // for an order without a courier on the way.
        Thread.sleep(2500)
        Launcher.settle()
        assertEquals(1, requests("orders/1/route").size)
    }
}
