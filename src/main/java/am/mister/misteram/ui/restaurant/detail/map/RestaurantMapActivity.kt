/*
 * Shows a restaurant's delivery areas on a map, with one tab per address. Once the map is ready,
 * the restaurant id from the intent goes to the presenter, which calls back showAddresses and
 * showTitle. showAddresses builds marker and outline options into two lists indexed like the tabs.
 * Selecting a tab draws that entry and moves the camera. The map view is forwarded the lifecycle
 * calls it handles here.
 */
package am.mister.misteram.ui.restaurant.detail.map

import am.mister.misteram.App
import am.mister.misteram.R
import am.mister.misteram.data.analytic.Analytic
import am.mister.misteram.data.analytic.UserEvent
import am.mister.misteram.domain.model.location.Address
import am.mister.misteram.ui.base.BaseActivity
import am.mister.misteram.util.AppUtil

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.core.content.ContextCompat

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.tabs.TabLayout

import kotlinx.android.synthetic.main.activity_restaurant_map.*

import javax.inject.Inject

class RestaurantMapActivity : BaseActivity(), OnMapReadyCallback, RestaurantMapMvpView, TabLayout.OnTabSelectedListener {

    companion object {
        private const val POLYGON_WIDTH = 6
        private const val POLYGON_PADDING = 50
        const val ARG_RESTAURANT_ID = "arg_restaurant_id"
        const val ARG_ADDRESS_INDEX = "arg_address_index"

        /**
         * The address index is stored only when it is not -1. When it is absent, getInt in
         * showAddresses reads 0, so the first tab is the one chosen.
         */
        fun newIntent(context: Context, companyId: Int, addressIndex: Int): Intent {
            val intent = Intent(context, RestaurantMapActivity::class.java)
            intent.putExtra(ARG_RESTAURANT_ID, companyId)
            if (-1 != addressIndex)
                intent.putExtra(ARG_ADDRESS_INDEX, addressIndex)
            return intent
        }
    }

    @Inject lateinit var analytic: Analytic
    @Inject lateinit var presenter: RestaurantMapPresenter
    /**
     * Null until onMapReady; showAddresses draws nothing while it is null.
     */
    private var googleMap: GoogleMap? = null
    /**
     * The marker and outline currently on the map, each replaced when another tab is selected.
     */
    private var marker: Marker? = null
    private var polyline: Polyline? = null
    private var addresses: List<Address> = ArrayList()
    /**
     * Both lists get one entry per address, in address order, so a tab's position indexes them and
     * addresses alike.
     */
    private val polylineOptionsList = ArrayList<PolylineOptions>()
    private val markerOptionsList = ArrayList<MarkerOptions?>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_restaurant_map)
        (application as App).appComponent.inject(this)
        presenter.attachView(this)
        //set toolbar
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_arrow)
        //set map
        mapView?.onCreate(savedInstanceState)
        // onMapReady runs once the map is available, and only then is the restaurant requested, so
        // showAddresses normally finds googleMap set.
        mapView?.getMapAsync(this)
        //set tab layout
        tabLayout?.addOnTabSelectedListener(this)
        //firebase
        analytic.logFirebaseEvent(UserEvent.ViewCompanyDeliveryArea)
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView?.onDestroy()
        presenter.detachView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        // Without extras nothing is loaded; a missing id key reads as 0.
        intent.extras?.let {
            val restaurantId = it.getInt(ARG_RESTAURANT_ID)
            presenter.loadRestaurant(restaurantId)
        }
    }

    override fun showAddresses(addresses: List<Address>?) {
        if (null == googleMap) return
        // Set before the loop because adding the first tab selects it, and onTabSelected then
        // reads this list by position.
        addresses?.let { this.addresses = it }
        addresses?.let {
            for (address in it) {
                val latitude = address.location?.latitude?.toDoubleOrNull()
                val longitude = address.location?.longitude?.toDoubleOrNull()
                // One entry per address, null without parseable coordinates, so the indexes match
                // the tab indexes.
                var markerOptions: MarkerOptions? = null
                // A latitude or longitude that is missing or not a number, such as "abc", leaves
                // this address's entry null and gives it no marker.
                if (latitude != null && longitude != null) {
                    markerOptions = MarkerOptions().position(LatLng(latitude, longitude))
                    markerOptions.title(address.street)
                    val image = BitmapDescriptorFactory.fromResource(R.drawable.ic_map_marker)
                    markerOptions.icon(image)
                }
                markerOptionsList.add(markerOptions)

                //set polygon data
                // One entry per address, so this list's indexes match the tab indexes; an address
                // without polygon data gets an entry with no points.
                val options = PolylineOptions().clickable(false)
                address.polygonData?.let {
                    if (it.isNotEmpty()) {
                        for (position in it)
                            options.add(LatLng(position.latitude, position.longitude))
                        // Repeats the first point to close the outline: points A, B, C become A,
                        // B, C, A. A single point is left unclosed.
                        if (it.size > 1)
                            options.add(LatLng(it[0].latitude, it[0].longitude))
                    }
                }
                polylineOptionsList.add(options)
                // The tab is added only after both lists hold its entry, because TabLayout selects
                // the first tab added and calls onTabSelected with position 0 at once.
                tabLayout?.newTab()?.let { tabLayout?.addTab(it.setText(address.street)) }
            }
        }
        // With one address the tab stays fixed and no index is applied. Otherwise the requested
        // index is selected and scrolled to, but only if it is below the tab count; for example,
        // index 5 with 3 tabs is ignored and the first tab stays selected.
        if (addresses?.size == 1)
            tabLayout?.tabMode = TabLayout.MODE_FIXED
        else
            intent.extras?.let {
                val addressIndex = it.getInt(ARG_ADDRESS_INDEX)
                if (null != tabLayout && tabLayout.tabCount > addressIndex) {
                    tabLayout?.getTabAt(addressIndex)?.let {
                        it.select()
                        tabLayout?.setScrollPosition(addressIndex, 0f, true)
                    }
                }
            }
    }

    override fun showTitle(title: String?) {
        setTitle(title)
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        val position = tab.position
        // The address's isShowMarker decides whether the marker is drawn.
        val showMarker = addresses[position].isShowMarker
        // The previous marker is always removed, even when the new address hides its marker.
        marker?.remove()
        marker = null
        if (showMarker)
            // A null options entry, from unparseable coordinates, means no marker even when
            // isShowMarker is true.
            marker = markerOptionsList[position]?.let { googleMap?.addMarker(it) }
        polyline?.remove()
        // With outline points, the camera fits their bounds with 50 pixels of padding. Otherwise
        // it zooms to level 16 on the marker, and stays put if there is no marker.
        if (polylineOptionsList[position].points.isNotEmpty()) {
            polyline = googleMap?.addPolyline(polylineOptionsList[position])
            polyline?.color = ContextCompat.getColor(applicationContext, R.color.ma_orange)
            polyline?.width = POLYGON_WIDTH.toFloat()
            val polygonLatLngBounds = AppUtil.getPolygonLatLngBounds(polylineOptionsList[position].points)
            googleMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(polygonLatLngBounds, POLYGON_PADDING))
        } else
            marker?.let { googleMap?.animateCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.Builder().target(it.position).zoom(16f).build())) }
    }

    override fun onTabReselected(tab: TabLayout.Tab) {}
    override fun onTabUnselected(tab: TabLayout.Tab) {}
}
