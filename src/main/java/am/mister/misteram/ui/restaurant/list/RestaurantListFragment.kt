/*
 * Shows a pull-to-refresh list of restaurants and keeps it in step with a QueryFilter that the
 * user edits on a separate filter screen. The fragment attaches itself to its presenter in
 * onCreate and asks it for restaurants, the current city and the user address. Results come back
 * through the view callbacks. The filter lives here and is passed to every restaurant fetch. The
 * filter screen's OK result replaces it whole, and the first city callback adds a default delivery
 * filter if none is set yet.
 */
package am.mister.misteram.ui.restaurant.list

import am.mister.misteram.App
import am.mister.misteram.R
import am.mister.misteram.data.model.user.address.UserAddress
import am.mister.misteram.domain.model.City
import am.mister.misteram.domain.model.restaurant.DeliveryFilter
import am.mister.misteram.domain.model.restaurant.QueryFilter
import am.mister.misteram.domain.model.restaurant.Restaurant
import am.mister.misteram.ui.base.listener.OnItemClickListener
import am.mister.misteram.ui.filter.FiltersActivity
import am.mister.misteram.ui.main.MainActivity
import am.mister.misteram.ui.restaurant.detail.RestaurantDetailActivity
import am.mister.misteram.ui.restaurant.search.CompanySearchActivity
import am.mister.misteram.util.AppUtil
import am.mister.misteram.util.ViewUtil
import am.mister.misteram.util.extensions.clickWithThrottle

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import javax.inject.Inject

import kotlin.jvm.JvmStatic

