/*
 * Drives the address-choosing screens end to end under Robolectric: each test starts the app
 * through AppTesting, acts on real views, and waits with waitFor until a screen reaches a state.
 * It then checks the preferences the app saved and the requests the backend recorded. The backend
 * is started once for the class and reset by AppTesting.freshBackend before every test, and the
 * single() and isEmpty() checks on requests assume that reset. openMap and openForm build the
 * usual starting points, and panTo, mapShows and the dialog helpers are the steps the tests chain.
 * The coordinates given to panTo decide, through the backend's data, which street, city and zone
 * the map reports.
 */
package am.mister.misteram.ui.location

import am.mister.misteram.AppTesting
import am.mister.misteram.AppTesting.tap
import am.mister.misteram.AppTesting.app
import am.mister.misteram.AppTesting.prefs
import am.mister.misteram.AppTesting.requests
import am.mister.misteram.AppTesting.waitFor
import am.mister.misteram.R
import am.mister.misteram.ui.base.custom.ErrorEditText
import am.mister.misteram.ui.cities.CitiesActivity
import am.mister.misteram.ui.main.MainActivity
import am.mister.misteram.ui.map.MapActivity
import am.mister.misteram.ui.map.edit.AddressEditActivity
import am.mister.misteram.ui.map.unavailable.UnavailableAddressActivity
import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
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
import java.time.Duration

