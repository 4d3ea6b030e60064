/*
 * Shows a list of cities and returns the chosen city's centre coordinates to its caller. onCreate
 * injects dependencies, attaches the presenter, builds the list, and then asks the presenter for
 * cities, which arrive in showCities. A row tap sends the city id to the presenter, and showCity
 * places the coordinates into the result and closes the screen. The "city" entry in ActivityStack
 * and the presenter attachment are both undone in onDestroy.
 */
package am.mister.misteram.ui.cities

import am.mister.misteram.App
import am.mister.misteram.R
import am.mister.misteram.data.analytic.Analytic
import am.mister.misteram.data.analytic.UserEvent
import am.mister.misteram.data.local.PreferencesHelper
import am.mister.misteram.data.model.CityShort
import am.mister.misteram.domain.model.City
import am.mister.misteram.ui.base.ActivityStack
import am.mister.misteram.ui.base.BaseActivity
import am.mister.misteram.ui.base.listener.OnItemClickListener

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import javax.inject.Inject

class CitiesActivity : BaseActivity(), CitiesMvpView, OnItemClickListener {

    companion object {
        /**
         * The coordinates only reach a caller that starts this intent for a result.
         */
        fun newIntent(context: Context) = Intent(context, CitiesActivity::class.java)

        /**
         * These are the extra keys under which showCity returns the city centre's latitude and
         * longitude.
         */
        const val ARG_CITY_COORDINATE_LAT = "arg_city_coordinate_lat"
        const val ARG_CITY_COORDINATE_LON = "arg_city_coordinate_lon"
    }

    private lateinit var adapter: CitiesAdapter
    private var progressBar: ProgressBar? = null
    private var recyclerView: RecyclerView? = null
    private var toolbar: Toolbar? = null

    @Inject lateinit var analytic: Analytic
    @Inject lateinit var preferencesHelper: PreferencesHelper
    @Inject lateinit var presenter: CitiesPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cities)

        (application as App).appComponent.inject(this)

        // This is paired with removing the same "city" key in onDestroy.
        ActivityStack.instance.add("city")

        presenter.attachView(this)

        // The adapter starts empty and showCities fills it later; the stored language decides
        // which localized name each row shows.
        adapter = CitiesAdapter(listOf(), preferencesHelper.userLangLocal)
        adapter.setItemClickListener(this)

        progressBar = findViewById(live.dots.salateira.R.id.progressBar)

        toolbar = findViewById(live.dots.salateira.R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_arrow)

        recyclerView = findViewById(live.dots.salateira.R.id.recyclerView)
        recyclerView?.layoutManager = LinearLayoutManager(this)
        recyclerView?.isNestedScrollingEnabled = false
        recyclerView?.setHasFixedSize(true)
        // The adapter supplies the divider's paint, visibility and margins for each row.
        recyclerView?.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(this)
                .paintProvider(adapter)
                .visibilityProvider(adapter)
                .marginProvider(adapter)
                .build()
        )
        recyclerView?.adapter = adapter

        analytic.logFirebaseEvent(UserEvent.ViewCityList)

        // This comes last because results are pushed into the adapter, which must already exist.
        presenter.loadCities()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar up arrow acts like the back key and consumes the event.
            android.R.id.home -> onBackPressed().run { return true }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This undoes the attachView call made in onCreate.
        presenter.detachView()
        ActivityStack.instance.remove("city")
    }

    override fun showCities(cities: List<CityShort>) {
        adapter.update(cities)
    }

    override fun showCity(city: City) {
        // Without centre coordinates nothing happens: no result is set and the screen stays open.
        city.centerCoordinates?.let {
            val intent = Intent()
            intent.putExtra(ARG_CITY_COORDINATE_LAT, it.latitude)
            intent.putExtra(ARG_CITY_COORDINATE_LON, it.longitude)
            // RESULT_OK and both coordinate extras go back to the caller before the list closes.
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun showProgress() {
        progressBar?.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        progressBar?.visibility = View.GONE
    }

    /**
     * Only city rows register a click, so position never points at the empty footer.
     */
    override fun onItemClick(itemView: View, position: Int) {
        val city = adapter.getItem(position)
        presenter.loadDetailCity(city.id)
    }

}