class RestaurantListFragment : Fragment(),
    RestaurantListMvpView,
    SwipeRefreshLayout.OnRefreshListener,
    OnItemClickListener {

    /**
     * Injected in onCreate, so it is usable only after that point; every view callback below goes
     * through it.
     */
    @Inject
    lateinit var presenter: RestaurantListPresenter

    /**
     * Created in onViewCreated, so showRestaurants and onItemClick rely on the view already
     * existing.
     */
    private lateinit var adapter: RestaurantAdapter

    /**
     * Last address the presenter delivered, or null before that; configureFilters reads null as
     * delivery not available.
     */
    private var userAddress: UserAddress? = null

    /**
     * Starts without a delivery filter; configureFilters fills one in on the first city callback
     * unless the filter screen has already returned one.
     */
    private var queryFilter = QueryFilter()

    /**
     * City id recorded at the last resume; 0 means none has been recorded yet.
     */
    private var cityId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity!!.application as App).appComponent.inject(this)
        presenter.attachView(this)
        (activity as MainActivity).appBarLayout?.setExpanded(true, true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_restaurant_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pulling down calls onRefresh, which runs the same connectivity-checked update as the
        // first load.
        requireView().findViewById<SwipeRefreshLayout>(R.id.layoutRefresh).setOnRefreshListener(this)
        requireView().findViewById<SwipeRefreshLayout>(R.id.layoutRefresh).setColorSchemeResources(R.color.ma_orange)

        adapter = RestaurantAdapter(emptyList())
        adapter.setItemClickListener(this)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).also {
            it.layoutManager = LinearLayoutManager(activity)
            it.adapter = adapter
        }
        // The city request leads to showCity, which is where the default delivery filter gets
        // built.
        updateRestaurants()
        presenter.getUserAddress()
        presenter.loadCurrentCity()
        setupOnClickListeners()
    }

    override fun onResume() {
        super.onResume()
        // Fetches with the current filter on every resume. onActivityResult also fetches after the
        // filter screen returns, so more than one request can be issued.
        presenter.getRestaurants(queryFilter)
        // For example, if 3 was recorded and the presenter now reports 5, the list is updated; the
        // first resume, with 0, never triggers this.
        if ((cityId != 0) && (cityId != presenter.cityId)) {
            updateRestaurants()
        }
        // Stored for the comparison on the next resume.
        cityId = presenter.cityId
        presenter.loadCurrentCity()
        presenter.getUserAddress()
        // The filter may have been replaced while the filter screen was open, so the icon and the
        // delivery label are redrawn.
        showFilterIconAndTitle()
        setDeliveryData()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun onStop() {
        super.onStop()
        // Called on every stop; onResume then issues its requests again.
        presenter.clearDispose()
    }

    private fun setupOnClickListeners() {
        // The delivery row and the filter icon open the same screen with the current filter,
        // passing 0 and 1 respectively; the result arrives in onActivityResult under
        // FILTER_REQUEST_CODE.
        requireView().findViewById<LinearLayout>(R.id.layoutDelivery).clickWithThrottle {
            startActivityForResult(
                FiltersActivity.newIntent(requireContext(), 0, queryFilter),
                FILTER_REQUEST_CODE
            )
        }
        requireView().findViewById<ImageView>(R.id.filter).clickWithThrottle {
            startActivityForResult(
                FiltersActivity.newIntent(requireContext(), 1, queryFilter),
                FILTER_REQUEST_CODE
            )
        }
        requireView().findViewById<ImageView>(R.id.ivSearch).clickWithThrottle {
            startActivity(CompanySearchActivity.newIntent(requireContext()))
        }
    }

    private fun showFilterIconAndTitle() {
        // hasChangedDefaultCompanyFilters is true while the filters are at their defaults, so the
        // plain icon marks defaults and the full icon marks changed filters.
        if (queryFilter.hasChangedDefaultCompanyFilters()) {
            requireView().findViewById<ImageView>(R.id.filter).setImageResource(R.drawable.ic_filter)
        } else {
            requireView().findViewById<ImageView>(R.id.filter).setImageResource(R.drawable.ic_filter_full)
        }
        queryFilter.deliveryFilter?.let {
            requireView().findViewById<ImageView>(R.id.deliveryIcon).setImageResource(it.image)
            requireView().findViewById<TextView>(R.id.deliveryText).setText(it.title)
        }
    }

    private fun setDeliveryData() {
        queryFilter.deliveryFilter?.let {
            requireView().findViewById<ImageView>(R.id.deliveryIcon).setImageResource(it.image)
            requireView().findViewById<TextView>(R.id.deliveryText).setText(it.title)
        }
    }

    /**
     * When offline, shows the failure on MainActivity's coordinator layout with a retry that runs
     * this check again; a cast error follows if the host is any other activity.
     */
    private fun updateRestaurants() {
        if (AppUtil.isNetworkConnected(activity)) {
            presenter.updateRestaurants()
        } else {
            AppUtil.showNetworkFailed((activity as MainActivity).findViewById<CoordinatorLayout>(R.id.coordinatorLayout),
                View.OnClickListener { updateRestaurants() })
        }
    }

    override fun showCity(city: City) {
        if (activity != null) {
            val noticeMessage = city.noticeMessage
            if (noticeMessage != null && noticeMessage.isNotEmpty()) {
                // Whether a non-empty notice is shown is left to the presenter.
                if (presenter.isShouldShowAlert(noticeMessage)) {
                    AppUtil.createDefaultAlert(
                        requireActivity(),
                        getString(R.string.general_important),
                        noticeMessage
                    ).show()
                }
            }
        }
        // Runs even when activity is null.
        configureFilters()
    }

    private fun configureFilters() {
        // Acts only once: after a delivery filter is set, here or by the filter screen, later city
        // callbacks leave it alone.
        if (queryFilter.deliveryFilter != null) return

        // False until an address has arrived.
        val isNowDeliveryAvailable = userAddress?.isDeliveryAvailable ?: false
        // Type -1 is the "all deliveries" entry; its image is looked up with the same -1.
        val deliveryFilter = DeliveryFilter(
            -1,
            getString(R.string.filter_delivery_all),
            true,
            true,
            ViewUtil.getDeliveryFilterImageByType(-1),
            isNowDeliveryAvailable
        )
        queryFilter.deliveryFilter = deliveryFilter
        showFilterIconAndTitle()
        presenter.getRestaurants(queryFilter)
    }

    override fun showProgress() {
        // requireView throws if the view has already been destroyed.
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        // Also ends the pull-to-refresh spinner, so both loading indicators clear together.
        requireView().findViewById<SwipeRefreshLayout>(R.id.layoutRefresh)?.isRefreshing = false
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
    }

    override fun showRestaurants(restaurants: List<Restaurant>) {
        adapter.update(restaurants)
    }

    override fun showUserAddress(address: UserAddress?) {
        // Kept for configureFilters; a null address clears the title.
        userAddress = address
        activity?.title = address?.formattedName
    }

    override fun onItemClick(itemView: View, position: Int) {
        // Ignores a position that is beyond the current list.
        if (adapter.itemCount > position) {
            val item = adapter.getItem(position)
            // Status 2 marks a paused restaurant
            if (item.status == 2) {
                AppUtil.createDefaultAlert(
                    requireActivity(), getString(R.string.general_oops),
                    getString(R.string.restaurant_pause_alert_msg)
                ).show()
                return
            }
            val intent = Intent(activity, RestaurantDetailActivity::class.java)
            // The detail screen reads the id under this key.
            intent.putExtra("arg_restaurant_id", item.id)
            startActivity(intent)
        }
    }

    override fun onRefresh() {
        updateRestaurants()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == FILTER_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // Replaces the whole filter, including its delivery filter, and refetches.
            queryFilter = data?.extras?.getSerializable("arg_filter") as QueryFilter
            presenter.getRestaurants(queryFilter)
        }
    }

    companion object {
        /**
         * Marks results coming back from FiltersActivity.
         */
        const val FILTER_REQUEST_CODE = 1

        @JvmStatic
        fun newInstance(): RestaurantListFragment {
            return RestaurantListFragment()
        }
    }
}
