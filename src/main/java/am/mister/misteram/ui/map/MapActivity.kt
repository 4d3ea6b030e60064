/*
 * Lets the user pick a delivery address on a Google map. The camera is centred from a saved
 * address, a city chosen in CitiesActivity, or the device's GPS position. Each point where the
 * camera comes to rest is sent to the presenter, and the ReverseGeocodingResponse later passed to
 * showGeocodedAddress is what the confirm and manual-edit buttons act on. A GPS fix is obtained
 * through a chain of steps: permission check, then location-settings check, then periodic
 * fused-location updates, with alerts and Settings detours when a step fails. The
 * shouldCheckIfLocationEnabled flag lets onResume restart that chain after the user returns from
 * another screen.
 */
package am.mister.misteram.ui.map

import am.mister.misteram.App
import am.mister.misteram.R
import am.mister.misteram.data.analytic.Analytic
import am.mister.misteram.data.analytic.UserEvent
import am.mister.misteram.data.model.user.address.UserAddress
import am.mister.misteram.data.model.user.address.geocoding.ReverseGeocodingResponse
import am.mister.misteram.domain.model.City
import am.mister.misteram.ui.base.BaseActivity
import am.mister.misteram.ui.base.listener.OnItemClickListener
import am.mister.misteram.ui.cities.CitiesActivity
import am.mister.misteram.ui.main.MainActivity
import am.mister.misteram.ui.map.edit.AddressEditActivity
import am.mister.misteram.ui.map.unavailable.UnavailableAddressActivity
import am.mister.misteram.util.AlertHelper
import am.mister.misteram.util.AppUtil
import am.mister.misteram.util.PermissionHelper
import am.mister.misteram.util.extensions.clickWithThrottle

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentSender
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.view.MenuItem
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.google.gson.Gson

import kotlinx.android.synthetic.main.activity_map.*

import javax.inject.Inject

/**
 * Acts as its own map-ready callback, presenter view and address-list click listener, so map,
 * presenter and list events all update the same fields below.
 */
class MapActivity : BaseActivity(), OnMapReadyCallback, MapMvpView, OnItemClickListener {

    // Injections

    @Inject
    lateinit var presenter: MapPresenter

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var analytic: Analytic

    // Location properties

    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Updated on every location callback; the GPS button re-centres on it at once, so a tap before
     * any fix has arrived only starts the permission and settings chain.
     */
    private var lastKnownLocation: Location? = null
    /**
     * Rebuilt each time requestLocationUpdates runs.
     */
    private var locationRequest: LocationRequest? = null
    /**
     * Set after the first GPS fix moves the camera, so later fixes every 5 s don't pull the map
     * away from where the user has panned.
     */
    private var hasShownMarker = false
    /**
     * Set before leaving for app or location settings or the city list; onResume consumes it once
     * to re-run getGpsLocation.
     */
    private var shouldCheckIfLocationEnabled = false

    // Map properties

    private var googleMap: GoogleMap? = null
    /**
     * Saved address from showSavedAddress; while it is non-null, GPS fixes never move the camera.
     */
    private var userAddress: UserAddress? = null
    /**
     * When set, createAddress reuses this address and the label shows its name instead of the
     * geocoded one; a user pan clears it.
     */
    private var selectedAddress: UserAddress? = null
    /**
     * True only between tapping a list item and the camera move that tap starts, so that one move
     * does not clear the new selection.
     */
    private var isCurrentAddressSelected = false

    /**
     * City centre returned by CitiesActivity; resolveMapEntryPoint centres on it in preference to
     * GPS.
     */
    private var cityCenter: LatLng? = null
    /**
     * Latest reverse-geocoding result; confirm and edit clicks do nothing while it is null.
     */
    private var responseLocation: ReverseGeocodingResponse? = null

    // UI properties

    lateinit var adapter: AddressAdapter

    // Other properties

