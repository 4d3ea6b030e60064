/*
 * Shows a restaurant's delivery prices, weekly schedule, description, specialization and addresses
 * once the presenter calls showRestaurant. newInstance puts the restaurant id in the arguments.
 * onViewCreated reads it, attaches this view to the injected presenter and requests the load.
 * Address rows come from an AddressAdapter that also supplies the dividers' paint, visibility and
 * margins, and tapping a row opens the map screen with that row's index.
 */
package am.mister.misteram.ui.restaurant.detail.info

import am.mister.misteram.App
import am.mister.misteram.R
import am.mister.misteram.domain.model.location.Address
import am.mister.misteram.domain.model.restaurant.RestaurantDetails
import am.mister.misteram.ui.base.listener.OnFragmentSelectedListener
import am.mister.misteram.ui.base.listener.OnItemClickListener
import am.mister.misteram.ui.restaurant.detail.RestaurantDetailMvpView
import am.mister.misteram.ui.restaurant.detail.RestaurantDetailPresenter
import am.mister.misteram.ui.restaurant.detail.map.RestaurantMapActivity
import am.mister.misteram.util.AppUtil
import am.mister.misteram.util.extensions.setVisible

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import javax.inject.Inject

class RestaurantInfoFragment : Fragment(), RestaurantDetailMvpView, OnItemClickListener,
    OnFragmentSelectedListener {

    /**
     * Injected in onCreate, which has to run before onViewCreated uses it.
     */
    @Inject lateinit var presenter: RestaurantDetailPresenter
    /**
     * Stays 0 when no arguments are set, and is reused to request the load again when
     * showRestaurant gets no id.
     */
    private var restaurantId: Int = 0
    private var addresses: List<Address> = emptyList()
    /**
     * Created empty in onViewCreated and refilled through update when addresses arrive.
     */
    private var adapter: AddressAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity?.application as App).appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_restaurant_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerViewAddresses)
        // Attached before the load request below, so the presenter has a view to report to.
        presenter.attachView(this)
        adapter = AddressAdapter(emptyList())
        adapter?.setItemClickListener(this)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.setHasFixedSize(true)
        // The adapter must already exist here, because it is passed in as the dividers' paint,
        // visibility and margin provider.
        recyclerView.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(activity)
                .paintProvider(adapter)
                .visibilityProvider(adapter)
                .marginProvider(adapter)
                .build())
        recyclerView.adapter = adapter

        arguments?.let {
            restaurantId = it.getInt(ARGUMENT_RESTAURANT_ID)
            presenter.loadRestaurantFromRealm(restaurantId)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun onItemClick(itemView: View, position: Int) {
        // Reads the id from the arguments again rather than the field, falling back to 0. The
        // position is the tapped row's index in the address list.
        val restaurantId = arguments?.getInt(ARGUMENT_RESTAURANT_ID) ?: 0
        startActivity(RestaurantMapActivity.newIntent(requireContext(), restaurantId, position))
    }

    override fun showProgress() {}

    override fun hideProgress() {}

    @SuppressLint("SetTextI18n")
    override fun showRestaurant(restaurant: RestaurantDetails?) {
        // The presenter stays attached until onDestroy, so a result can arrive after the view is
        // gone.
        if (view == null) return
        // A null restaurant, or one without an id, is not shown. Instead the load is requested
        // again with the stored id.
        if (restaurant?.id != null) {
            requireView().findViewById<TextView>(R.id.textDeliveryPrice)?.text = getDeliveryPriceStr(restaurant)
            requireView().findViewById<TextView>(R.id.textSchedule)?.text = getScheduleStr(restaurant)
            requireView().findViewById<TextView>(R.id.textAbout)?.text = restaurant.description
            requireView().findViewById<TextView>(R.id.textSpecialization)?.text = restaurant.specialization
            requireView().findViewById<LinearLayout>(R.id.layoutSpecialization).setVisible(!restaurant.specialization.isNullOrEmpty())

            // A null address list leaves the adapter's current rows in place.
            restaurant.addresses?.let {
                addresses = it
                adapter?.update(it)
            }
        } else {
            presenter.loadRestaurantFromRealm(restaurantId)
        }
    }

    override fun onFragmentSelected() {
        // requireView throws when no view exists, so this must only run while the fragment's view
        // is alive.
        requireView().findViewById<NestedScrollView>(R.id.scrollView)?.scrollTo(0, 0)
    }

    private fun getScheduleStr(restaurantDetails: RestaurantDetails): String {
        val stringBuilder = StringBuilder()
        val schedules = restaurantDetails.schedules

        when {
            // A detached fragment or missing schedules give an empty string, since the day names
            // need a Context.
            activity == null || schedules == null -> return ""
            
            else -> for (schedule in schedules) {
                stringBuilder.append(AppUtil.getDayNameById(activity as Context, schedule.day))
                stringBuilder.append(" ")

                // 0 = day off
                when (schedule.status) {
                    0 -> stringBuilder.append(getString(R.string.restaurant_day_off))
                    else -> {
                        // Any status other than 0 prints the hours, e.g. start 10:00 and end 22:00
                        // give "<day name> 10:00-22:00".
                        stringBuilder.append(schedule.start)
                        stringBuilder.append("-")
                        stringBuilder.append(schedule.end)
                    }
                }

                stringBuilder.append("\n")
            }
        }

        // Trimming removes the newline after the last day, along with any other leading or
        // trailing characters up to space.
        return stringBuilder.toString().trim { it <= ' ' }
    }

    private fun getDeliveryPriceStr(restaurantDetails: RestaurantDetails): String {
        val stringBuilder = StringBuilder()
        val deliveryInfoList = restaurantDetails.deliveryInfoList

        deliveryInfoList?.let {
            for (info in it) {
                stringBuilder.append("$info\n")
            }
        }

        // Drops the single trailing newline: entries A and B build "A\nB\n" and return "A\nB". An
        // empty or null list leaves an empty string.
        if (stringBuilder.length > 1) {
            stringBuilder.delete(stringBuilder.length - 1, stringBuilder.length)
        }

        return stringBuilder.toString()

    }

    companion object {

        private const val ARGUMENT_RESTAURANT_ID = "extra_restaurant"

        fun newInstance(restaurantId: Int): RestaurantInfoFragment {
            val fragment = RestaurantInfoFragment()
            val arguments = Bundle()
            // Stored under the same key that onViewCreated and onItemClick read back with getInt.
            arguments.putSerializable(ARGUMENT_RESTAURANT_ID, restaurantId)
            fragment.arguments = arguments
            return fragment
        }
    }
}
