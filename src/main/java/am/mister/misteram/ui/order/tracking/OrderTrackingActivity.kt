/*
 * Shows one order's courier on a map and replays the reported route points as a moving marker.
 * onMapReady starts the presenter's first fetch, and each result arrives in
 * showCourierCoordinates. That method cancels any running animation, merges the new points into
 * the shared route list and animates the marker segment by segment. It then schedules the next
 * fetch on the Timer after the reported duration in seconds. The fields route, currentIndex and
 * speed are shared between the polling callback and the chained animators, and the MapView has the
 * activity's lifecycle calls forwarded to it.
 */
package am.mister.misteram.ui.order.tracking

import am.mister.misteram.App
import am.mister.misteram.BuildConfig
import am.mister.misteram.R
import am.mister.misteram.data.analytic.Analytic
import am.mister.misteram.data.analytic.UserEvent
import am.mister.misteram.domain.model.location.Position
import am.mister.misteram.domain.model.order.tracking.CourierRouteData
import am.mister.misteram.ui.base.BaseActivity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_order_tracking.*

class OrderTrackingActivity : BaseActivity(), OrderTrackingMvpView, OnMapReadyCallback {

    // Attached in onCreate, before the map callback can trigger a fetch.
    @Inject lateinit var presenter: OrderTrackingPresenter
    @Inject lateinit var analytic: Analytic

    // Points still to be replayed, in walking order; kept across polls so a new batch can be
    // trimmed to continue where the previous one ended.
    private val route = ArrayList<Position>()
    private var textEmpty: TextView? = null
    // Read from the launching intent; it is 0 if the extra is missing.
    private var orderId: Int = 0
    private var googleMap: GoogleMap? = null
    // The single marker, created with alpha 0 by addMarker and moved by every later animation.
    private var startMarker: Marker? = null
    // Index in route of the start point of the segment now animating; reset to 0 whenever a new
    // batch arrives.
    private var currentIndex: Int = 0
    // Seconds until the next poll.
    private var duration: Long = 0L
    // Metres per second: the batch length divided by its reported duration; it sets how long each
    // segment takes.
    private var speed: Float = 0f
    private var timer: Timer? = null
    // Sent back through getNextCourierPosition on the next poll.
    private var lastUpdated: Long? = null
    // The current segment's animator, held so cancelAnimation can stop it.
    private var valueAnimator: ValueAnimator? = null

    companion object {
        private const val EXTRA_ORDER_ID = "extra_order_id"

        /**
         * The order id travels as an int extra that onCreate reads back.
         */
        fun newIntent(context: Context, orderId: Int): Intent {
            val intent = Intent(context, OrderTrackingActivity::class.java)
            intent.putExtra(EXTRA_ORDER_ID, orderId)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_order_tracking)
        (application as App).appComponent.inject(this)
        presenter.attachView(this)

        textEmpty = findViewById(live.dots.salateira.R.id.textEmpty)
        textEmpty?.setText(R.string.order_tracking_empty)

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_arrow)

        if (intent != null) {
            orderId = intent.getIntExtra(EXTRA_ORDER_ID, 0)
        }

        mapView?.onCreate(savedInstanceState)
        // The first fetch is started from onMapReady, so googleMap is set before any result
        // arrives.
        mapView?.getMapAsync(this)

        // One timer serves all polls, and each result schedules a single one-shot task on it.
        timer = Timer()

