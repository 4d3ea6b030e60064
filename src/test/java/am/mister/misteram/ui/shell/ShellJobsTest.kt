/*
 * Robolectric tests cover push messages, taps on notifications, deep links, the forced update and
 * the main screen's bottom tabs and toolbar. Backend state such as sign-in and orders is set up
 * over HTTP through post, outside the app. The token is then put in prefs before the app starts,
 * so the app begins signed in. Pushes are delivered by building FcmMessagingService and calling
 * onMessageReceived directly, and posted notifications are read from the shadow
 * NotificationManager.
 */
package am.mister.misteram.ui.shell

import am.mister.misteram.AppTesting
import am.mister.misteram.AppTesting.tap
import am.mister.misteram.AppTesting.app
import am.mister.misteram.AppTesting.prefs
import am.mister.misteram.AppTesting.requests
import am.mister.misteram.AppTesting.waitFor
import am.mister.misteram.R
import am.mister.misteram.data.fcm.FcmMessagingService
import am.mister.misteram.data.model.dish.DishEntity
import am.mister.misteram.ui.intro.IntroActivity
import am.mister.misteram.ui.main.MainActivity
import am.mister.misteram.ui.map.MapActivity
import am.mister.misteram.ui.notifications.NotificationsFragment
import am.mister.misteram.ui.order.list.OrderListFragment
import am.mister.misteram.ui.order.view.OrderViewActivity
import am.mister.misteram.ui.other.UpdateActivity
import am.mister.misteram.ui.other.splash.SplashActivity
import am.mister.misteram.ui.profile.data.ProfileDataActivity
import am.mister.misteram.ui.restaurant.detail.RestaurantDetailActivity
import am.mister.misteram.ui.restaurant.list.RestaurantListFragment
import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.android.material.tabs.TabLayout
import launcher.Launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.time.Duration