/** Choosing the delivery address: the map, the device location, the city list, the address form. */
@RunWith(RobolectricTestRunner::class)
class LocationJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun backend() { Launcher.backend() }
    }

    /**
     * Runs before every test, so the request checks below count only what the current test caused.
     */
    @Before fun fresh() { AppTesting.freshBackend() }

    /** A user past the intro without an address: the start opens the map. */
    private fun openMap(): MapActivity {
        // Set before AppTesting.start, so the flag is already in place when the start chooses the
        // first screen.
        prefs.hasShownIntro = true
        AppTesting.start()
        // waitFor takes its activity type from the return type, so this returns once a MapActivity
        // is current.
        return waitFor()
    }

    /** The user pans the map until its centre is on that point. */
    private fun panTo(map: Activity, latitude: Double, longitude: Double) {
        // getMapAsync hands over the map in a callback, so the camera moves only once the map is
        // ready. Moving it at zoom 17 changes the centre that the screen turns into an address,
        // which is the text mapShows waits for.
        map.findViewById<MapView>(R.id.mapView).getMapAsync { it.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), 17f)) }
    }

    /**
     * Waits for both the address text and an enabled btnHere, so the caller does not tap the
     * button before it is enabled for the new centre.
     */
    private fun mapShows(text: String): MapActivity =
        waitFor { it.findViewById<TextView>(R.id.textLocation).text.contains(text) && it.findViewById<View>(R.id.btnHere).isEnabled }

    /** A click as a finger gives it: later than the last one (the app ignores double taps). */
    private fun dialog(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog

    /**
     * AlertDialog has no getter for its title, so the title is read through the appcompat
     * alertTitle view. The !! fails the test when the latest dialog has no such view.
     */
    private fun title(): String = dialog().findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString()

    private fun message(): String = dialog().findViewById<TextView>(android.R.id.message)!!.text.toString()

    /**
     * Clicks one of the DialogInterface.BUTTON_* buttons of the latest dialog, then settles so
     * that whatever the click starts is in place before the next step.
     */
    private fun dialogButton(which: Int) {
        dialog().getButton(which).performClick()
        Launcher.settle()
    }

    @Test
    fun anAddressInsideTheZoneIsSavedAndOpensTheRestaurants() {
        val map = openMap()
        // This point lies inside a delivery zone of city 1 in the backend data, so btnHere saves
        // the address directly and shows no extra screen.
        panTo(map, 50.46, 30.51)
        mapShows("Garden Avenue 5")
        // The map's title is the name of the city under the centre point.
        assertEquals("Riverton", map.title)
        tap(map.findViewById(R.id.btnHere))
        // Three rows on MainActivity show that the list for the chosen city has loaded.
        waitFor<MainActivity> { AppTesting.rowCount(it, R.id.recyclerView) == 3 }
        assertEquals(1, prefs.currentCityId)
        assertTrue(prefs.userAddressJson!!.contains("Garden Avenue"))
        // The city change is sent once, with the city id as the cityId query parameter.
        assertEquals("1", requests("user/account/city").single().query["cityId"])
    }

    @Test
    fun noCityShowsTheAlertAndOutsideTheZoneTheUnavailableScreenGoesBackOrOn() {
        val map = openMap()
        panTo(map, 47.0, 35.0)
        // There is no street to wait for at a point outside every city. The wait is for the
        // reverse-geocode call for this latitude, matched as the string "47.0" as a Double prints,
        // and for btnHere to be enabled again.
        waitFor<MapActivity> { requests("start-screen/reverse-geocode").any { r -> r.query["latitude"] == "47.0" } && it.findViewById<View>(R.id.btnHere).isEnabled }
        tap(map.findViewById(R.id.btnHere))
        // Lets the alert appear before its title is read.
        Launcher.settle()
        assertEquals(app.getString(R.string.alert_city_unavailable_title), title())
        dialogButton(DialogInterface.BUTTON_POSITIVE)
        waitFor<CitiesActivity>()
        // pressBack returns the activity now in front. Identity with map shows that the same map
        // stayed under the city list and was not recreated.
        assertTrue(Launcher.pressBack() === map)

        // A point in city 1 but outside its zone opens UnavailableAddressActivity. Its back button
        // returns to the same map, and its continue button goes on to the main screen anyway.
        panTo(map, 50.56, 30.7)
        mapShows("Far Lane 3")
        tap(map.findViewById(R.id.btnHere))
        val unavailable = waitFor<UnavailableAddressActivity>()
        tap(unavailable.findViewById(R.id.btnBack))
        assertTrue(waitFor<MapActivity>() === map)
        tap(map.findViewById(R.id.btnHere))
        tap(waitFor<UnavailableAddressActivity>().findViewById(R.id.btnContinue))
        waitFor<MainActivity>()
        // The address that continue saves is stored even though it lies outside the zone, and the
        // city is still 1.
        assertTrue(prefs.userAddressJson!!.contains("Far Lane"))
        assertEquals(1, prefs.currentCityId)
    }

    @Test
    fun theLocationButtonAsksForThePermissionAndCentresOnTheDevice() {
        val manager = app.getSystemService(LocationManager::class.java)
        // The GPS fix is simulated before the map opens, so a location is already there when the
        // screen asks for one after the grant.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 50.43; longitude = 30.54; time = System.currentTimeMillis() })
        val map = openMap()
        tap(map.findViewById(R.id.gpsLocation))
        // Only fine location is requested, and as a single permission.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(map).lastRequestedPermission.requestedPermissions.single())
        // Robolectric shows no system permission dialog. The grant is therefore set on the shadow
        // application, and the result callback is called by hand with the screen's own request
        // code.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        map.onRequestPermissionsResult(MapActivity.LOCATION_REQUEST_CODE, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(PackageManager.PERMISSION_GRANTED))
        mapShows("Harbour Road 22")
        // Panning away and tapping the location button again must bring the map back to the device
        // fix, not leave it on the last panned point.
        panTo(map, 50.46, 30.51)
        mapShows("Garden Avenue 5")
        tap(map.findViewById(R.id.gpsLocation))
        mapShows("Harbour Road 22")
    }

    @Test
    fun aRefusedPermissionExplainsThenOffersTheSettingsOrTheCityList() {
        val map = openMap()
        val denied = intArrayOf(PackageManager.PERMISSION_DENIED)
        val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        // With the rationale flag set, a denial explains why the permission is needed.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true)
        map.onRequestPermissionsResult(MapActivity.LOCATION_REQUEST_CODE, permissions, denied)
        assertEquals(app.getString(R.string.alert_location_permission_denied_rationale_msg), message())

        // With the flag cleared, the same denial shows the other message, whose positive button
        // opens this app's details settings.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, false)
        map.onRequestPermissionsResult(MapActivity.LOCATION_REQUEST_CODE, permissions, denied)
        assertEquals(app.getString(R.string.alert_location_permission_denied_multicity_msg), message())
        dialogButton(DialogInterface.BUTTON_POSITIVE)
        // Launcher.outside holds the intents that leave the app; the last one must carry the
        // app-details settings action.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Launcher.outside.last().action)

        // The same denial once more, this time answered with the negative button, opens the city
        // list instead.
        map.onRequestPermissionsResult(MapActivity.LOCATION_REQUEST_CODE, permissions, denied)
        dialogButton(DialogInterface.BUTTON_NEGATIVE)
        waitFor<CitiesActivity>()
    }

    @Test
    fun aCityChosenFromTheListMovesTheMapThere() {
        val map = openMap()
        // android.R.id.home is the toolbar's up item, which on the map opens CitiesActivity.
        shadowOf(map).clickMenuItem(android.R.id.home)
        val cities = waitFor<CitiesActivity> { AppTesting.rowCount(it, R.id.recyclerView) == 3 }
        AppTesting.assertShows(cities, "Riverton", "Lakeside")
        val list = cities.findViewById<RecyclerView>(R.id.recyclerView)
        // Adapter position 1 is the second city. Choosing it returns to the same map instance,
        // retitled and centred on that city.
        tap(list.findViewHolderForAdapterPosition(1)!!.itemView)
        assertTrue(waitFor<MapActivity> { it.title == "Lakeside" } === map)
        mapShows("Market Square 1")
        // Moving there needs the city's data, fetched through the city/2 call.
        assertTrue(requests("city/2").isNotEmpty())
    }

    /** The map of the city centre, then its "enter by hand" form. */
    private fun openForm(): AddressEditActivity {
        val map = openMap()
        panTo(map, 50.4501, 30.5234)
        mapShows("Main Street 10")
        tap(map.findViewById(R.id.editLocation))
        // The type spinner holding its 4 entries marks the form as loaded; the tests then pick
        // types by the indexes 1 to 3.
        return waitFor { it.findViewById<Spinner>(R.id.spinnerType).adapter?.count == 4 }
    }

    @Test
    fun anAddressTypedByHandIsValidatedAndSaved() {
        val form = openForm()
        assertEquals("Riverton", form.findViewById<TextView>(R.id.textCityTitle).text.toString())
        // Street and house come prefilled from the address the map found.
        assertEquals("Main Street", form.findViewById<EditText>(R.id.inputStreet).text.toString())
        assertEquals("10", form.findViewById<EditText>(R.id.inputHouse).text.toString())
        // The first confirm, with the flat empty, marks that field, shows the empty-fields alert
        // and sends nothing to validate.
        tap(form.findViewById(R.id.btnConfirm))
        Launcher.settle()
        assertTrue(form.findViewById<ErrorEditText>(R.id.inputFlat).isErrorShown)
        assertEquals(app.getString(R.string.general_alert_empty_fields_msg), message())
        assertTrue(requests("1/user-addresses/validate").isEmpty())
        dialog().dismiss()

        form.findViewById<EditText>(R.id.inputFlat).setText("12")
        tap(form.findViewById(R.id.btnConfirm))
        waitFor<MainActivity>()
        // The request body is matched as raw JSON text, so the flat must be sent as the string
        // "12", not as a number.
        assertTrue(requests("1/user-addresses/validate").single().body.contains("\"flat\":\"12\""))
        assertTrue(prefs.userAddressJson!!.contains("\"flat\":\"12\""))
        assertEquals(1, prefs.currentCityId)
    }

    @Test
    fun theTypeDecidesTheFieldsAndAnAddressNotFoundGoesToTheMapOrOn() {
        val form = openForm()
        val spinner = form.findViewById<Spinner>(R.id.spinnerType)
        val flat = form.findViewById<EditText>(R.id.inputFlat)
        val stage = form.findViewById<EditText>(R.id.inputStage)
        // Index 2 turns the flat field into an office field and makes inputStage required; the
        // settle lets the selection listener run first.
        spinner.setSelection(2); Launcher.settle()
        assertEquals(app.getString(R.string.address_hint_office), flat.hint.toString())
        tap(form.findViewById(R.id.btnConfirm)); Launcher.settle()
        assertTrue(stage is ErrorEditText && stage.isErrorShown)
        dialog().dismiss()
        // Index 1 hides both flat and stage, so the confirm below needs only street and house.
        spinner.setSelection(1); Launcher.settle()
        assertEquals(View.GONE, flat.visibility)
        assertEquals(View.GONE, stage.visibility)

        // A street the backend cannot find brings up the address-not-found alert. Its negative
        // button goes back to the map.
        form.findViewById<EditText>(R.id.inputStreet).setText("Nowhere Road")
        tap(form.findViewById(R.id.btnConfirm))
        waitFor<AddressEditActivity> { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(app.getString(R.string.alert_address_not_found_title), title())
        dialogButton(DialogInterface.BUTTON_NEGATIVE)
        waitFor<MapActivity>()

        // A second round with type 3. This time the positive button keeps the typed address and
        // saves it although it was not found.
        val again = openForm()
        again.findViewById<EditText>(R.id.inputStreet).setText("Nowhere Road")
        again.findViewById<Spinner>(R.id.spinnerType).setSelection(3); Launcher.settle()
        tap(again.findViewById(R.id.btnConfirm))
        waitFor<AddressEditActivity> { ShadowDialog.getLatestDialog()?.isShowing == true }
        dialogButton(DialogInterface.BUTTON_POSITIVE)
        waitFor<MainActivity>()
        assertTrue(prefs.userAddressJson!!.contains("Nowhere Road"))
        // The saved JSON must not mark the address as found.
        assertFalse(prefs.userAddressJson!!.contains("\"isFound\":true"))
    }
}
