/*
 * Screen that lists delivery options and reports the one picked. Creation injects the presenter
 * and attaches this fragment as its view. Once the layout exists, the list and its adapter are
 * built, the optional filter argument is read and the presenter is asked for options, which come
 * back through showFilter into the adapter. Radio clicks pass the chosen item to onFilterChange,
 * while taps on an unavailable row show an out-of-zone alert whose button opens the map.
 */
package am.mister.misteram.ui.filter.delivery

import am.mister.misteram.App
import am.mister.misteram.R
import am.mister.misteram.domain.model.restaurant.DeliveryFilter
import am.mister.misteram.ui.base.listener.OnItemClickListener
import am.mister.misteram.ui.filter.OnFilterChange
import am.mister.misteram.ui.map.MapActivity
import am.mister.misteram.util.AlertHelper

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import kotlinx.android.synthetic.main.fragment_delivery_filter.view.*
import kotlinx.android.synthetic.main.item_filter_delivery.view.*

import javax.inject.Inject

class DeliveryFilterFragment : Fragment(), DeliveryFilterMvpView,
    OnItemClickListener {

    @Inject
    lateinit var presenter: DeliveryFilterPresenter

    lateinit var adapter: DeliveryFilterAdapter

    var filter: DeliveryFilter? = null

    var onFilterChange: OnFilterChange? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val app = activity!!.application as App
        app.appComponent.inject(this)
        presenter.attachView(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_delivery_filter, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the request below, since showFilter writes to the lateinit adapter.
        setupRecyclerView()
        filter = arguments?.getSerializable(ARG_DELIVERY) as? DeliveryFilter
        // Without an argument the type falls back to 0.
        presenter.getDeliveryFilters(filter?.type ?: 0, getString(R.string.filter_delivery_all))
    }


    private fun setupRecyclerView() {
        adapter = DeliveryFilterAdapter(emptyList())
        adapter.setItemClickListener(this)
        requireView().deliveryFilterRecyclerView.layoutManager = LinearLayoutManager(activity)
        // The adapter itself decides each divider's paint, visibility and margin.
        requireView().deliveryFilterRecyclerView
            .addItemDecoration(HorizontalDividerItemDecoration.Builder(activity!!)
                .paintProvider(adapter)
                .visibilityProvider(adapter)
                .marginProvider(adapter)
                .build())

        requireView().deliveryFilterRecyclerView.adapter = adapter
    }

    override fun showFilter(filters: List<DeliveryFilter>) {
        adapter.update(filters)
    }

    override fun onItemClick(itemView: View, position: Int) {
        // Every row shares these view ids, so matching the clicked view's id against any row tells
        // which kind of view was tapped.
        if (requireView().radioButton.id == itemView.id) {
            // Nothing is reported while onFilterChange is unset.
            onFilterChange?.onDeliveryType(adapter.getItem(position))
        } else if (requireView().layoutNotActive.id == itemView.id) {
            AlertHelper.createOutZoneAlert(requireContext(), DialogInterface.OnClickListener{ _, _ ->
                startActivity(MapActivity.newIntent(requireContext(), true))
            }).show()
        }
    }

    companion object {
        
        const val ARG_DELIVERY = "arg_delivery"

        fun newInstance(deliveryFilter: DeliveryFilter?): DeliveryFilterFragment {
            val fragment = DeliveryFilterFragment()
            val bundle = Bundle()
            // A null filter leaves the bundle empty, which onViewCreated turns into type 0.
            deliveryFilter?.let { bundle.putSerializable(ARG_DELIVERY, it) }
            fragment.arguments = bundle
            return fragment
        }
    }
}