/** Push messages, deep links, the forced update and the main screen's shell. */
@RunWith(RobolectricTestRunner::class)
class ShellJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun backend() { Launcher.backend() }
        /**
         * userWithOrders uses this number for verify, confirm and the lastCode lookup.
         */
        private const val PHONE = "380501234567"
    }

    /**
     * Resets the backend before each test, so badge counts and request lists start from the state
     * freshBackend sets up.
     */
    @Before fun fresh() { AppTesting.freshBackend() }

    /** Another client of the backend stand-in (the user's earlier sessions). */
    private fun post(path: String, body: String, token: String? = null): JsonObject {
        // The token header is added only when a token is given. Every call is a POST, even when
        // the body is empty.
        val request = HttpRequest.newBuilder(URI(Launcher.backend().baseUrl() + path)).POST(HttpRequest.BodyPublishers.ofString(body))
        token?.let { request.header("App-Auth-Token", it) }
        // The response body must parse as a JSON object, or the call throws.
        return JsonParser.parseString(HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString()).body()).asJsonObject
    }

    /** A signed-in user (the app holds the token) with that many pickup orders placed. */
    private fun userWithOrders(orders: Int): String {
        post("app/auth/phone/verify?phone=$PHONE", "")
        // The code is read back from the backend, and the authToken field of the confirm response
        // becomes the user's token.
        val token = post("app/auth/phone/confirm", """{"phone":"$PHONE","code":"${Launcher.backend().lastCode(PHONE)}"}""")["authToken"].asString
        repeat(orders) { placeOrder(token) }
        // Stored only after the orders exist, so the app's first loads already see them.
        prefs.authToken = token
        AppTesting.savedAddress()
        return token
    }

    /**
     * Each call places one order for company 1 with two of dish 102. Every call adds one to the
     * active orders count.
     */
    private fun placeOrder(token: String) =
        post("create-order", """{"orderFields":{"company_id":1,"cart":[{"id":102,"count":2}],"deliveryType":2,"typeOfPayment":1}}""", token)

    /**
     * The bottom navigation's child order matches the MainActivity TAB_ constants.
     */
    private fun tab(main: Activity, position: Int): View = main.findViewById<ViewGroup>(R.id.bottomNavigation).getChildAt(position)

    private fun badge(main: Activity, position: Int): String {
        // The badge is taken as the last TextView in the tab. A hidden badge reads as "", so waits
        // such as == "1" keep waiting until it is shown.
        val badge = AppTesting.findAll(tab(main, position), TextView::class.java).last() as TextView
        return if (badge.visibility == View.VISIBLE) badge.text.toString() else ""
    }

    private fun push(vararg data: Pair<String, String>) {
        // A new service instance is created for each push, and the message carries only the given
        // data pairs.
        Robolectric.buildService(FcmMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(mapOf(*data)))
    }

    private fun shownNotifications(): List<Notification> =
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    private fun launcherIntent() = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

    /**
     * The view intent is aimed explicitly at SplashActivity, so links are routed by the splash
     * screen.
     */
    private fun link(url: String) = Intent(Intent.ACTION_VIEW, Uri.parse(url)).setClass(app, SplashActivity::class.java)

    @Test
    fun aPushShowsItsNotificationAndRefreshesTheBadgesAndTheActiveOrders() {
        val token = userWithOrders(1)
        AppTesting.start()
        // The one order placed beforehand shows as 1 on the notifications badge.
        val main = waitFor<MainActivity> { badge(it, MainActivity.TAB_NOTIFICATIONS) == "1" }
        // Nine more orders bring the total to ten.
        repeat(9) { placeOrder(token) }
        val fetched = requests("user/orders/active").size
        // With showMessageNotificationInActiveApp set, the push posts a notification even while
        // the app is in front. Its action also triggers a refetch of the active orders.
        push("showMessageNotificationInActiveApp" to "1", "title" to "Order 1010", "message" to "Received", "action" to "refresh-user-orders")
        assertEquals("Order 1010", shownNotifications().single().extras.getString(Notification.EXTRA_TITLE))
        // The notifications badge is capped at "9+", while the orders badge shows the full "10".
        waitFor<MainActivity> { badge(it, MainActivity.TAB_NOTIFICATIONS) == "9+" && badge(it, MainActivity.TAB_ORDERS) == "10" }
        assertTrue(requests("user/orders/active").size > fetched)
        // The push refreshes the existing screen and does not start a new activity.
        assertTrue(Launcher.current() === main)
    }

    @Test
    fun aSilentPushPostsNothingAndANewTokenRegistersTheDeviceAgain() {
        val service = Robolectric.buildService(FcmMessagingService::class.java).create().get()
        // Without showMessageNotificationInActiveApp, nothing is posted.
        service.onMessageReceived(RemoteMessage(mapOf("title" to "Quiet", "action" to "refresh-user-bonuses")))
        assertTrue(shownNotifications().isEmpty())
        val registered = requests("app").size
        service.onNewToken("token-2")
        val end = System.currentTimeMillis() + 5000
        // Settles for at most 5 seconds until onNewToken's registration request arrives. The next
        // lines check that exactly one was sent and that it carries the token field.
        while (requests("app").size == registered && System.currentTimeMillis() < end) Launcher.settle()
        assertTrue(requests("app").last().body.contains("notificationToken"))
        assertEquals(registered + 1, requests("app").size)
    }

    @Test
    fun aTappedPushOpensTheScreenItNames() {
        AppTesting.savedAddress()
        // A company screen with companyId 2 opens that restaurant's detail screen.
        AppTesting.start(launcherIntent().putExtra("actionData", """{"screen":"company","params":{"cityId":1,"companyId":2}}"""))
        val company = waitFor<RestaurantDetailActivity>()
        AppTesting.assertShows(company, "Sushi Harbour")

        // Without a cityId, the app stays on the main screen and never requests company 3.
        AppTesting.start(launcherIntent().putExtra("actionData", """{"screen":"company","params":{"companyId":3}}"""))
        waitFor<MainActivity>()
        assertTrue(requests("company/3").isEmpty())

        AppTesting.start(launcherIntent().putExtra("actionData", """{"screen":"notifications"}"""))
        val main = waitFor<MainActivity>()
        // The notifications screen is shown as the single visible fragment of MainActivity.
        assertTrue(main.supportFragmentManager.fragments.single { it.isVisible } is NotificationsFragment)

        // With the intro not yet shown, actionData that is not JSON leads to the intro.
        prefs.hasShownIntro = false
        AppTesting.start(launcherIntent().putExtra("actionData", "not json"))
        waitFor<IntroActivity>()
    }

    @Test
    fun aDeepLinkOpensTheScreenTheBackendNames() {
        AppTesting.savedAddress()
        val paths = listOf("/company/2/info", "/company/1/info", "/company/1/promotions")
        val opened = paths.map { path ->
            AppTesting.start(link("https://order.example$path"))
            // For each link, the tab that ends up selected is recorded. The screen is resolved by
            // the backend, not parsed by the app.
            val tabs = waitFor<RestaurantDetailActivity> { it.findViewById<TabLayout>(R.id.tabLayout).tabCount > 0 }.findViewById<TabLayout>(R.id.tabLayout)
            tabs.getTabAt(tabs.selectedTabPosition)!!.text.toString()
        }
        assertEquals(listOf("Info", "Info", "Promotions"), opened)
        // Every link path is sent to url/params as the url query, in the same order.
        assertEquals(paths, requests("url/params").map { it.query["url"] })

        AppTesting.start(link("https://order.example/profile/data"))
        waitFor<ProfileDataActivity>()
    }

    @Test
    fun anOutdatedAppIsSentToTheUpdateScreen() {
        // The backend reads this property when it restarts, raising the minimum version so this
        // app counts as outdated.
        System.setProperty("backend.minVersion", "99")
        try {
            Launcher.restartBackend()
            AppTesting.start()
            val update = waitFor<UpdateActivity>()
            // The update screen is started with FLAG_ACTIVITY_NEW_TASK.
            assertTrue(update.intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
            AppTesting.assertShows(update, app.getString(R.string.update_required_title))
            tap(update.findViewById(R.id.btnUpdate))
            // Launcher.outside records intents that leave the app. Exactly one view intent points
            // at the store page.
            assertEquals(Intent.ACTION_VIEW, Launcher.outside.single().action)
            assertTrue(Launcher.outside.single().data.toString().startsWith("https://play.google.com/store/apps/details?id="))
        } finally {
            // Cleared and restarted even when an assertion fails, so later tests get a backend
            // without the raised minimum version.
            System.clearProperty("backend.minVersion")
            Launcher.restartBackend()
        }
    }

    @Test
    fun theMainScreenSwitchesTabsShowsTheBadgesTheCartAndTheMap() {
        userWithOrders(1)
        AppTesting.start()
        // Waits until both badges show the one order placed beforehand.
        val main = waitFor<MainActivity> { badge(it, MainActivity.TAB_NOTIFICATIONS) == "1" && badge(it, MainActivity.TAB_ORDERS) == "1" }
        val restaurants = main.supportFragmentManager.fragments.single { it.isVisible }
        assertTrue(restaurants is RestaurantListFragment)
        tap(tab(main, MainActivity.TAB_ORDERS)); Launcher.settle()
        assertTrue(main.supportFragmentManager.fragments.single { it.isVisible } is OrderListFragment)
        tap(tab(main, MainActivity.TAB_RESTAURANTS)); Launcher.settle()
        // Returning to the restaurants tab shows the same fragment instance, not a new one.
        assertTrue(main.supportFragmentManager.fragments.single { it.isVisible } === restaurants)
        assertEquals(3, AppTesting.rowCount(main, R.id.recyclerView))
        // No dialog has been shown at any point in this flow.
        assertNull(ShadowDialog.getLatestDialog())

        val menu = main.findViewById<Toolbar>(R.id.toolbar).menu
        val cart = menu.findItem(R.id.action_cart)
        assertEquals(R.drawable.ic_cart, shadowOf(cart.icon).createdFromResId)
        // A dish is added to the cart through the DAO. The toolbar's cart icon is checked only
        // after returning from the map.
        app.appComponent.orderItemDao().addDishToCart(DishEntity(id = 102), null)
        // The home button opens the map screen, and pressing back returns to this same
        // MainActivity.
        shadowOf(main).clickMenuItem(android.R.id.home)
        waitFor<MapActivity>()
        assertTrue(Launcher.pressBack() === main)
        assertEquals(R.drawable.ic_cart_full, shadowOf(cart.icon).createdFromResId)
        // The cart action opens the order view screen.
        menu.performIdentifierAction(R.id.action_cart, 0)
        waitFor<OrderViewActivity>()
    }
}
