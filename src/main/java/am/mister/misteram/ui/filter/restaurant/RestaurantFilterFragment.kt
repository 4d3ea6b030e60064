/*
 * Shows two selectable lists, restaurant categories and company filters, and reports the current
 * choice to a listener. After injection in onCreate the presenter is attached. onViewCreated
 * builds both lists and asks the presenter to load them, and the presenter calls back
 * showCategoryFilters and showCompanyFilters with the data. Each show method fills its adapter and
 * then applies any preselection passed through the arguments bundle from newInstance. Clicks in
 * either list go to onItemClick, which sends the company filters and the checked category's id
 * through onFilterChange.
 */
package am.mister.misteram.ui.filter.restaurant

import am.mister.misteram.App
import am.mister.misteram.R
import am.mister.misteram.data.model.restaurant.Filter
import am.mister.misteram.domain.model.restaurant.CompanyFilter
import am.mister.misteram.ui.base.listener.OnItemClickListener
import am.mister.misteram.ui.filter.OnFilterChange
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import kotlinx.android.synthetic.main.fragment_restaurant_filter.view.*
import javax.inject.Inject

class RestaurantFilterFragment : Fragment(), RestaurantFilterMvpView, OnItemClickListener {

    @Inject
    lateinit var presenter : RestaurantFilterPresenter

    private lateinit var categoryAdapter: CategoryFilterAdapter

    private lateinit var companyFiltersAdapter: CompanyFilterAdapter

    /**
     * Receives each filter change; while it is null, clicks are still handled but nothing is
     * reported.
     */
    var onFilterChange: OnFilterChange? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (requireActivity().application as App).appComponent.inject(this)
        presenter.attachView(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_restaurant_filter, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Category setup must run first: the company list's divider reads paint, visibility and
        // margin from categoryAdapter, and touching that lateinit field earlier would throw.
        setupCategoryFilterRecyclerView()
        setupCompanyFilterRecyclerView()
        presenter.getCategoryFilters()
        presenter.getCompanyFilters()
    }

    private fun setupCompanyFilterRecyclerView() {
        companyFiltersAdapter = CompanyFilterAdapter(mutableListOf())
        // Both adapters share this fragment as click listener, so a tap in either list runs
        // onItemClick.
        companyFiltersAdapter.setItemClickListener(this)

        requireView().restaurantFilterRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
        requireView().restaurantFilterRecyclerView.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(requireActivity())
                        .paintProvider(categoryAdapter)
                        .visibilityProvider(categoryAdapter)
                        .marginProvider(categoryAdapter)
                        .build())
        requireView().restaurantFilterRecyclerView.adapter = companyFiltersAdapter
    }

    private fun setupCategoryFilterRecyclerView() {
        categoryAdapter = CategoryFilterAdapter(mutableListOf())
        categoryAdapter.setItemClickListener(this)

        requireView().categoryFilterRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
        requireView().categoryFilterRecyclerView.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(requireActivity())
                        .paintProvider(categoryAdapter)
                        .visibilityProvider(categoryAdapter)
                        .marginProvider(categoryAdapter)
                        .build())
        requireView().categoryFilterRecyclerView.adapter = categoryAdapter
    }

    private fun createFilterAllCompanies() = createAdditionalFilter(R.string.restaurant_filter_all, -1)

    private fun createFilterPromoCompanies() = createAdditionalFilter(R.string.restaurant_filter_promo, 0)

    // Builds a local category entry that is not delivered by the server
    private fun createAdditionalFilter(@StringRes nameResource: Int, id: Int) =
        Filter().apply {
            this.id = id
            name = getString(nameResource)
        }

    override fun showCategoryFilters(filters: MutableList<Filter>) {
        // The local All (id -1) and Promo (id 0) entries take positions 0 and 1, so the first
        // server category lands at position 2.
        filters.add(0, createFilterAllCompanies())
        filters.add(1, createFilterPromoCompanies())
        categoryAdapter.update(filters)

        // The stored int is used as a list position counted after the two local entries were
        // inserted; for example, 1 selects Promo.
        arguments?.let {
            if (it.containsKey(ARG_CATEGORY_FILTER)) {
                val index = it.getInt(ARG_CATEGORY_FILTER)
                categoryAdapter.selectItem(index)
            }
        }
    }

    override fun showCompanyFilters(filters: List<CompanyFilter>) {
        companyFiltersAdapter.update(filters)

        // newInstance stores only non-null values, so a missing key means no preselection rather
        // than an empty one.
        arguments?.let {
            if (it.containsKey(ARG_RESTAURANT_FILTER)) {
                val statusIds = it.getIntegerArrayList(ARG_RESTAURANT_FILTER)
                companyFiltersAdapter.selectItem(statusIds)
            }
        }
    }

    override fun onItemClick(itemView: View, position: Int) {
        val companies = companyFiltersAdapter.getCompanyFilters()
        // Nothing is reported until company filters have loaded and the category list has items,
        // which after showCategoryFilters means at least two.
        if (companies.isEmpty()) {
            return
        }

        if (categoryAdapter.itemCount == 0) {
            return
        }

        // The checked category decides the id sent; with All checked the listener receives -1.
        val selectedCategory = categoryAdapter.getItem(categoryAdapter.lastPositionChecked)

        onFilterChange?.onFilterChange(companies, selectedCategory.id)
    }

    companion object {

        const val ARG_CATEGORY_FILTER = "arg_category_filter"

        const val ARG_RESTAURANT_FILTER = "arg_restaurant_filter"

        /**
         * Null arguments are left out of the bundle, so the show methods can detect their absence
         * with containsKey.
         */
        fun newInstance(categoryId: Int?, restaurantStatusIds: ArrayList<Int>?) =
                RestaurantFilterFragment().apply {
                    arguments = Bundle().apply {
                        categoryId?.let {
                            putInt(ARG_CATEGORY_FILTER, it)
                        }

                        restaurantStatusIds?.let {
                            putIntegerArrayList(ARG_RESTAURANT_FILTER, it)
                        }
                    }
                }
    }
}
