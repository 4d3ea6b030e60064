/*
 * Robolectric tests drive the restaurant list, filters, search, detail, map and favourite screens
 * against a locally launched backend, then check both the views and the requests the backend
 * recorded. The backend starts once per class and is reset before each test. Most tests begin with
 * openList or openDetail, act through tap or performClick, and use waitFor or Launcher.settle to
 * let the app react. signIn has to run before openList so the app starts with the token already
 * stored. The file-level helpers advance the main looper, scroll list rows into place and read the
 * latest dialog.
 */
package am.mister.misteram.ui.restaurant

import am.mister.misteram.AppTesting
import am.mister.misteram.AppTesting.tap
import am.mister.misteram.AppTesting.assertShows
import am.mister.misteram.AppTesting.requests
import am.mister.misteram.AppTesting.rowCount
import am.mister.misteram.AppTesting.waitFor
import am.mister.misteram.R
import am.mister.misteram.ui.filter.FiltersActivity
import am.mister.misteram.ui.main.MainActivity
import am.mister.misteram.ui.profile.data.ProfileDataActivity
import am.mister.misteram.ui.restaurant.detail.RestaurantDetailActivity
import am.mister.misteram.ui.restaurant.detail.map.RestaurantMapActivity
import am.mister.misteram.ui.restaurant.detail.review.CompanyReviewAdapter
import am.mister.misteram.ui.restaurant.search.CompanySearchActivity
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline
import com.google.android.material.tabs.TabLayout
import launcher.Launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RestaurantJobsTest {
    companion object {
        /**
         * Starts the backend once before any test in the class, so the per-test reset and the
         * requests lookups have a server to work against.
         */
        @BeforeClass @JvmStatic fun backend() { Launcher.backend() }
        /**
         * signIn uses this number for both verify and confirm, and reads the confirmation code
         * back with lastCode(PHONE).
         */
        const val PHONE = "+380501234567"
    }

    /**
     * Resets the backend before every test, so request counts and favourites begin from the state
     * freshBackend sets up rather than from an earlier test.
     */
    @Before fun fresh() { AppTesting.freshBackend() }

    @Test
    fun listLoadsForTheCityAndAddressRefreshesAndAlertsOnAPausedRestaurant() {
        val main = openList()
        assertEquals("Main Street 10", main.title)
        // Only the last companies/1 request is checked, and its latitude and longitude must match
        // the saved address's coordinates.
        assertEquals(listOf("50.4501", "30.5234"), requests("companies/1").last().query.let { listOf(it["latitude"], it["longitude"]) })
        assertShows(main, "Pizza Corner")
        val refresh = main.findViewById<SwipeRefreshLayout>(R.id.layoutRefresh)
        // The count is taken before the pull, so the wait below can tell a new request apart from
        // the initial load.
        val before = requests("companies/1").size
        pull(refresh)
        // Waits for both a new request and the spinner to stop, so the refresh must run to
        // completion.
        waitFor<MainActivity> { requests("companies/1").size > before && !refresh.isRefreshing }

        // Tapping the third row shows a dialog instead of opening the detail screen, which is why
        // MainActivity is still current afterwards.
        tap(row(main.findViewById(R.id.recyclerView), 2))
        // dialogTexts drops empty texts, so index 1 is the second non-empty text in the dialog.
        assertEquals("The restaurant is paused now.", dialogTexts()[1])
        assertTrue(Launcher.current() is MainActivity)
    }

    @Test
    fun offlineRefreshShowsRetrySnackbarThatReloadsOnceOnline() {
        val main = openList()
        // The connection is reported as down and the backend is stopped, so the pull fails and the
        // snackbar appears instead of the list reloading.
        network(false)
        Launcher.backend().stop()
        pull(main.findViewById(R.id.layoutRefresh))
        // The snackbar's views are found by Material's own ids, searched from the activity's
        // window.
        val retry = main.findViewById<TextView>(com.google.android.material.R.id.snackbar_action)
        assertEquals("Retry", retry.text)
        assertEquals("No internet connection", main.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text)
        // Both the network and the backend are restored before Retry is tapped, so the retried
        // request can be recorded.
        network(true)
        Launcher.restartBackend()
        tap(retry)
        waitFor<MainActivity> { requests("companies/1").isNotEmpty() }
    }

    @Test
    fun filtersCountMatchesForEachChangeAndConfirmFiltersTheList() {
        val main = openList()
        val (green, half, grey) = listOf(R.drawable.ic_star_green, R.drawable.ic_star_half_green, R.drawable.ic_restaurant_star_grey)
        // The first row's rating is drawn as two full stars, one half star and two grey stars, in
        // that order.
        assertEquals(listOf(green, green, half, grey, grey), stars(row(main.findViewById(R.id.recyclerView), 0)))
        tap(main.findViewById(R.id.layoutDelivery))
        val filters = waitFor<FiltersActivity>()
        val count = filters.findViewById<TextView>(R.id.countRestaurantSelected)
        // Before any filter changes, all three listed restaurants are counted.
        assertEquals("3 restaurants selected", count.text)
        val delivery = filters.findViewById<RecyclerView>(R.id.deliveryFilterRecyclerView)
        assertEquals(listOf("All delivery types", "Delivery", "Pickup", "In the restaurant"),
            (0 until 4).map { row(delivery, it).findViewById<RadioButton>(R.id.radioButton).text.toString() })
        // Row 2 is "Pickup". performClick is followed by settle so the count text can update
        // before it is read.
        row(delivery, 2).findViewById<RadioButton>(R.id.radioButton).performClick()
        Launcher.settle()
        assertEquals("2 restaurants selected", count.text)

        // Page 1 of the filter pager holds the category and status lists. The page is switched
        // without animation so settle is enough.
        filters.findViewById<ViewPager>(R.id.viewPager).setCurrentItem(1, false)
        Launcher.settle()
        val categories = filters.findViewById<RecyclerView>(R.id.categoryFilterRecyclerView)
        assertEquals(listOf("All", "Promotions", "Pizza", "Sushi", "Burgers", "Healthy"),
            (0 until rowCount(filters, R.id.categoryFilterRecyclerView)).map { row(categories, it).findViewById<RadioButton>(R.id.radioButton).text.toString() })
        val statuses = filters.findViewById<RecyclerView>(R.id.restaurantFilterRecyclerView)
        assertEquals(listOf("Only open now", "Online payment"),
            (0 until rowCount(filters, R.id.restaurantFilterRecyclerView)).map { row(statuses, it).findViewById<CheckBox>(R.id.checkbox).text.toString() })
        // Picking "Sushi" on top of Pickup narrows the count from two to one.
        row(categories, 3).findViewById<RadioButton>(R.id.radioButton).performClick()
        Launcher.settle()
        assertEquals("1 restaurant selected", count.text)
        // Ticking "Online payment" leaves no match, and Confirm is disabled while the count is
        // zero.
        row(statuses, 1).findViewById<CheckBox>(R.id.checkbox).performClick()
        Launcher.settle()
        assertEquals("0 restaurants selected", count.text)
        assertFalse(filters.findViewById<View>(R.id.btnConfirm).isEnabled)
        // Unticking it again restores the single match, so Confirm is enabled when tapped.
        row(statuses, 1).findViewById<CheckBox>(R.id.checkbox).performClick()
        Launcher.settle()
        tap(filters.findViewById(R.id.btnConfirm))
        // The wait ends only when the returned list holds exactly one row.
        val back = waitFor<MainActivity> { rowCount(it, R.id.recyclerView) == 1 }
        assertShows(back, "Sushi Harbour", "Pickup")
        // The remaining restaurant has two full stars and three grey ones, with no half star.
        assertEquals(listOf(green, green, grey, grey, grey), stars(row(back.findViewById(R.id.recyclerView), 0)))
    }

    @Test
    fun filtersOfferFavouritesToASignedInUserAndPromotionsKeepRestaurantsWithPromos() {
        // Runs before openList, so the app starts with the token stored and restaurant 2 already
        // marked as a favourite on the backend.
        signIn(favourite = 2)
        val main = openList()
        // Row 1 shows the heart because restaurant 2 was marked during signIn.
        assertEquals(View.VISIBLE, row(main.findViewById(R.id.recyclerView), 1).findViewById<View>(R.id.imageFavorite).visibility)
        tap(main.findViewById(R.id.filter))
        val filters = waitFor<FiltersActivity>()
        val count = filters.findViewById<TextView>(R.id.countRestaurantSelected)
        val statuses = filters.findViewById<RecyclerView>(R.id.restaurantFilterRecyclerView)
        // For a signed-in user, a third status row labelled Favourites follows the two statuses a
        // guest sees.
        assertEquals("Favourites", row(statuses, 2).findViewById<CheckBox>(R.id.checkbox).text)
        row(statuses, 2).findViewById<CheckBox>(R.id.checkbox).performClick()
        Launcher.settle()
        assertEquals("1 restaurant selected", count.text)
        // Favourites is unticked and the Promotions category (row 1) is picked before a single
        // settle. The count is 1 again, now matching by promotion.
        row(statuses, 2).findViewById<CheckBox>(R.id.checkbox).performClick()
        row(filters.findViewById(R.id.categoryFilterRecyclerView), 1).findViewById<RadioButton>(R.id.radioButton).performClick()
        Launcher.settle()
        assertEquals("1 restaurant selected", count.text)
        tap(filters.findViewById(R.id.btnConfirm))
        assertShows(waitFor<MainActivity> { rowCount(it, R.id.recyclerView) == 1 }, "Pizza Corner")
    }

    @Test
    fun anAddressOutsideTheDeliveryZoneLeavesOutRestaurantsThatOnlyDeliver() {
        // The saved address uses other coordinates, and the next line rewrites its stored JSON so
        // delivery is marked unavailable before the app starts and reads it.
        AppTesting.savedAddress(latitude = "50.56", longitude = "30.7")
        AppTesting.prefs.userAddressJson = AppTesting.prefs.userAddressJson!!.replace("\"isDeliveryAvailable\":true", "\"isDeliveryAvailable\":false")
        AppTesting.start()
        // Only two rows appear, because the restaurant that only delivers is left out.
        val main = waitFor<MainActivity> { rowCount(it, R.id.recyclerView) == 2 }
        assertEquals(listOf("Pizza Corner", "Sushi Harbour"), (0..1).map { row(main.findViewById(R.id.recyclerView), it).findViewById<TextView>(R.id.textTitle).text.toString() })
        tap(main.findViewById(R.id.layoutDelivery))
        val delivery = waitFor<FiltersActivity>().findViewById<RecyclerView>(R.id.deliveryFilterRecyclerView)
        // The Delivery row is inactive for this address, and tapping its inactive layout explains
        // why in a dialog.
        tap(row(delivery, 1).findViewById(R.id.layoutNotActive))
        assertTrue(dialogTexts().contains("Your address is outside the delivery zone. Change the address to see delivery."))
    }

    @Test
    fun searchFiltersStoredRestaurantsByNameAndOpensTheTappedOne() {
        val main = openList()
        tap(main.findViewById(R.id.ivSearch))
        val search = waitFor<CompanySearchActivity>()
        val input = search.findViewById<EditText>(R.id.inputSearch)
        // An upper-case query still finds "Sushi Harbour", so the match ignores case.
        input.setText("SUSHI")
        Launcher.settle()
        assertEquals(1, rowCount(search, R.id.recyclerView))
        // A query of only spaces yields no rows rather than every row.
        input.setText("  ")
        Launcher.settle()
        assertEquals(0, rowCount(search, R.id.recyclerView))
        // A single letter found in all three stored names lists all three.
        input.setText("r")
        Launcher.settle()
        assertEquals(3, rowCount(search, R.id.recyclerView))
        input.setText("harb")
        Launcher.settle()
        tap(row(search.findViewById(R.id.recyclerView), 0))
        val detail = waitFor<RestaurantDetailActivity> { it.title == "Sushi Harbour" }
        // The search screen finishes once it has opened the tapped restaurant.
        assertTrue(search.isFinishing)
        // This restaurant has no Promotions tab, unlike restaurant 0 in the next test.
        assertEquals(listOf("Menu", "Info", "Reviews"), tabs(detail))
    }

    @Test
    fun detailShowsTabsInfoWithScheduleAndAddressesThatOpenTheMapAndReviews() {
        val detail = openDetail(0)
        assertEquals(listOf("Menu", "Promotions", "Info", "Reviews"), tabs(detail))
        assertShows(detail, "Pizza", "-10% on Margherita", "Drinks")
        val pager = detail.findViewById<ViewPager>(R.id.viewPager)
        // Moving to page 3 (Reviews) triggers the first page request, with offset 0 and limit 30.
        pager.setCurrentItem(3, false)
        assertEquals(listOf("0", "30"), AppTesting.awaitRequests("company/1/reviews").last().query.let { listOf(it["offset"], it["limit"]) })
        waitFor<RestaurantDetailActivity> { AppTesting.texts(it).contains("Hot and fast.") }
        assertShows(detail, "4.7/10", "Hot and fast.")
        // The screen holds several RecyclerViews, so the review list is the one whose adapter is
        // CompanyReviewAdapter.
        val reviews = AppTesting.findAll(detail.window.decorView, RecyclerView::class.java).map { it as RecyclerView }.first { it.adapter is CompanyReviewAdapter }
        // Row 2 is a long review that offers an expand control.
        val long = reviews.getChildViewHolder(row(reviews, 2))
        tap(long.itemView.findViewById(R.id.layoutExpand))
        assertTrue(long.itemView.findViewById<View>(R.id.layoutCollapse).isShown)
        // The expanded holder is rebound with row 1's short review. It must then show only the
        // description, with both controls hidden, so expanded state does not carry over when a
        // holder is reused.
        reviews.adapter!!.bindViewHolder(long, 1)
        assertEquals(listOf(true, false, false), listOf(R.id.description, R.id.layoutExpand, R.id.layoutCollapse).map { long.itemView.findViewById<View>(it).visibility == View.VISIBLE })
        assertEquals("Hot and fast.", long.itemView.findViewById<TextView>(R.id.description).text)
        pager.setCurrentItem(2, false)
        Launcher.settle()
        assertShows(detail, "Monday 00:00-23:59")
        assertEquals("Wood-fired pizza made to order.", detail.findViewById<TextView>(R.id.textAbout).text)
        // Tapping the first address on the Info page opens the map for that address.
        tap(row(detail.findViewById(R.id.recyclerViewAddresses), 0))
        val map = waitFor<RestaurantMapActivity>()
        assertEquals(listOf("Main Street 10"), tabs(map))
        // The marker and polyline are private fields of the map activity, read through field.
        val marker = field<Marker>(map, "marker")
        assertEquals(50.4501, marker.position.latitude, 1e-6)
        assertEquals(5, field<Polyline>(map, "polyline").points.size)

        // Opens the map for restaurant 2 at address index 0. The wait below needs a new instance
        // that has two address tabs.
        AppTesting.start(RestaurantMapActivity.newIntent(AppTesting.app, 2, 0))
        val sushi = waitFor<RestaurantMapActivity> { it !== map && tabs(it).size == 2 }
        // Counts 0 when there is no polyline or it has been removed.
        val outline = { field<Polyline?>(sushi, "polyline")?.takeUnless { it.isRemoved }?.points?.size ?: 0 }
        assertEquals(listOf("Garden Avenue 5", "Harbour Road 22"), tabs(sushi))
        val tabLayout = sushi.findViewById<TabLayout>(R.id.tabLayout)
        // Selecting tabs 0, 1 and then 0 gives 0, 5 and 0 points, so only the second address draws
        // an outline and switching away removes it.
        assertEquals(listOf(0, 5, 0), listOf(0, 1, 0).map { tabLayout.getTabAt(it)!!.select(); Launcher.settle(); outline() })
    }

    @Test
    fun heartAsksAGuestToSignInAndMarksAndUnmarksForASignedInUser() {
        var detail = openDetail(0)
        // A guest's tap on the heart asks for sign-in, and the positive button opens
        // ProfileDataActivity.
        tap(detail.findViewById(R.id.imageFavorite))
        assertEquals("Sign in to add restaurants to your favourites.", dialogTexts()[1])
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor<ProfileDataActivity>()

        // Restaurant 1 is marked on the backend first, so the heart starts filled and the first
        // tap unmarks it.
        signIn(favourite = 1)
        detail = openDetail(0)
        val heart = detail.findViewById<ImageView>(R.id.imageFavorite)
        tap(heart)
        // The icon changes at once, while the request waits. idle(1100) lets that delay pass
        // before the request count is checked.
        assertEquals(R.drawable.ic_heart_orange, shadowOf(heart.drawable).createdFromResId)
        idle(1100)
        waitFor<RestaurantDetailActivity> { requests("companies/1/unmark-favorite").size == 1 }
        tap(heart)
        assertEquals(R.drawable.ic_heart_white_filled_orange, shadowOf(heart.drawable).createdFromResId)
        idle(1100)
        // The count reaches 2 because signIn already posted one mark-favorite directly.
        waitFor<RestaurantDetailActivity> { requests("companies/1/mark-favorite").size == 2 }
        tap(heart)
        // Back is pressed before the delay passes. The second unmark is still sent, and the list
        // row then hides its heart.
        Launcher.pressBack()
        val main = waitFor<MainActivity> { requests("companies/1/unmark-favorite").size == 2 }
        assertFalse(row(main.findViewById(R.id.recyclerView), 0).findViewById<View>(R.id.imageFavorite).isShown)
    }

    /**
     * Stores the default address, starts the app and waits for all three restaurant rows.
     */
    private fun openList(): MainActivity {
        AppTesting.savedAddress()
        AppTesting.start()
        return waitFor { rowCount(it, R.id.recyclerView) == 3 }
    }

    private fun openDetail(position: Int): RestaurantDetailActivity {
        val main = openList()
        tap(row(main.findViewById(R.id.recyclerView), position))
        // The tab layout fills only after the restaurant loads, so the wait is on a non-zero tab
        // count.
        return waitFor { it.findViewById<TabLayout>(R.id.tabLayout).tabCount > 0 }
    }

    /** Signs in as the app does (verify, confirm, user state), with a restaurant marked as favourite before. */
    private fun signIn(favourite: Int? = null) {
        val data = AppTesting.app.appComponent.dataManger()
        data.verifyPhoneNumber(PHONE).blockingFirst()
        // The code is read back from the backend, so the app's own verify and confirm calls are
        // used end to end.
        val token = data.confirmPhoneNumber(PHONE, Launcher.backend().lastCode(PHONE), true, true, true, true).blockingFirst()
        // The favourite is posted straight to the backend with the new token before the app stores
        // the token, so the app learns of it only from the server. A response other than 200 fails
        // the test.
        favourite?.let {
            (URL(Launcher.backend().baseUrl() + "companies/$it/mark-favorite").openConnection() as HttpURLConnection).run {
                requestMethod = "POST"
                setRequestProperty("App-Auth-Token", token)
                assertEquals(200, responseCode)
            }
        }
        AppTesting.prefs.authToken = token
        var stored = false
        // The subscription sets the flag when user state arrives. The loop advances the main
        // looper in 10 ms steps for at most 5 seconds, and the assertion fails if nothing arrived.
        data.getUserState().subscribe { stored = true }
        val end = System.currentTimeMillis() + 5000
        while (!stored && System.currentTimeMillis() < end) idle(10)
        assertTrue(stored)
    }

    /**
     * Returns the drawable resource each of the five star images was created from, left to right.
     */
    private fun stars(row: View): List<Int> =
        listOf(R.id.img_star_1, R.id.img_star_2, R.id.img_star_3, R.id.img_star_4, R.id.img_star_5).map { shadowOf(row.findViewById<ImageView>(it).drawable).createdFromResId }

    private fun tabs(activity: Activity): List<String> =
        activity.findViewById<TabLayout>(R.id.tabLayout).let { t -> (0 until t.tabCount).map { t.getTabAt(it)!!.text.toString() } }

    /**
     * Reads SwipeRefreshLayout's private mListener by reflection and calls onRefresh directly,
     * then settles so the resulting request and UI update run.
     */
    private fun pull(refresh: SwipeRefreshLayout) {
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        Launcher.settle()
    }

    private fun network(on: Boolean) {
        val cm = shadowOf(AppTesting.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        // On sets a connected Wi-Fi network. Off sets no active network at all.
        cm.setActiveNetworkInfo(if (on) ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) else null)
    }

    /**
     * getDeclaredField sees only fields declared on the target's own class. Because the cast is
     * unchecked, a wrong T fails where the value is used, not here.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> field(target: Any, name: String): T =
        target.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(target) as T
}

/** Lets device time pass (the app throttles taps and delays favourite requests). */
internal fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/** The row view at a position, scrolled into place. */
internal fun row(list: RecyclerView, position: Int): View {
    // Scrolling first makes the holder exist, and idle(50) lets layout run. A position still not
    // laid out throws, giving the adapter's item count.
    list.scrollToPosition(position)
    idle(50)
    return list.findViewHolderForAdapterPosition(position)?.itemView ?: throw AssertionError("no row $position of ${list.adapter?.itemCount}")
}

/**
 * The latest dialog must still be showing. Its non-empty texts are returned in view-tree order, so
 * indexes count only visible wording.
 */
internal fun dialogTexts(): List<String> {
    val dialog: Dialog = ShadowDialog.getLatestDialog()
    assertTrue(dialog.isShowing)
    return AppTesting.findAll(dialog.window!!.decorView, TextView::class.java).map { (it as TextView).text.toString() }.filter { it.isNotEmpty() }
}
