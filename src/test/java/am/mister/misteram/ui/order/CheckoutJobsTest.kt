/*
 * Runs the checkout screen end to end under Robolectric. openCheckout goes from the app start
 * through a restaurant menu and the cart to OrderCheckoutActivity, and each test then changes the
 * form and checks both the views and the order fields the app sent. Those fields travel as a JSON
 * string inside the request body, so orderFields parses twice, and lastPrices reads the newest
 * checkout/prices call that the tests expect after each change. Tests that need other data reseed
 * the backend from data.json with one edit. signIn and confirmPhone drive the phone screen with
 * the code the backend issued for PHONE.
 */
package am.mister.misteram.ui.order

import am.mister.misteram.AppTesting
import am.mister.misteram.AppTesting.assertShows
import am.mister.misteram.AppTesting.requests
import am.mister.misteram.AppTesting.waitFor
import am.mister.misteram.R
import am.mister.misteram.ui.dish.RestaurantMenuActivity
import am.mister.misteram.ui.main.MainActivity
import am.mister.misteram.ui.order.checkout.OrderCheckoutActivity
import am.mister.misteram.ui.order.checkout.cashback.CashBackActivity
import am.mister.misteram.ui.order.complete.OrderCompleteActivity
import am.mister.misteram.ui.order.pay.PaymentMethodActivity
import am.mister.misteram.ui.order.view.OrderViewActivity
import am.mister.misteram.ui.profile.address.AddressActivity
import am.mister.misteram.ui.profile.confirm.PhoneConfirmActivity
import am.mister.misteram.data.model.dish.DishEntity
import am.mister.misteram.data.model.dish.FoodTypeEntity
import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.content.DialogInterface
import android.graphics.Paint
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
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
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CheckoutJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun backend() { Launcher.backend() }
        /**
         * lastCode is looked up by this exact string, so it must match the number the app sends
         * for confirmation.
         */
        const val PHONE = "380501234567"
    }

    @Before fun fresh() { AppTesting.freshBackend() }

    /**
     * A getter rather than a stored value, so it reads AppTesting.app each time it is used.
     */
    private val app get() = AppTesting.app

    @Test
    fun checkoutFormFollowsDeliveryTimeAndPaymentAndIsRestoredOnReturn() {
        // Saved before the screen opens, so the form comes prefilled and the phone is shown
        // reformatted with the country code.
        AppTesting.prefs.profileJson = """{"name":"Olena","phone_number":"0501234567"}"""
        val c = openCheckout()
        assertEquals("Olena", c.text(R.id.inputName))
        assertEquals("+38 (050) 123-45-67", c.text(R.id.inputPhone))
        assertShows(c, "Courier delivery", "Main Street 10")
        // €23.6 is the total for two of the default dish with courier delivery. Pickup, below,
        // drops it to €21.1, so delivery adds €2.5 here.
        assertEquals("€23.6", c.text(R.id.textTotalWithDelivery))

        // Spinner index 1 is pickup. The address block gives way to the pickup addresses, and the
        // prices call carries deliveryType 2, so the spinner index and the value sent differ.
        select(c, R.id.spinnerDeliveryType, 1)
        assertFalse(c.shown(R.id.layoutUserAddress))
        assertTrue(c.shown(R.id.layoutPickupAddresses))
        assertEquals(2, lastPrices()["deliveryType"].asInt)
        assertEquals("€21.1", c.text(R.id.textTotalWithDelivery))
        // Index 2 asks for a table number, which must survive leaving the screen.
        select(c, R.id.spinnerDeliveryType, 2)
        assertTrue(c.shown(R.id.inputTable))
        c.findViewById<EditText>(R.id.inputTable).setText("7")

        // Time index 1 shows the date and time pickers and sends a positive timeForDelivery. Index
        // 0 hides them again.
        select(c, R.id.spinnerDeliveryTime, 1)
        assertTrue(c.shown(R.id.layoutDateTime))
        assertTrue(c.findViewById<Spinner>(R.id.spinnerTime).count > 0)
        assertTrue(lastPrices()["timeForDelivery"].asLong > 0)
        select(c, R.id.spinnerDeliveryTime, 0)
        assertFalse(c.shown(R.id.layoutDateTime))
        // Payment index 1 is sent as typeOfPayment 2.
        select(c, R.id.spinnerPayment, 1)
        assertEquals(2, lastPrices()["typeOfPayment"].asInt)

        // Back to the cart and checkout again. The new activity must restore the type, the table
        // number, the time choice and the payment.
        click(Launcher.pressBack()!!.findViewById(R.id.btnCheckout))
        // The check on it !== c skips the old screen, which could still be the current one while
        // the new one starts.
        val again = waitFor<OrderCheckoutActivity> { it !== c && it.shown(R.id.layoutContent) }
        assertEquals(2, again.findViewById<Spinner>(R.id.spinnerDeliveryType).selectedItemPosition)
        assertEquals("7", again.text(R.id.inputTable))
        assertEquals(0, again.findViewById<Spinner>(R.id.spinnerDeliveryTime).selectedItemPosition)
        assertEquals(1, again.findViewById<Spinner>(R.id.spinnerPayment).selectedItemPosition)
    }

    @Test
    fun theDeliveryAddressChangedFromCheckoutComesBack() {
        val c = openCheckout()
        // Tapping the address opens AddressActivity. Its confirm must return to this same checkout
        // instance showing the new street.
        click(c.findViewById(R.id.layoutUserAddress))
        val form = waitFor<AddressActivity> { it.findViewById<View>(R.id.layoutDetails)?.isShown == true }
        form.findViewById<EditText>(R.id.inputStreet).setText("Garden Avenue")
        form.findViewById<EditText>(R.id.inputHouse).setText("5")
        form.findViewById<EditText>(R.id.inputFlat).setText("12")
        click(form.findViewById(R.id.btnConfirm))
        val back = waitFor<OrderCheckoutActivity> { it.text(R.id.textAddress).contains("Garden Avenue") }
        assertTrue(back === c)
        // The next checkoutstepfirst request carries the new street and flat among the order
        // fields.
        val info = orderFields(requests("checkoutstepfirst/1").last())
        assertEquals("Garden Avenue", info["deliveryAddressStreet"].asString)
        assertEquals("12", info["flat"].asString)
    }

    @Test
    fun promoCodeIsValidatedByTheStandInAndCanBeUndone() {
        val c = contact(openCheckout())
        c.findViewById<EditText>(R.id.inputPromoCode).setText("NOPE")
        Launcher.settle()
        click(c.findViewById(R.id.btnApplyPromoCode))
        // An unknown code shows a dialog naming the code, and leaves the apply row in place
        // without the undo row.
        assertTrue(dialogTexts().containsAll(listOf("Promo code", "The promo code NOPE does not exist")))
        assertTrue(c.shown(R.id.layoutApplyPromoCode))
        assertFalse(c.shown(R.id.layoutUndoPromoCode))

        c.findViewById<EditText>(R.id.inputPromoCode).setText("PIZZA15")
        click(c.findViewById(R.id.btnApplyPromoCode))
        assertTrue(c.shown(R.id.layoutUndoPromoCode))
        // PIZZA15 lowers €23.6 to €20.6, a €3.0 discount. The old total stays visible with the
        // strike-through paint flag.
        assertEquals("€20.6", c.text(R.id.textTotalWithDelivery))
        val old = c.findViewById<TextView>(R.id.textOldPrice)
        assertTrue(old.isShown && old.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0 && old.text.trim() == "€23.6")

        click(c.findViewById(R.id.btnUndoPromoCode))
        assertTrue(c.shown(R.id.layoutApplyPromoCode))
        // Undo sends prices again with no promoCode field at all, and the total and old price
        // return to their previous state.
        assertFalse(lastPrices().has("promoCode"))
        assertEquals("€23.6", c.text(R.id.textTotalWithDelivery))
        assertFalse(old.isShown)

        // With the backend stopped, the apply call fails and the screen shows the general error
        // text.
        Launcher.backend().stop()
        c.findViewById<EditText>(R.id.inputPromoCode).setText("PIZZA15")
        click(c.findViewById(R.id.btnApplyPromoCode))
        assertTrue(dialogTexts().contains("Something went wrong. Please try again."))
    }

    @Test
    fun cashbackIsTakenFromTheBalanceAndCanBeUndone() {
        // Signed in first: the cashback row is offered only to a signed-in user, as the guest case
        // in a later test shows.
        signIn()
        val c = openCheckout()
        click(c.findViewById(R.id.layoutApplyCashBack))
        val screen = waitFor<CashBackActivity>()
        assertShows(screen, "5.00")
        val input = screen.findViewById<EditText>(R.id.inputCashBack)
        // 0.5 keeps Apply disabled. 50 is accepted: the request sends paidByCashbackAmount 50.0,
        // while the screen shows 5.00 applied and the total drops from €23.6 to €18.6.
        input.setText("0.5")
        assertFalse(screen.findViewById<View>(R.id.btnApply).isEnabled)
        input.setText("50")
        click(screen.findViewById(R.id.btnApply))
        val back = waitFor<OrderCheckoutActivity> { it.text(R.id.textAppliedCashBack).contains("5.00") && it.shown(R.id.layoutUndoCashBack) }
        assertEquals(50.0, orderFields(requests("checkout/validate-prices").last())["paidByCashbackAmount"].asDouble, 0.0)
        assertEquals("€18.6", back.text(R.id.textTotalWithDelivery))
        assertTrue(back.shown(R.id.textOldPrice))

        // Undo removes the field from the next prices call and restores the €23.6 total.
        click(back.findViewById(R.id.btnUndoCashBack))
        assertTrue(back.shown(R.id.layoutApplyCashBack))
        assertFalse(lastPrices().has("paidByCashbackAmount"))
        assertEquals("€23.6", back.text(R.id.textTotalWithDelivery))
    }

    @Test
    fun placingAnOrderConfirmsThePhoneStoresTheOrderAndEndsOnTheOrdersTab() {
        val c = contact(openCheckout())
        // Registered before the order tap, so the list holds exactly the screens created from that
        // tap on.
        val opened = screensOpened()
        click(c.findViewById(R.id.btnOrder))
        confirmPhone()
        assertEquals(1, requests("create-order").size)
        assertEquals(listOf(PhoneConfirmActivity::class.java, OrderCompleteActivity::class.java, MainActivity::class.java), opened)
        // The cart sent is the one made in openCheckout: dish 103 with count 2, from the two taps
        // on btnPlus.
        assertEquals(listOf(103 to 2), orderFields(requests("create-order")[0])["cart"].asJsonArray.map { it.asJsonObject["id"].asInt to it.asJsonObject["count"].asInt })
        // After a successful order the local cart is empty and the saved checkout form is gone, so
        // the next checkout starts without them.
        assertTrue(app.appComponent.orderItemDao().listOrderItem.isEmpty())
        assertEquals(null, app.appComponent.dataManger().getSavedCheckoutObject())
        val main = waitFor<MainActivity> { AppTesting.rowCount(it, R.id.recyclerViewOrders) == 1 }
        // The orders tab is chosen through the arg_selected_tab extra, index 1.
        assertEquals(1, main.intent.getIntExtra("arg_selected_tab", 0))
        assertShows(main, "Pizza Corner")
    }

    @Test
    fun payingOnlineEndsUnpaidAndBackClosesThePaymentToTheOrdersTab() {
        val c = contact(openCheckout())
        select(c, R.id.spinnerPayment, 1)
        click(c.findViewById(R.id.btnOrder))
        confirmPhone()
        val pay = waitFor<PaymentMethodActivity>()
        // The payment screen shows the order total together with its commission.
        assertShows(pay, "€23.6", "Commission: €0.47")
        pay.findViewById<EditText>(R.id.inputCardNumber).setText("4111111111111111")
        pay.findViewById<EditText>(R.id.inputMonth).setText("12")
        pay.findViewById<EditText>(R.id.inputYear).setText("35")
        pay.findViewById<EditText>(R.id.inputCVV).setText("123")
        click(pay.findViewById(R.id.btnPayCard))
        // The backend declines this card, so the screen stays open and shows the error.
        assertEquals("The card payment was declined", pay.text(R.id.textError))

        // Back asks whether to close the payment. The negative button of that dialog leaves for
        // the orders tab with the order unpaid.
        pay.onBackPressed()
        Launcher.settle()
        assertTrue(dialogTexts().contains("Close the payment?"))
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        val main = waitFor<MainActivity>()
        assertEquals(1, main.intent.getIntExtra("arg_selected_tab", 0))
    }

    @Test
    fun timeSlotsStayWithTheirDeliveryTypeWhenOneTypeHasNone() {
        // deliveryMinutes 3000 for restaurant 1 leaves courier delivery with no dates. Pickup
        // still has some, so the date list must follow the selected type.
        seededBackend { restaurant(it, 1).addProperty("deliveryMinutes", 3000) }
        val c = openCheckout()
        assertEquals(0, c.findViewById<Spinner>(R.id.spinnerDate).count)
        select(c, R.id.spinnerDeliveryType, 1)
        assertTrue(c.findViewById<Spinner>(R.id.spinnerDate).count > 0)
    }

    @Test
    fun unavailableCashbackExplainsItselfToAGuestAndToASmallBalance() {
        // minCashbackChargeAmount 10.0 is above the 5.00 balance seen in the cashback test. A
        // guest is asked to sign in, and a signed-in user sees the minimum instead of the apply
        // row.
        seededBackend { it["settings"].asJsonObject.addProperty("minCashbackChargeAmount", 10.0) }
        click(openCheckout().findViewById(R.id.layoutCashBackUnavailable))
        assertTrue(dialogTexts().contains("Sign in to use your cashback."))
        signIn()
        val c = openCheckout()
        assertFalse(c.shown(R.id.layoutApplyCashBack))
        click(c.findViewById(R.id.layoutCashBackUnavailable))
        assertTrue(dialogTexts().contains("Cashback can be used from 10.00."))
    }

    @Test
    fun orderAsksForMissingFieldsAndForWeightedDishesFirst() {
        AppTesting.savedAddress()
        AppTesting.prefs.currentRestaurantId = 2
        // foodTypeWeight 1 makes this a dish by weight. It is added twice straight into the cart
        // DAO, for restaurant 2, with no menu screen involved.
        val poke = DishEntity(id = 203, name = "Poke bowl", promoPrice = 11.0, foodType = FoodTypeEntity(foodTypeWeight = 1), isActive = true)
        repeat(2) { app.appComponent.orderItemDao().addDishToCart(poke, null) }
        AppTesting.start(OrderViewActivity.newIntent(app))
        click(waitFor<OrderViewActivity>().findViewById(R.id.btnCheckout))
        val c = waitFor<OrderCheckoutActivity> { it.shown(R.id.layoutContent) }
        // The first tap, with name and phone empty, stops at the required-fields alert before any
        // price validation.
        click(c.findViewById(R.id.btnOrder))
        assertTrue(dialogTexts().contains("Please fill in the required fields."))
        assertTrue(requests("checkout/validate-prices").isEmpty())

        // With the contact filled in, the weighted-dish dialog comes first, still before
        // validation. Only its positive button goes on to validate prices and then to phone
        // confirmation.
        click(contact(c).findViewById(R.id.btnOrder))
        assertTrue(dialogTexts().contains("Dishes by weight"))
        assertTrue(requests("checkout/validate-prices").isEmpty())
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor<PhoneConfirmActivity>()
        assertEquals(1, requests("checkout/validate-prices").size)
    }

    @Test
    fun theStandInsRefusalsStopTheOrder() {
        // These coordinates are outside the delivery zone, so courier delivery is refused before
        // the phone step. The positive button keeps the user on this checkout.
        AppTesting.savedAddress(latitude = "50.56", longitude = "30.7")
        val c = contact(openCheckout(dish = "Lemonade", category = 12, count = 1))
        click(c.findViewById(R.id.btnOrder))
        assertTrue(dialogTexts().contains("We do not deliver to this address. Choose pickup or another address."))
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Launcher.settle()
        assertTrue(Launcher.current() === c)

        // Pickup passes that check, but the backend refuses to create the order. The dialog's
        // positive button opens a tel: intent, and the cart keeps its one item.
        select(c, R.id.spinnerDeliveryType, 1)
        click(c.findViewById(R.id.btnOrder))
        confirmPhone()
        assertTrue(dialogTexts().contains("The order could not be placed. Call us to order."))
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Launcher.settle()
        assertEquals("tel:+380441110000", Launcher.outside.last().data.toString())
        assertEquals(1, app.appComponent.orderItemDao().listOrderItem.size)
    }

    // ---- helpers

    /** From the launcher, the Pizza Corner menu: Four cheeses ×count, the cart, its checkout button. */
    private fun openCheckout(dish: String = "Four cheeses", category: Int = 11, count: Int = 2): OrderCheckoutActivity {
        // Saves an address only when none exists, so a test that saved its own, for example
        // outside the zone, keeps it.
        if (AppTesting.prefs.userAddressJson == null) AppTesting.savedAddress()
        AppTesting.start()
        waitFor<MainActivity>()
        // Opens restaurant 1's menu directly at the given category, on top of MainActivity.
        AppTesting.start(RestaurantMenuActivity.newIntent(app, 1, "Pizza Corner", category))
        // Waits until a row with the dish name has been bound.
        val menu = waitFor<RestaurantMenuActivity> { dishRow(it, dish) != null }
        // Each tap on the row's btnPlus adds one of the dish.
        repeat(count) { click(dishRow(menu, dish)!!.findViewById(R.id.btnPlus)) }
        shadowOf(menu).clickMenuItem(R.id.action_cart)
        click(waitFor<OrderViewActivity>().findViewById(R.id.btnCheckout))
        // layoutContent becomes visible once the checkout has loaded, so tests can act on the form
        // right away.
        return waitFor { it.shown(R.id.layoutContent) }
    }

    /**
     * Takes the first TextView whose text equals the name, then walks up its parents to the view
     * whose parent is the RecyclerView, which is the whole row. Returns null when no such text is
     * on screen or no ancestor sits in a RecyclerView.
     */
    private fun dishRow(activity: Activity, name: String): View? =
        AppTesting.findAll(activity.window.decorView, TextView::class.java).firstOrNull { (it as TextView).text == name }
            ?.let { title -> generateSequence(title) { it.parent as? View }.firstOrNull { it.parent is RecyclerView } }

    /**
     * Settles after typing, so the screen has reacted to the new text before the caller taps.
     */
    private fun contact(c: OrderCheckoutActivity): OrderCheckoutActivity {
        c.findViewById<EditText>(R.id.inputName).setText("Olena")
        c.findViewById<EditText>(R.id.inputPhone).setText("0501234567")
        Launcher.settle()
        return c
    }

    /** The phone confirmation screen with the stand-in's code and the general consent. */
    private fun confirmPhone() {
        // Waits until the backend has issued a code for PHONE, which shows that the confirmation
        // request was made, before typing that code.
        val confirm = waitFor<PhoneConfirmActivity> { Launcher.backend().lastCode(PHONE) != null }
        confirm.findViewById<EditText>(R.id.inputCode).setText(Launcher.backend().lastCode(PHONE))
        // The consent checkbox is ticked along with the code before confirming.
        confirm.findViewById<CheckBox>(R.id.checkboxGeneralConsent).isChecked = true
        click(confirm.findViewById(R.id.btnConfirm))
    }

    /** Signs in through the phone confirmation screen, started as the app starts it. */
    private fun signIn() {
        // Set before the phone screen starts, so it is in place when that screen is created.
        AppTesting.prefs.gdprMode = 1
        AppTesting.start(android.content.Intent(app, PhoneConfirmActivity::class.java).putExtra("arg_phone_number", PHONE))
        confirmPhone()
        // A stored token is the sign that the sign-in succeeded.
        assertTrue(AppTesting.prefs.authToken != null)
    }

    /** A backend seeded from data.json with one change. */
    private fun seededBackend(change: (JsonObject) -> Unit) {
        // Applies change in place to the parsed seed data. The result is written to a temp file
        // that is deleted when the JVM exits.
        val data = JsonParser.parseString(File("stubs/server/data.json").readText()).asJsonObject.also(change)
        val file = File.createTempFile("data", ".json").apply { deleteOnExit(); writeText(data.toString()) }
        // The property points the reset at the edited file for that one call. finally clears it,
        // so later resets use the default data even if this one throws.
        System.setProperty("backend.data", file.path)
        try { AppTesting.freshBackend() } finally { System.clearProperty("backend.data") }
    }

    /**
     * first throws NoSuchElementException when no restaurant has that id.
     */
    private fun restaurant(data: JsonObject, id: Int) = data["restaurants"].asJsonArray.map { it.asJsonObject }.first { it["id"].asInt == id }

    /** The screens created from now on, in order. */
    private fun screensOpened() = mutableListOf<Class<*>>().also { list ->
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            // Only creations are recorded. The callbacks stay registered on the app and keep
            // adding to the list until the test ends.
            override fun onActivityCreated(a: Activity, state: Bundle?) { list += a.javaClass }
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityResumed(a: Activity) {}
            override fun onActivityPaused(a: Activity) {}
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, state: Bundle) {}
            override fun onActivityDestroyed(a: Activity) {}
        })
    }

    private fun click(view: View) = AppTesting.tap(view)

    private fun select(c: Activity, spinner: Int, position: Int) {
        c.findViewById<Spinner>(spinner).setSelection(position)
        // Settles so the selection listener has run, along with any prices call it starts, before
        // the caller checks.
        Launcher.settle()
    }

    /**
     * trim drops the padding spaces some texts carry, such as the old price.
     */
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString().trim()
    /**
     * Checks only the view's own flag, so a VISIBLE view inside a GONE parent still counts as
     * shown.
     */
    private fun Activity.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    /**
     * The body is JSON whose orderFields entry is itself a JSON string, so it is parsed twice.
     */
    private fun orderFields(request: server.Backend.Request): JsonObject =
        JsonParser.parseString(JsonParser.parseString(request.body).asJsonObject["orderFields"].asString).asJsonObject

    /**
     * last throws when no checkout/prices call has been made yet.
     */
    private fun lastPrices() = orderFields(requests("checkout/prices").last())

    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog
    /**
     * Collects every TextView of the latest dialog, so title, message and button labels can all be
     * matched.
     */
    private fun dialogTexts() = AppTesting.findAll(dialog().window!!.decorView, TextView::class.java).map { (it as TextView).text.toString() }
}
