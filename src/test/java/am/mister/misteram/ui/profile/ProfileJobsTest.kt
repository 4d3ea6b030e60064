/*
 * Robolectric tests that drive the profile screens against a local test backend: sign-in by phone
 * code, sign-out, addresses, cashback history, language, support, about and notifications. Most
 * tests put state in place by calling the backend directly over HTTP with call, or by writing
 * prefs and Realm. They then open the profile tab with profileTab, tap through screens and assert
 * on the texts shown, the dialogs and the requests the backend recorded. Dialog helpers read the
 * latest AlertDialog and confirm it with its positive button.
 */
package am.mister.misteram.ui.profile

import am.mister.misteram.AppTesting
import am.mister.misteram.AppTesting.tap
import am.mister.misteram.AppTesting.assertShows
import am.mister.misteram.AppTesting.prefs
import am.mister.misteram.AppTesting.requests
import am.mister.misteram.AppTesting.waitFor
import am.mister.misteram.R
import am.mister.misteram.data.model.NotificationEntity
import am.mister.misteram.domain.model.navigate.ActionData
import am.mister.misteram.domain.model.navigate.Params
import am.mister.misteram.ui.base.custom.ErrorEditText
import am.mister.misteram.ui.base.custom.MaskedEditText
import am.mister.misteram.ui.main.MainActivity
import am.mister.misteram.ui.notifications.NotificationsAdapter
import am.mister.misteram.ui.notifications.NotificationsFragment
import am.mister.misteram.ui.order.details.OrderDetailsActivity
import am.mister.misteram.ui.profile.about.AboutActivity
import am.mister.misteram.ui.profile.address.AddressActivity
import am.mister.misteram.ui.profile.cashback.CashbackHistoryActivity
import am.mister.misteram.ui.profile.confirm.PhoneConfirmActivity
import am.mister.misteram.ui.profile.data.ProfileDataActivity
import am.mister.misteram.ui.profile.support.ChatActivity
import am.mister.misteram.ui.profile.support.SupportActivity
import am.mister.misteram.ui.restaurant.detail.RestaurantDetailActivity
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.realm.Realm
import launcher.Launcher
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun backend() { Launcher.backend() }
        /**
         * Written without a plus sign, the form the app sends in the verify query.
         */
        const val PHONE = "380501234567"
    }

    /**
     * Each test starts from an empty backend, so ids begin again (the first address is 1001).
     */
    @Before fun fresh() { AppTesting.freshBackend() }

    // ---- helpers

    /** The backend stand-in called directly, as another client would (state set-up only). */
    private fun call(method: String, path: String, body: String? = null, token: String? = null): JsonObject {
        // A null body gives a request without one, which OkHttp needs for GET; JSON bodies go as
        // application/json.
        val request = Request.Builder().url(Launcher.backend().baseUrl() + path)
            .method(method, body?.toRequestBody("application/json".toMediaType()))
        // The token is added only when given, under the same header name the app uses.
        token?.let { request.header("App-Auth-Token", it) }
        // The response is closed by use after its body is parsed as one JSON object; a body that
        // is not an object throws.
        OkHttpClient().newCall(request.build()).execute().use { return JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /** A user signed in on the stand-in whose token and profile the app has stored. */
    private fun signedIn(): String {
        // Verify issues a code, which is read back from the backend and posted to confirm to get
        // the auth token.
        call("POST", "app/auth/phone/verify?phone=$PHONE", "")
        val token = call("POST", "app/auth/phone/confirm", """{"phone":"$PHONE","code":"${Launcher.backend().lastCode(PHONE)}"}""")["authToken"].asString
        prefs.authToken = token
        // Writes the profile the app would store after sign-in, so screens open as for a confirmed
        // user without going through the UI.
        prefs.profileJson = """{"name":"Olena","phone_number":"0501234567","confirm_phone_number":true}"""
        return token
    }

    /** An order at Pizza Corner (pickup, cash) paying part with cashback. */
    private fun order(token: String, cashback: Double = 0.0): Int =
        call("POST", "create-order", """{"orderFields":{"company_id":1,"cart":[{"id":101,"count":2}],"deliveryType":2,"typeOfPayment":1,"paidByCashbackAmount":$cashback}}""", token)["orderId"].asInt

    /** From the launcher to the profile tab of the main screen. */
    private fun profileTab(cityId: Int = 1): MainActivity {
        // City 1 uses the default saved address; any other city gets a saved address with its own
        // coordinates.
        if (cityId == 1) AppTesting.savedAddress() else AppTesting.savedAddress(cityId, "49.8419", "24.0315")
        AppTesting.start()
        // Waits for the main list to have rows before switching tabs, so the tab bar is ready.
        val main = waitFor<MainActivity> { AppTesting.rowCount(it, R.id.recyclerView) > 0 }
        tabs(main).getChildAt(MainActivity.TAB_PROFILE).performClick()
        Launcher.settle()
        return main
    }

    private fun click(activity: Activity, id: Int) = tap(activity.findViewById(id))

    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /**
     * The message text of the latest alert, or a failure if it has none.
     */
    private fun dialogMessage() = dialog().findViewById<TextView>(android.R.id.message)!!.text.toString()

    private fun answer() {
        // Presses the positive button and settles so the screen reacts before the next step.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Launcher.settle()
    }

    // ---- 1. sign in

    @Test
    fun signInTakesNameAndMaskedPhoneThenTheCodeTheStandInSent() {
        click(profileTab(), R.id.layoutProfileData)
        val data = waitFor<ProfileDataActivity>()
        val phone = data.findViewById<MaskedEditText>(R.id.inputPhone)
        phone.setText("0501234567")
        // The masked field formats ten typed digits into the prefixed phone pattern.
        assertEquals("+38 (050) 123-45-67", phone.text.toString())
        click(data, R.id.btnSave)
        assertEquals("Please fill in the required fields.", dialogMessage())
        answer()
        data.findViewById<EditText>(R.id.inputName).setText("Olena")
        click(data, R.id.btnSave)
        val confirm = waitFor<PhoneConfirmActivity>()
        // Saving the name and phone starts verification with the number in its digits-only form.
        assertEquals(PHONE, requests("app/auth/phone/verify").single().query["phone"])

        val button = confirm.findViewById<View>(R.id.btnConfirm)
        // Confirm stays disabled until the general consent box is ticked.
        assertFalse(button.isEnabled)
        confirm.findViewById<CheckBox>(R.id.checkboxGeneralConsent).performClick()
        assertTrue(button.isEnabled)
        val code = Launcher.backend().lastCode(PHONE)!!
        // Picks a code sure to differ from the issued one: 1111 when the issued code is 0000,
        // otherwise 0000.
        confirm.findViewById<EditText>(R.id.inputCode).setText(if (code == "0000") "1111" else "0000")
        click(confirm, R.id.btnConfirm)
        assertEquals("The code is wrong.", dialogMessage())
        answer()
        // A wrong code stores no token.
        assertNull(prefs.authToken)

        confirm.findViewById<EditText>(R.id.inputCode).setText(code)
        click(confirm, R.id.btnConfirm)
        val main = waitFor<MainActivity> { requests("user/state").isNotEmpty() }
        assertTrue(requests("app/auth/phone/confirm").last().body.contains("\"generalConsent\":true"))
        // Recorded header names are in lower case; the user-state request must carry the newly
        // stored token.
        assertEquals(prefs.authToken, requests("user/state").last().headers["app-auth-token"])
        assertTrue(prefs.profileJson!!.contains("\"confirm_phone_number\":true"))
        assertShows(main, "5.00")
    }

    // ---- 2. sign out

    @Test
    fun signOutAsksThenLogsOutAndClearsTheLocalUser() {
        val token = signedIn()
        click(profileTab(), R.id.layoutProfileData)
        val data = waitFor<ProfileDataActivity>()
        assertEquals("Olena", data.findViewById<EditText>(R.id.inputName).text.toString())
        click(data, R.id.btnRemove)
        assertEquals("Your data on this device will be removed.", dialogMessage())
        answer()
        val main = waitFor<MainActivity>()
        assertEquals(token, requests("app/auth/logout").single().headers["app-auth-token"])
        assertNull(prefs.authToken)
        assertNull(prefs.profileJson)
        // With no user the profile shows the dash placeholder.
        assertShows(main, "—")
    }

    // ---- 3. addresses

    @Test
    fun addressesAreAddedEditedAndDeletedBySwipe() {
        signedIn()
        click(profileTab(), R.id.layoutUserAddress)
        var screen = waitFor<AddressActivity>()
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.layoutEmpty).visibility)
        click(screen, R.id.btnAdd)
        // The add form is recognised by the city title it shows for city 1.
        screen = waitFor { it.findViewById<TextView>(R.id.textCityTitle)?.text == "Riverton" }
        screen.findViewById<EditText>(R.id.inputStreet).setText("Garden Avenue")
        screen.findViewById<EditText>(R.id.inputHouse).setText("5")
        screen.findViewById<EditText>(R.id.inputFlat).setText("12")
        click(screen, R.id.btnConfirm)
        screen = waitFor { AppTesting.rowCount(it, R.id.recyclerView) == 1 }
        // The last POST to the create path carries the street in its JSON body.
        assertEquals("Garden Avenue", requests("1/user-addresses/create").last { it.method == "POST" }.body.let { JsonParser.parseString(it).asJsonObject["street"].asString })

        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.layoutAddress))
        screen = waitFor { it.findViewById<EditText>(R.id.inputHouse)?.text?.toString() == "5" }
        // Opening a row first fetches the address with GET on its edit path.
        assertTrue(requests("1/user-addresses/1001/edit").any { it.method == "GET" })
        screen.findViewById<EditText>(R.id.inputHouse).setText("7")
        click(screen, R.id.btnConfirm)
        screen = waitFor { it.findViewById<RecyclerView>(R.id.recyclerView)?.findViewHolderForAdapterPosition(0) != null }
        assertTrue(requests("1/user-addresses/1001/edit").last().body.contains("\"house\":\"7\""))
        val row = screen.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(0)!!.itemView as SwipeRevealLayout
        val time = SystemClock.uptimeMillis()
        // Drags from near the right edge past the middle to the left edge and lifts, which opens
        // the swipe row and reveals the delete action.
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to row.width - 5f, MotionEvent.ACTION_MOVE to row.width / 2f, MotionEvent.ACTION_MOVE to 5f, MotionEvent.ACTION_UP to 5f)) {
            row.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, row.height / 2f, 0))
        }
        tap(row.findViewById(R.id.layoutDelete))
        // Tapping delete leaves the row open and asks first; the address is deleted only after the
        // dialog is answered.
        assertTrue(row.isOpened)
        answer()
        waitFor<AddressActivity> { it.findViewById<View>(R.id.layoutEmpty)?.visibility == View.VISIBLE }
        assertEquals("DELETE", requests("user-addresses/1001/delete").single().method)
    }

    @Test
    fun aGuestSeesTheSignInPromptForAddresses() {
        click(profileTab(), R.id.layoutUserAddress)
        val screen = waitFor<AddressActivity>()
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.layoutNotAuth).visibility)
        // A guest gets the sign-in prompt, and no address request is made.
        assertTrue(requests("1/user-addresses").isEmpty())
    }

    // ---- 4. cashback

    @Test
    fun cashbackHistoryShowsBalanceAndRowsAndOpensTheOrderOfARow() {
        val token = signedIn()
        // An order paid partly with 2.0 of cashback adds history rows; the wait below expects
        // exactly three.
        val orderId = order(token, cashback = 2.0)
        click(profileTab(), R.id.layoutCashBack)
        val history = waitFor<CashbackHistoryActivity> { AppTesting.rowCount(it, R.id.recyclerView) == 3 }
        assertShows(history, "3.00", "Get 5% of every delivered order", "Paid for order #${1000 + orderId}", "Welcome bonus")
        val list = history.findViewById<RecyclerView>(R.id.recyclerView)
        // Row 1 is the payment row for the order, and tapping it opens that order's details.
        tap(list.findViewHolderForAdapterPosition(1)!!.itemView)
        val details = waitFor<OrderDetailsActivity>()
        assertEquals(orderId, details.intent.extras!!.getInt("extra_order_id"))
    }

    // ---- 5. language

    @Test
    fun choosingALanguageTellsTheStandInAndRestartsTheMainScreenInIt() {
        val main = profileTab()
        click(main, R.id.layoutLang)
        val spinner = main.findViewById<Spinner>(R.id.spinnerLang)
        // Three languages are offered; position 2 is sent to the backend as pl.
        assertEquals(3, spinner.adapter.count)
        spinner.setSelection(2)
        // Waits for a different MainActivity instance, which is the restart.
        val restarted = waitFor<MainActivity> { it !== main }
        assertTrue(requests("app/langs/update").last().body.contains("\"lang\":\"pl\""))
        assertEquals("pl", prefs.userLangCode)
        assertEquals("pl", restarted.resources.configuration.locales[0].language)
        // After the restart the profile tab is the one shown.
        assertTrue(restarted.supportFragmentManager.findFragmentByTag("ProfileFragment")!!.isVisible)
    }

    // ---- 6. support, chat, about

    @Test
    fun supportDialsTheCityPhoneWhenTheCityHasNoChat() {
        // City 2 has no chat, so support shows the city phone and the chat button opens the
        // dialer.
        click(profileTab(cityId = 2), R.id.layoutSupport)
        val support = waitFor<SupportActivity>()
        assertShows(support, "+380322220000")
        click(support, R.id.btnChat)
        val dial = Launcher.outside.single()
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+380322220000", dial.data.toString())
    }

    @Test
    fun chatLoadsItsPageWithTheHeaders() {
        click(profileTab(), R.id.layoutSupport)
        val chat = waitFor<ChatActivity>()
        val web = shadowOf(chat.findViewById<WebView>(R.id.webView))
        // The chat page address has a v parameter, and the load carries the app language and an
        // account token header.
        assertTrue(web.lastLoadedUrl, web.lastLoadedUrl.contains("/chat?v="))
        assertEquals(prefs.userLangCode, web.lastAdditionalHttpHeaders["App-Lang"])
        assertTrue(web.lastAdditionalHttpHeaders.containsKey("App-Account-Token"))
    }

    @Test
    fun aboutShowsTheVersionAndOpensTheRules() {
        click(profileTab(), R.id.layoutServiceInfo)
        val about = waitFor<AboutActivity>()
        assertShows(about, "Version 2.8.8")
        click(about, R.id.btnRules)
        // The rules open outside the app through a view intent.
        assertEquals(Intent.ACTION_VIEW, Launcher.outside.single().action)
    }

    // ---- 7. notifications

    private fun tabs(main: MainActivity) = main.findViewById<AHBottomNavigation>(R.id.bottomNavigation)

    private fun notifications(main: MainActivity): RecyclerView =
        main.supportFragmentManager.findFragmentByTag("NotificationsFragment")!!.requireView().findViewById(R.id.recyclerView)

    private fun title(row: View) = row.findViewById<TextView>(R.id.textTitle).text.toString()

    /**
     * A row counts as unread when its content background is the fixed colour checked here.
     */
    private fun unread(row: View) = (row.findViewById<View>(R.id.layoutContent).background as ColorDrawable).color == 0xFFFFF8E1.toInt()

    @Test
    fun notificationsShowTheStoredOnesThenTheStandInsWithUnreadMarkedAndOpenTheActiveOrder() {
        val orderId = order(signedIn())
        Realm.getDefaultInstance().use {
            it.beginTransaction()
            // A stored notification that the screen shows first, before the backend list arrives.
            it.copyToRealmOrUpdate(NotificationEntity(500L, "Welcome", "Glad to see you", 1000L, 1, null))
            it.commitTransaction()
        }
        val main = profileTab()
        // The orders tab is opened first and its active-orders load awaited before notifications
        // are opened.
        tabs(main).getChildAt(MainActivity.TAB_ORDERS).performClick()
        waitFor<MainActivity> { requests("user/orders/active").isNotEmpty() }
        tabs(main).getChildAt(MainActivity.TAB_NOTIFICATIONS).performClick()
        val list = notifications(main)
        val adapter = list.adapter as NotificationsAdapter
        val shown = mutableListOf<List<String>>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // Records every list the adapter is given, as title and read flag per item, so the
            // test can check the order in which lists arrive.
            override fun onChanged() { shown += (0 until adapter.itemCount).map { adapter.getItem(it).let { n -> "${n.title} ${n.read}" } } }
        })
        val fresh = "Order #${1000 + orderId} received"
        // Waits for at least two lists and a visible row whose title names the new order.
        waitFor<MainActivity> { shown.size > 1 && (0 until list.childCount).any { title(list.getChildAt(it)) == fresh } }
        // The first list holds only the stored notification, with read flag 1.
        assertEquals(listOf("Welcome 1"), shown.first())
        assertTrue(shown.toString(), shown.any { "$fresh 0" in it })
        tap((0 until list.childCount).map { list.getChildAt(it) }.single { title(it) == fresh })
        // Tapping the order notification switches the main screen to the orders tab.
        assertEquals(MainActivity.TAB_ORDERS, tabs(main).currentItem)

        val lists = shown.size
        // After the screen is finished, a new stored notification must reach the adapter with no
        // further lists.
        main.finish()
        Launcher.settle()
        Realm.getDefaultInstance().use {
            it.beginTransaction()
            it.copyToRealmOrUpdate(NotificationEntity(501L, "Again", "Still here", 2000L, 1, null))
            it.commitTransaction()
        }
        Launcher.settle()
        assertEquals("a closed screen gets no more lists", lists, shown.size)
    }

    @Test
    fun notificationsShowTheEmptyViewAndPullToRefreshFetchesNewOnesAndReadMarks() {
        val token = signedIn()
        val main = profileTab()
        tabs(main).getChildAt(MainActivity.TAB_NOTIFICATIONS).performClick()
        val list = notifications(main)
        val fragment = main.supportFragmentManager.findFragmentByTag("NotificationsFragment")!!.requireView()
        val empty = fragment.findViewById<View>(R.id.scrollViewEmpty)
        // With no notifications the empty view shows; the order created next produces one on the
        // backend.
        waitFor<MainActivity> { empty.visibility == View.VISIBLE }
        order(token)
        val refresh = fragment.findViewById<SwipeRefreshLayout>(R.id.layoutRefresh)
        // The refresh listener is private in SwipeRefreshLayout, so it is read by reflection and
        // called as a pull would.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh) as SwipeRefreshLayout.OnRefreshListener
        listener.onRefresh()
        waitFor<MainActivity> { list.childCount == 1 }
        assertEquals(View.GONE, empty.visibility)
        // The first refresh shows the new notification unread; a second refresh returns it marked
        // read.
        assertTrue(unread(list.getChildAt(0)))
        listener.onRefresh()
        waitFor<MainActivity> { list.getChildAt(0)?.let { !unread(it) } == true }
        // The refresh indicator is stopped after the load.
        assertFalse(refresh.isRefreshing)
    }

    // ---- rules the jobs rest on

    @Test
    fun profileDataChecksTheDigitCountAndAsksForConfirmationOnlyForANewNumber() {
        signedIn()
        var data = AppTesting.start(ProfileDataActivity.newIntent(AppTesting.app)) as ProfileDataActivity
        val phone = data.findViewById<MaskedEditText>(R.id.inputPhone)
        assertEquals("+38 (050) 123-45-67", phone.text.toString())
        // Nine digits are too few for the mask and the form is refused.
        phone.setText("050123456")
        click(data, R.id.btnSave)
        assertEquals("Please fill in the required fields.", dialogMessage())
        answer()
        // The same number in its masked form needs no confirmation: the screen finishes and no
        // second verify request is made.
        phone.setText("+38 (050) 123-45-67")
        data.findViewById<EditText>(R.id.inputName).setText("Olena K.")
        click(data, R.id.btnSave)
        assertTrue(data.isFinishing)
        assertEquals(1, requests("app/auth/phone/verify").size)

        data = AppTesting.start(ProfileDataActivity.newIntent(AppTesting.app)) as ProfileDataActivity
        // A different number sends a new verify, with the digits-only form prefixed by 38.
        data.findViewById<MaskedEditText>(R.id.inputPhone).setText("0671112233")
        click(data, R.id.btnSave)
        waitFor<PhoneConfirmActivity>()
        assertEquals("380671112233", requests("app/auth/phone/verify").last().query["phone"])
    }

    @Test
    fun gdprModesDecideTheConsentBoxesAndWhenConfirmIsEnabled() {
        val boxes = listOf(R.id.checkboxGeneralConsent, R.id.checkboxPersonalDataUsageConsent, R.id.checkboxThirdPartyDataUsageConsent, R.id.checkboxMarketingDataUsageConsent)
        // For each GDPR mode, which of the four consent boxes are visible: none for 0, general
        // only for 1, the three data boxes for 2.
        for ((mode, shown) in listOf(0 to listOf(false, false, false, false), 1 to listOf(true, false, false, false), 2 to listOf(false, true, true, true))) {
            prefs.gdprMode = mode
            val confirm = AppTesting.start(Intent(AppTesting.app, PhoneConfirmActivity::class.java).putExtra("arg_phone_number", PHONE))
            assertEquals("mode $mode", shown, boxes.map { confirm.findViewById<View>(it).visibility == View.VISIBLE })
            val button = confirm.findViewById<View>(R.id.btnConfirm)
            // Only mode 0 enables confirm with no box ticked.
            assertEquals("mode $mode", mode == 0, button.isEnabled)
            if (mode == 2) {
                // In mode 2 personal-data consent alone keeps confirm disabled; adding third-party
                // consent enables it, and marketing stays out of the request.
                confirm.findViewById<CheckBox>(R.id.checkboxPersonalDataUsageConsent).performClick()
                assertFalse(button.isEnabled)
                confirm.findViewById<CheckBox>(R.id.checkboxThirdPartyDataUsageConsent).performClick()
                assertTrue(button.isEnabled)
                confirm.findViewById<EditText>(R.id.inputCode).setText(Launcher.backend().lastCode(PHONE))
                click(confirm, R.id.btnConfirm)
                val body = requests("app/auth/phone/confirm").single().body
                assertTrue(body, body.contains("\"thirdPartyDataUsageConsent\":true") && !body.contains("marketing"))
            }
        }
    }

    @Test
    fun addressFormRequiresTheFieldsOfItsTypeAndDeletesFromItsMenu() {
        val token = signedIn()
        AppTesting.savedAddress()
        // An address of type 1 is created directly; its form then hides the flat field.
        call("POST", "1/user-addresses/create", """{"street":"Harbour Road","house":"22","type":1}""", token)
        var screen = AppTesting.start(AddressActivity.newIntent(AppTesting.app, false, false))
        tap(waitFor<AddressActivity> { AppTesting.rowCount(it, R.id.recyclerView) == 1 }
            .findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.layoutAddress))
        screen = waitFor { it.findViewById<EditText>(R.id.inputHouse)?.text?.toString() == "22" }
        assertEquals(View.GONE, screen.findViewById<View>(R.id.inputFlat).visibility)
        screen.findViewById<EditText>(R.id.inputHouse).setText("")
        click(screen, R.id.btnConfirm)
        assertEquals("Please fill in the required fields.", dialogMessage())
        answer()
        // Only the emptied house field is marked, not the street.
        assertTrue(screen.findViewById<ErrorEditText>(R.id.inputHouse).isErrorShown)
        assertFalse(screen.findViewById<ErrorEditText>(R.id.inputStreet).isErrorShown)
        // Type 2 shows the field with the Office hint and needs a stage, so saving is refused
        // again with that field marked.
        screen.findViewById<Spinner>(R.id.spinnerType).setSelection(2)
        Launcher.settle()
        assertEquals("Office", screen.findViewById<EditText>(R.id.inputFlat).hint.toString())
        screen.findViewById<EditText>(R.id.inputHouse).setText("22")
        click(screen, R.id.btnConfirm)
        answer()
        assertTrue(screen.findViewById<ErrorEditText>(R.id.inputStage).isErrorShown)
        // Neither refused save sent a PUT.
        assertTrue(requests("1/user-addresses/1001/edit").none { it.method == "PUT" })

        shadowOf(screen).clickMenuItem(R.id.action_delete_address)
        answer()
        waitFor<AddressActivity> { it.findViewById<View>(R.id.layoutEmpty)?.visibility == View.VISIBLE }
        assertEquals("DELETE", requests("user-addresses/1001/delete").single().method)
    }

    @Test
    fun cashbackHistoryPagesByThirtyAndShowsGuestAndEmptyViews() {
        // A guest first gets the sign-in prompt on the cashback screen.
        var history = AppTesting.start(CashbackHistoryActivity.newIntent(AppTesting.app))
        assertEquals(View.VISIBLE, history.findViewById<View>(R.id.layoutNotAuth).visibility)

        val token = signedIn()
        // Fifteen orders paid with 1.0 of cashback are each cancelled, giving more rows than one
        // page.
        repeat(15) { call("POST", "orders/${order(token, cashback = 1.0)}/cancel", "", token) }
        history = AppTesting.start(CashbackHistoryActivity.newIntent(AppTesting.app))
        val list = history.findViewById<RecyclerView>(R.id.recyclerView)
        // The first load gives 31 items; scrolling to position 30 requests offset 30 and adds one
        // more.
        waitFor<CashbackHistoryActivity> { list.adapter!!.itemCount == 31 }
        list.scrollToPosition(30)
        waitFor<CashbackHistoryActivity> { list.adapter!!.itemCount == 32 }
        assertEquals(listOf("0", "30"), requests("user/cashback/transactions").map { it.query["offset"] })
        assertEquals(View.GONE, history.findViewById<View>(R.id.layoutEmpty).visibility)

        val data = java.io.File.createTempFile("data", ".json").apply { deleteOnExit() }
        // A temp copy of the backend data with the welcome cashback set to 0 gives a new user no
        // cashback rows.
        data.writeText(java.io.File("stubs/server/data.json").readText().replace("\"welcomeCashback\": 5.0", "\"welcomeCashback\": 0"))
        // The property names the temp copy for the freshBackend call below and is cleared in
        // finally so later tests use the normal data.
        System.setProperty("backend.data", data.path)
        try {
            AppTesting.freshBackend()
            signedIn()
            history = AppTesting.start(CashbackHistoryActivity.newIntent(AppTesting.app))
            waitFor<CashbackHistoryActivity> { it.findViewById<View>(R.id.layoutEmpty).visibility == View.VISIBLE }
        } finally {
            System.clearProperty("backend.data")
        }
    }

    @Test
    fun notificationTapsOpenCompaniesOnlyInTheCurrentCityAndOrdersNotActiveInDetails() {
        val main = profileTab()
        tabs(main).getChildAt(MainActivity.TAB_NOTIFICATIONS).performClick()
        Launcher.settle()
        val fragment = main.supportFragmentManager.findFragmentByTag("NotificationsFragment") as NotificationsFragment
        fun open(screen: String, cityId: Int?, companyId: Int?, orderId: Int?) {
            // Params is positional: city, company and order ids are placed as the backend's action
            // data would carry them.
            fragment.presenter.navigate(main, ActionData(screen, Params(null, cityId, companyId, orderId, null, null, null)))
            Launcher.settle()
        }
        // A company in another city is not opened: the main screen stays and the current city
        // stays 1.
        open("company", 2, 3, null)
        assertTrue(Launcher.current() is MainActivity)
        assertEquals(1, prefs.currentCityId)
        open("company", 1, 1, null)
        assertTrue(Launcher.current() is RestaurantDetailActivity)
        Launcher.pressBack()
        // An order that is not active opens in details, and the order id is passed on.
        open("active-orders", 1, 1, 7)
        assertEquals(7, waitFor<OrderDetailsActivity>().intent.getIntExtra("extra_order_id", 0))
    }
}