    private lateinit var toMapTitle: String
    private lateinit var toCitiesTitle: String
    private lateinit var toSettingsTitle: String
    /**
     * Chosen by newIntent; when true the map opens on the last saved address instead of locating
     * the user.
     */
    private var isFromRestaurantList: Boolean = false
    /**
     * When false, either from the intent or after a city has been picked, alert buttons read
     * "back" and cancelling an alert only dismisses it.
     */
    private var shouldTrackUserLocation = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_map)

        (application as App).appComponent.inject(this)
        // Injection and attachView must come before setupToolbar, which already asks the presenter
        // whether the account is multi-city.
        presenter.attachView(this)

        setupToolbar()

        toCitiesTitle = getString(R.string.alert_to_cities_btn)
        toMapTitle = getString(R.string.alert_to_map_btn)
        toSettingsTitle = getString(R.string.alert_to_settings_btn)

        isFromRestaurantList =
            intent.getBooleanExtra(
                FROM_RESTAURANT_LIST_EXTRA,
                false
            )

        shouldTrackUserLocation =
            intent.getBooleanExtra(
                SHOULD_TRACK_USER_LOCATION_EXTRA,
                true
            )

        // Create an instance of the fused location provider client
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        // MapView needs onCreate with the saved state before getMapAsync; the map arrives later in
        // onMapReady, so all map-dependent setup waits for it.
        mapView?.onCreate(savedInstanceState)
        mapView?.getMapAsync(this)


        gpsLocation.clickWithThrottle {
            getGpsLocation()
            // Only moves the camera if a fix already exists; otherwise the camera moves when the
            // first update arrives in locationCallback.
            lastKnownLocation?.run {
                showLocation(latitude, longitude)
            }
        }

        setupRecyclerView()

        // The list fills later through showUserAddressList.
        presenter.getUserAddresses()
    }

    private fun setupToolbar() {
        setSupportActionBar(toolbar)
        title = ""

        // Only multi-city accounts get the list icon; tapping it goes through
        // onOptionsItemSelected to the city list.
        if (presenter.isMultiCity()) {
            supportActionBar?.run {
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(R.drawable.ic_list)
            }
        }
    }

    private fun setupRecyclerView() {
        // Starts empty so clicks and selection work before the presenter delivers addresses.
        adapter = AddressAdapter(mutableListOf())
        adapter.setItemClickListener(this)

        val linearLayoutManager = LinearLayoutManager(
            this,
            RecyclerView.HORIZONTAL,
            false
        )

        recyclerView.run {
            layoutManager = linearLayoutManager
            adapter = this@MapActivity.adapter
        }
    }

    // Activity methods

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
        // Cleared before calling so the check runs once per return from another screen, not on
        // every resume.
        if (shouldCheckIfLocationEnabled) {
            shouldCheckIfLocationEnabled = false
            getGpsLocation()
        }
    }

    // PERMISSIONS

    private fun getGpsLocation() {
        // With permission it goes straight to the settings check; otherwise the system dialog's
        // answer comes back through onRequestPermissionsResult.
        val isLocationPermissionGranted =
            PermissionHelper.isLocationPermissionGranted(this)

        if (!isLocationPermissionGranted) {
            requestLocationPermissions()
        } else {
            checkEnableGps()
        }
    }

    private fun requestLocationPermissions() {
        PermissionHelper.requestLocationPermissions(
            this,
            LOCATION_REQUEST_CODE
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only the location request code is handled; the grant arrays are ignored and the
        // permission is read again instead.
        if (requestCode == LOCATION_REQUEST_CODE) {
            handleLocationPermissionRequestResult()
        }
    }

    private fun handleLocationPermissionRequestResult() {
        val isLocationPermissionGranted =
            PermissionHelper.isLocationPermissionGranted(this)

        // Rationale is true when the user denied but can still be asked; when it is false after a
        // denial, the system dialog will not appear again, so the user is sent toward app settings
        // instead.
        when {
            isLocationPermissionGranted -> checkEnableGps()
            shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) -> {
                showPermissionRationaleAlert()
            }
            else -> showPermissionDeniedAlert()
        }

    }


    /**
     * The positive button asks for the permission again; the cancel button follows onCancelAction.
     */
    private fun showPermissionRationaleAlert() {
        val alertButtonTitle =
            getAlertButtonTitle()
        AlertHelper.createLocationPermissionRationaleAlert(
            this@MapActivity,
            alertButtonTitle,
            onCancelAction(),
            DialogInterface.OnClickListener { _, _ ->
                requestLocationPermissions()
            }
        )
            .show()
    }

    private fun showPermissionDeniedAlert() {
        val isMultiCity = presenter.isMultiCity()

        val alertButtonTitle =
            getAlertButtonTitle()

        // The wording depends on whether the user can fall back to choosing a city.
        val message = if (isMultiCity) {
            getString(R.string.alert_location_permission_denied_multicity_msg)
        } else {
            getString(R.string.alert_location_permission_denied_monocity_msg)
        }

        AlertHelper.createLocationPermissionDeniedAlert(
            this,
            message,
            alertButtonTitle,
            DialogInterface.OnClickListener { _, _ ->
                shouldCheckIfLocationEnabled = true
                startActivity(AppUtil.toApplicationSettings(this@MapActivity))
            },
            onCancelAction()
        ).show()
    }

    private fun showLocationErrorAlert() {
        val alertButtonTitle =
            getAlertButtonTitle()

        // Used when location settings cannot be fixed in place; the button sends the user to the
        // system location settings and onResume retries on return.
        return AlertHelper.createLocationServicesErrorAlert(
            this,
            alertButtonTitle,
            DialogInterface.OnClickListener { _, _ ->
                shouldCheckIfLocationEnabled = true
                startActivity(AppUtil.toLocationSettings())
            },
            onCancelAction()
        ).show()
    }

    /**
     * Shown when the user declines the in-place enable dialog; the positive button reruns the
     * settings check, which can show that dialog again.
     */
    private fun showLocationDisabledRationaleAlert() {
        val alertButtonTitle =
            getAlertButtonTitle()

        AlertHelper.createLocationServicesRationaleAlert(
            this,
            alertButtonTitle,
            onCancelAction(),
            DialogInterface.OnClickListener { _, _ ->
                checkEnableGps()
            }
        ).show()
    }

    /**
     * Example: with tracking still on and a multi-city account the cities title is used; tracking
     * turned off overrides both other cases with the back title.
     */
    private fun getAlertButtonTitle(): String {
        return when {
            !shouldTrackUserLocation -> getString(R.string.alert_back_btn)
            presenter.isMultiCity() -> getString(R.string.alert_to_cities_btn)
            else -> getString(R.string.alert_to_map_btn)
        }
    }

    /**
     * Cancel either just dismisses (tracking off), sends a multi-city user to the city list, or
     * loads the single account city so showCity can centre the map on its coordinates.
     */
    private fun onCancelAction(): DialogInterface.OnClickListener {
        return DialogInterface.OnClickListener { dialogInterface, _ ->
            when {
                !shouldTrackUserLocation -> dialogInterface.dismiss()
                presenter.isMultiCity() -> {
                    // Set so that returning from the city list without a result retries location;
                    // a RESULT_OK city result clears it again in handleCityRequestResult.
                    shouldCheckIfLocationEnabled = true
                    navigateToCityList()
                }
                else -> {
                    val cityIdInAccount = presenter.getSingleCityIdInAccount()
                    presenter.getCityDetail(cityIdInAccount)
                }
            }
        }
    }

    private fun checkEnableGps() {
        // The high-accuracy request is only used to ask the SettingsClient whether the device
        // settings can satisfy it; actual updates use the separate request in
        // requestLocationUpdates.
        val request = LocationRequest()
            .apply {
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            }

        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(request)

        val client: SettingsClient = LocationServices.getSettingsClient(this)
        val task: Task<LocationSettingsResponse> = client.checkLocationSettings(builder.build())

        task.addOnCompleteListener { task ->
            try {
                // getResult rethrows a failed check as ApiException; the permission is checked
                // again because it can be revoked while the settings check runs.
                task.getResult(ApiException::class.java)
                if (PermissionHelper.isLocationPermissionGranted(this)) {
                    requestLocationUpdates()
                } else {
                    requestLocationPermissions()
                }
            } catch (exception: ApiException) {
                handleGoogleApiException(exception)
            }
        }
    }

    private fun handleGoogleApiException(exception: ApiException) {
        // Only these two status codes lead to any response.
        when (exception.statusCode) {
            LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                showLocationErrorAlert()
            }
            LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                try {
                    val resolvable = exception as ResolvableApiException
                    // Shows the system dialog for enabling location; its answer returns to
                    // onActivityResult under REQUEST_ENABLE_LOCATION.
                    resolvable.startResolutionForResult(this, REQUEST_ENABLE_LOCATION)
                } catch (e: IntentSender.SendIntentException) {
                    showLocationErrorAlert()
                } catch (e: ClassCastException) {
                    showLocationErrorAlert()
                }
            }
        }
    }

    private fun requestLocationUpdates() {

        // Both intervals are 5000 ms, so fixes arrive about every 5 s and never more often.
        locationRequest = LocationRequest().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            interval = 5000L
            fastestInterval = 5000L
        }

        // Guarded again because requestLocationUpdates needs the permission to be held at call
        // time.
        if (PermissionHelper.isLocationPermissionGranted(this)) {
            fusedLocationClient.requestLocationUpdates(
                locationRequest,
                locationCallback,
                Looper.myLooper()
            )
        }
    }

    // LOCATION

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            locationResult.lastLocation?.let {

                // Example: a saved address was loaded, so userAddress is non-null; fixes then only
                // refresh lastKnownLocation and the camera stays put.
                if (!hasShownMarker && userAddress == null) {
                    showLocation(it.latitude, it.longitude)
                    hasShownMarker = true
                }
                lastKnownLocation = it
            }
        }
    }

    // MAP

    override fun onMapReady(googleMap: GoogleMap) {
        // Zoom is clamped to 5..21; the 17 used by showLocation lies inside that range.
        this.googleMap = googleMap.apply {
            setMaxZoomPreference(21f)
            setMinZoomPreference(5f)
        }

        // Runs after googleMap is assigned, because showLocation does nothing while the field is
        // null.
        resolveMapEntryPoint()
        setupGoogleMapListeners(googleMap)
        setupOnClickListeners()
    }

    private fun resolveMapEntryPoint() {
        // Priority: the saved address when opened from the restaurant list, then a picked city
        // centre, and only otherwise the GPS chain.
        when {
            isFromRestaurantList -> {
                analytic.logFirebaseEvent(UserEvent.ViewLocationWithLastSavedAddress)
                presenter.getSavedAddress()
            }
            cityCenter != null -> {
                cityCenter?.let {
                    showUserLocation(it)
                }
            }
            else -> {
                getGpsLocation()
            }
        }
    }

    private fun setupGoogleMapListeners(googleMap: GoogleMap) {
        // Every time panning or an animation stops, the camera target is sent to the presenter, so
        // the label and responseLocation follow the map centre.
        googleMap.setOnCameraIdleListener {
            presenter.getAddressByLocation(
                googleMap.cameraPosition.target.latitude,
                googleMap.cameraPosition.target.longitude
            )
        }

        // A camera move caused by picking a saved address keeps that selection
        googleMap.setOnCameraMoveStartedListener {
            // The flag is one-shot: it absorbs the move caused by the item tap, and any later user
            // pan falls through to clearing the selection.
            if (isCurrentAddressSelected) {
                isCurrentAddressSelected = false
            } else {
                selectedAddress = null
                adapter.setSelectedIndex(-1)
            }
        }
    }

    private fun setupOnClickListeners() {
        btnHere.clickWithThrottle {
            handleOnConfirmClick()
        }

        editLocation.clickWithThrottle {
            handleOnEditAddressClick()
        }
    }

    private fun handleOnConfirmClick() {
        // Before any geocoding result exists, the tap is ignored.
        responseLocation?.let { location ->
            if (!location.isCitySupported || location.cityId == null) {
                // Returns from handleOnConfirmClick itself, because let is inline.
                showCityUnavailableAlert()
                return
            }

            val address = createAddress()

            // Example: in the zone, street present but house empty, so the address goes to the
            // unavailable-address screen instead of being saved.
            if (location.isInDeliveryZone &&
                !location.address?.street.isNullOrEmpty() &&
                !location.address?.house.isNullOrEmpty()
            ) {
                // Disabled before saving to block double submits; hideProgress is what enables it
                // again.
                btnHere.isEnabled = false
                presenter.saveUserAddress(
                    address,
                    location.cityId
                )
            } else {
                navigateToUnavailableAddress(address, location.cityId)
            }
        }
    }


    private fun handleOnEditAddressClick() {
        responseLocation?.let { location ->
            analytic.logFirebaseEvent(UserEvent.TapEnterAddressManually)
            if (!location.isCitySupported || location.cityId == null) {
                showCityUnavailableAlert()
                return
            }

            val address = location.address

            // Missing parts reach the edit screen as empty strings, never null.
            val street = address?.street ?: ""
            val house = address?.house ?: ""


            val intent = AddressEditActivity.newIntent(
                context = this@MapActivity,
                cityId = location.cityId,
                street = street,
                house = house
            )

            startActivity(intent)
        }
    }

    private fun showCityUnavailableAlert() {

        // The label matches what the button does: the city list for multi-city accounts, otherwise
        // a reload of the single account city.
        val positiveButtonText = if (presenter.isMultiCity()) {
            toCitiesTitle
        } else {
            toMapTitle
        }

        AlertHelper.createCityUnavailableAlert(
            context = this,
            nextButtonTitle = positiveButtonText,
            onNextClick = object : DialogInterface.OnClickListener {
                override fun onClick(dialogInterface: DialogInterface?, which: Int) {
                    if (presenter.isMultiCity()) {
                        navigateToCityList()
                    } else {
                        val cityIdInAccount = presenter.getSingleCityIdInAccount()
                        presenter.getCityDetail(cityIdInAccount)
                    }
                }
            }
        )
            .show()
    }


    private fun navigateToUnavailableAddress(address: UserAddress, cityId: Int) {
        // The address crosses to the next screen as JSON made by the injected Gson, since it is
        // passed as a string extra.
        val addressJson = gson.toJson(address)
        startActivity(UnavailableAddressActivity.newIntent(this, addressJson, cityId))
    }

    private fun createAddress(): UserAddress {
        // The selected address object itself is changed by apply, taking the delivery flag from
        // the latest geocoding result.
        return if (selectedAddress != null) {
            selectedAddress?.apply {
                isDeliveryAvailable = responseLocation?.isInDeliveryZone
            }!!
        } else {
            val address = responseLocation?.address
            UserAddress().apply {
                type = 0
                formattedName = address?.formattedName
                house = address?.house
                street = address?.street
                isDeliveryAvailable = responseLocation?.isInDeliveryZone
                isFound = true
                // Coordinates are the camera target stored as strings; they are null if the map is
                // not ready yet.
                latitude = googleMap?.cameraPosition?.target?.latitude?.toString()
                longitude = googleMap?.cameraPosition?.target?.longitude?.toString()
            }
        }
    }

    // MAPVIEW

    override fun showSavedAddress(savedUserAddress: UserAddress?) {
        // Both fields take the argument, so a null saved address clears any selection and lets GPS
        // fixes move the camera.
        userAddress = savedUserAddress
        selectedAddress = savedUserAddress

        savedUserAddress?.run {
            // Unparsable or missing coordinates fall back to loading the current city, whose
            // centre showCity then uses.
            val latitude = latitude?.toDoubleOrNull()
            val longitude = longitude?.toDoubleOrNull()

            if (latitude != null && longitude != null) {
                showLocation(latitude, longitude)
            } else {
                val currentCityId = presenter.getCurrentCityId()
                presenter.getCityDetail(currentCityId)
            }
        }
    }

    override fun showUserAddressList(addresses: List<UserAddress>) {
        adapter.update(addresses)
    }

    override fun showCity(city: City) {
        city.centerCoordinates?.let {
            showLocation(it.latitude, it.longitude)
        }
    }

    private fun showLocation(latitude: Double, longitude: Double) {
        showMapLayout()
        // Animates over 300 ms to zoom 17, and the resulting camera stop triggers a new geocoding
        // request through the idle listener.
        googleMap?.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(latitude, longitude),
                17f
            ),
            300,
            null
        )
    }

    private fun showMapLayout() {
        layoutContent.visibility = View.VISIBLE
    }


    private fun navigateToCityList() {
        val intent = CitiesActivity.newIntent(this)
        // Its answer is handled in handleCityRequestResult.
        startActivityForResult(intent, CITY_REQUEST_CODE)
    }

    private fun showUserLocation(latLng: LatLng) {
        showLocation(latLng.latitude, latLng.longitude)
    }

    override fun showGeocodedAddress(response: ReverseGeocodingResponse) {
        responseLocation = response
        // A picked saved address keeps its own name as the label, even though responseLocation
        // still changes.
        textLocation.text = if (selectedAddress != null) {
            selectedAddress?.formattedName
        } else {
            response.address?.formattedName
        }
        // The toolbar title follows the geocoded city, and can be null if the response has no
        // address.
        title = response.address?.city
    }

    override fun navigateToMainActivity() {
        startActivity(
            MainActivity.newIntent(
                this,
                0
            )
        )
        // finishAffinity removes this activity and the ones below it in the task, so back does not
        // return to the map.
        finishAffinity()
    }

    override fun showProgress() {
        // Disables confirming and shows the loading text until hideProgress or a geocoded address
        // replaces it.
        btnHere.isEnabled = false
        textLocation.text = getString(R.string.location_loading_text)
    }

    override fun hideProgress() {
        btnHere.isEnabled = true
    }

    // ITEM CLICK LISTENER

    override fun onItemClick(itemView: View, position: Int) {
        analytic.logFirebaseEvent(UserEvent.SelectExistingUserAddress)

        // Items whose coordinates don't parse are ignored entirely: no highlight, no selection, no
        // camera move.
        val address = adapter.getItem(position)
        val latitude = address.latitude?.toDoubleOrNull()
        val longitude = address.longitude?.toDoubleOrNull()

        if (latitude != null && longitude != null) {
            adapter.setSelectedIndex(position)
            recyclerView.smoothScrollToPosition(position)

            // Set before showLocation so the move-start listener keeps the selection made here.
            isCurrentAddressSelected = true
            selectedAddress = address
            showLocation(latitude, longitude)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when {
            // A city is applied only on RESULT_OK, but the enable-location request is handled for
            // any result code.
            requestCode == CITY_REQUEST_CODE && resultCode == Activity.RESULT_OK -> {
                handleCityRequestResult(data)
            }
            requestCode == REQUEST_ENABLE_LOCATION -> {
                handleEnableLocationRequestResult(resultCode)
            }
        }
    }

    private fun handleCityRequestResult(data: Intent?) {
        shouldCheckIfLocationEnabled = false

        // Missing extras read as 0.0 and mean no city was picked; a coordinate of exactly 0.0 is
        // ignored the same way.
        val lat = data?.extras?.getDouble("arg_city_coordinate_lat", 0.0) ?: 0.0
        val lon = data?.extras?.getDouble("arg_city_coordinate_lon", 0.0) ?: 0.0

        if (lat != 0.0 && lon != 0.0) {
            // After an explicit city choice, alerts offer "back" and cancelling them only closes
            // them.
            shouldTrackUserLocation = false
            val latLng = LatLng(lat, lon).also {
                cityCenter = it
            }
            showUserLocation(latLng)
        }
    }

    private fun handleEnableLocationRequestResult(resultCode: Int) {
        when (resultCode) {
            // On success the whole chain reruns from the permission check, which now reaches
            // requestLocationUpdates.
            Activity.RESULT_OK -> getGpsLocation()
            else -> showLocationDisabledRationaleAlert()
        }
    }

    // ACTIVITY LIFECYCLE

    override fun onStart() {
        super.onStart()
        mapView?.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapView?.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView?.onSaveInstanceState(outState)
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops updates so locationCallback, which holds this activity, is no longer called after
        // destroy.
        fusedLocationClient.removeLocationUpdates(locationCallback)
        mapView?.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The home button only has the list icon on multi-city accounts, but tapping it always
            // opens the city list.
            android.R.id.home -> {
                navigateToCityList()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        private const val FROM_RESTAURANT_LIST_EXTRA = "from_restaurant_list_extra"
        private const val SHOULD_TRACK_USER_LOCATION_EXTRA = "should_track_user_location_extra"
        /**
         * The three request codes differ (0, 1, 5), so permission, city and enable-location
         * results can't be confused.
         */
        const val CITY_REQUEST_CODE = 1
        const val LOCATION_REQUEST_CODE = 0
        private const val REQUEST_ENABLE_LOCATION = 5

        @JvmStatic
        fun newIntent(
            context: Context,
            fromRestaurantList: Boolean,
            shouldTrackUserLocation: Boolean = true
        ): Intent {
            val intent = Intent(context, MapActivity::class.java)
            if (!fromRestaurantList) {
                // When not opened from the restaurant list, the existing task is cleared so the
                // map starts as the only activity in a new task.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            intent.putExtra(FROM_RESTAURANT_LIST_EXTRA, fromRestaurantList)
            intent.putExtra(SHOULD_TRACK_USER_LOCATION_EXTRA, shouldTrackUserLocation)
            return intent
        }
    }
}