        analytic.logFirebaseEvent(UserEvent.ViewCourierMap)
    }

    override fun onStart() {
        super.onStart()
        mapView?.onStart()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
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
        presenter.detachView()
        mapView?.onDestroy()
        // Cancelling the timer discards any poll that is still pending.
        if (timer != null) {
            timer?.cancel()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun hideProgress() {
        if (progressBar != null) {
            progressBar?.setVisibility(View.GONE)
        }
    }

    override fun showProgress() {
        if (progressBar != null) {
            progressBar?.setVisibility(View.VISIBLE)
        }
    }

    override fun showCourierCoordinates(courierRouteData: CourierRouteData) {
        mapView?.setVisibility(View.VISIBLE)
        layoutMarker?.setVisibility(View.VISIBLE)

        // Only a routeDriving with status 10 is drawn. Any other result goes to showEmpty, which
        // schedules nothing, so polling stops there.
        if (courierRouteData.routeDriving != null && courierRouteData.routeDriving?.status == 10) {
            // Stops the previous batch's animation and resets currentIndex before the route list
            // is changed.
            cancelAnimation()

            textCourierName?.setText(courierRouteData.courier?.name)
            lastUpdated = courierRouteData.routeDriving?.lastUpdated

            val routePositions = courierRouteData.routeDriving?.routePositions ?: emptyList()
            var routes = ArrayList<Position>(routePositions)
            // Reversed, so the marker walks the received list from its last element to its first.
            routes.reverse()

            if (routes.size != 0) {
                animateRoute(routes, courierRouteData.routeDriving?.duration)
            } else {
                // With no points, the marker is placed at currentPosition, but only when no marker
                // exists yet.
                showCurrentPosition(courierRouteData.routeDriving?.currentPosition)
            }

            // A zero duration would make the next poll fire immediately, so wait 10 seconds instead
            duration = if (courierRouteData.routeDriving?.duration == 0L) {
                10L
            } else {
                // A null duration gives 0 here, so that poll fires at once.
                courierRouteData.routeDriving?.duration ?:  0L
            }

            // The delay is in milliseconds, so a duration of 25 schedules the next poll 25000 ms
            // later. The task runs on the timer thread and only calls the presenter, which
            // delivers results on its ui scheduler.
            timer?.schedule(object : TimerTask() {
                override fun run() {
                    presenter.getNextCourierPosition(orderId, lastUpdated)
                }
            }, duration * 1000)
        } else {
            showEmpty()
        }
    }

    override fun showEmpty() {
        layoutCourier?.setVisibility(View.GONE)
        mapView?.setVisibility(View.GONE)
        layoutMarker?.setVisibility(View.GONE)
        layoutEmpty?.setVisibility(View.VISIBLE)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap

        // With gestures off, only the animation moves the camera.
        googleMap.uiSettings.setAllGesturesEnabled(false)

        presenter.getCourierPosition(orderId)

        setupMarkerAnimation()
    }

    private fun setupMarkerAnimation() {
        // The balloon animation depends on the IS_SAAS build flag.
        val res = if (BuildConfig.IS_SAAS) R.raw.img_balloon_orange else R.raw.img_balloon_blue
        animationViewMarker?.setAnimation(res)
        animationViewMarker?.playAnimation()
    }

    private fun animateRoute(newRoute: List<Position>, duration: Long?) {
        // Speed comes from the whole received batch, before any trimming; for example, 600 m over
        // a duration of 60 gives 10 m/s.
        speed = calculateSpeed(duration, newRoute)
        if (route.isNotEmpty()) {
            // When there is an earlier route, it is replaced by the part of the new batch that
            // follows the old route's last two points. Index 0 means the whole batch is used.
            val sequelIndex = getIndexIfNewRouteSequelsPrevious(newRoute)
            if (sequelIndex != -1) {
                route.clear()
                route.addAll(newRoute.subList(sequelIndex, newRoute.size))
            }
        } else {
            route.addAll(newRoute)
        }

        // Only the first batch creates the marker; later batches move the existing one, starting
        // from route[0].
        addMarker(LatLng(route[0].latitude, route[0].longitude))
        // A single point only places the marker. Two or more points start the segment chain at
        // index 0.
        if (route.size >= 2) {
            animateMarker(route[0], route[1], startMarker)
        }
    }

    private fun showCurrentPosition(position: Position?) {
        position?.let {
            addMarker(LatLng(it.latitude, it.longitude))
        }
    }

    private fun animateMarker(start: Position, end: Position, marker: Marker?) {
        if (null != marker) {
            val startPosition = LatLng(start.latitude, start.longitude)
            val endPosition = LatLng(end.latitude, end.longitude)

            // Segment time is its length divided by speed, cut to whole seconds. For example, 45 m
            // at 10 m/s gives 4 s, which becomes 4000 ms below.
            val distance = calculateDistanceBetweenPoints(start, end)
            val markerAnimTime = (distance/speed).toLong()

            val latLngInterpolator = LatLngInterpolator.LinearFixed()
            valueAnimator = ValueAnimator.ofFloat(0f, 1f)
            valueAnimator?.duration = markerAnimTime * 1000
            valueAnimator?.interpolator = LinearInterpolator()
            // Each frame moves the marker and centres the camera on it at zoom 14. An exception
            // inside a frame is caught and ignored.
            valueAnimator?.addUpdateListener { animation ->
                try {
                    val v = animation.animatedFraction
                    val newPosition = latLngInterpolator.interpolate(v, startPosition, endPosition)
                    marker.setPosition(newPosition)
                    googleMap?.moveCamera(
                        CameraUpdateFactory.newCameraPosition(
                            CameraPosition.Builder()
                                .target(newPosition)
                                .zoom(14f)
                                .build()
                        )
                    )
                } catch (ex: Exception) { }
            }
            // When a segment ends, the next one starts. The chain stops after the segment that
            // reaches the last point, leaving currentIndex at route.size - 1.
            valueAnimator?.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    currentIndex++
                    if (currentIndex < route.size - 1) {
                        animateMarker(route[currentIndex], route[currentIndex + 1], startMarker)
                    }
                }
            })
            valueAnimator?.start()
        }
    }

    private fun cancelAnimation() {
        // Listeners are removed before cancel because cancel also fires onAnimationEnd, which
        // would otherwise start the next segment.
        valueAnimator?.removeAllListeners()
        valueAnimator?.cancel()
        currentIndex = 0
    }

    private fun addMarker(start: LatLng) {
        // Only the first call centres the camera at zoom 16 and adds the marker; later calls do
        // nothing.
        if (startMarker == null) {
            val cameraPosition = CameraPosition.Builder()
                .target(start)
                .zoom(16f)
                .build()

            googleMap?.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))

            startMarker = googleMap?.addMarker(MarkerOptions()
                .alpha(0f)
                .position(start))
        }
    }

    private fun calculateDistanceBetweenPoints(start: Position, end: Position): Double {
        // Location objects are built from the coordinates so distanceTo can give the distance in
        // metres.
        val startLocation = Location("")
        startLocation.latitude = start.latitude
        startLocation.longitude = start.longitude

        val endLocation = Location("")
        endLocation.latitude = end.latitude
        endLocation.longitude = end.longitude
        return startLocation.distanceTo(endLocation).toDouble()
    }

    // Adds up the metres between each consecutive pair and divides by the time in seconds. For
    // example, legs of 300 m and 300 m over 60 s give 10 m/s.
    private fun calculateSpeed(time: Long?, route: List<Position>): Float {
        var distance = 0f
        for (i in 0 until route.size - 1) {
            distance += calculateDistanceBetweenPoints(route[i], route[i + 1]).toFloat()
        }
        return distance / (time ?: 0L)
    }

    // Searches the batch for the old route's last two points as consecutive entries and returns
    // the index just after them; if there are several matches, the last one counts. For example,
    // if the old route ends A,B and the batch is A,B,C,D, it returns 2. It returns 0 when the old
    // route has fewer than two points or there is no match, and -1 for an empty batch.
    private fun getIndexIfNewRouteSequelsPrevious(newRoute: List<Position>): Int {
        if (route.isEmpty() || route.size < 2) return 0
        if (newRoute.isEmpty()) return -1

        val previousToLast = route[route.size - 2]
        val last = route[route.size - 1]

        var previousIndex = 0

        for (i in 0 until newRoute.size - 2) {
            if (previousToLast == newRoute[i] && last == newRoute[i + 1]) {
                previousIndex = i + 2
            }
        }

        return previousIndex
    }

    // Gives the in-between point that each animation frame sets on the marker.
    private interface LatLngInterpolator {
        fun interpolate(fraction: Float, a: LatLng, b: LatLng): LatLng

        class LinearFixed : LatLngInterpolator {
            override fun interpolate(fraction: Float, a: LatLng, b: LatLng): LatLng {
                // Latitude moves linearly with fraction; for example, 0.5 between 40 and 42 gives
                // 41.
                val lat = (b.latitude - a.latitude) * fraction + a.latitude
                var lngDelta = b.longitude - a.longitude

                // Take the shortest path across the 180th meridian.
                if (Math.abs(lngDelta) > 180) {
                    // For example, going from 170 to -170, the raw delta of -340 becomes 20, so
                    // the path crosses the 180th meridian.
                    lngDelta -= Math.signum(lngDelta) * 360
                }
                val lng = lngDelta * fraction + a.longitude
                return LatLng(lat, lng)
            }
        }
    }
}
