/*
 * Lets the user edit a restaurant QueryFilter across two pager tabs and hands it back to the
 * caller as the activity result. onCreate injects dependencies, attaches to the presenter, reads
 * the filter and start tab from the intent, and builds the pager with a delivery fragment and a
 * restaurant fragment. Both fragments report edits through the OnFilterChange callbacks. These
 * write into the shared queryFilter and ask the presenter for a fresh match count. The presenter
 * answers through showCountRestaurant, which updates the label and enables confirm only when
 * something matches; confirm returns the edited filter and finishes.
 */
package am.mister.misteram.ui.filter

import am.mister.misteram.App
import am.mister.misteram.R
import am.mister.misteram.data.analytic.Analytic
import am.mister.misteram.data.analytic.UserEvent
import am.mister.misteram.domain.model.restaurant.CompanyFilter
import am.mister.misteram.domain.model.restaurant.DeliveryFilter
import am.mister.misteram.domain.model.restaurant.QueryFilter
import am.mister.misteram.ui.base.BaseActivity
import am.mister.misteram.ui.base.adapters.ViewPagerAdapter
import am.mister.misteram.ui.filter.delivery.DeliveryFilterFragment
import am.mister.misteram.ui.filter.restaurant.RestaurantFilterFragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import java.util.ArrayList

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_filters.*

class FiltersActivity : BaseActivity(), OnFilterChange, FiltersMvpView {

    @Inject
    lateinit var analytic: Analytic

    @Inject
    lateinit var presenter: FiltersPresenter

    // The tab constants are page indexes, so they must match the order in which setUpViewPager
    // adds fragments.
    companion object {
        const val TAB_DELIVERY = 0
        const val TAB_FILTER = 1

        const val ARG_TAB = "arg_tab"
        const val ARG_FILTER = "arg_filter"

        fun newIntent(context: Context, tab: Int, queryFilter: QueryFilter): Intent {

            val intent = Intent(context, FiltersActivity::class.java)
            intent.putExtra(ARG_TAB, tab)
            intent.putExtra(ARG_FILTER, queryFilter)
            return intent
        }
    }

    // The filter being edited: replaced from the intent in onCreate, changed by the fragment
    // callbacks, and returned on confirm.
    private var queryFilter = QueryFilter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_filters)

        (application as App).appComponent.inject(this)
        presenter.attachView(this)

        // newIntent always puts this extra; the non-null cast fails if it is absent.
        queryFilter = intent?.extras?.getSerializable(ARG_FILTER) as QueryFilter

        tabLayout.setupWithViewPager(viewPager)

        setUpViewPager()

        // A missing tab extra defaults to 0, which is TAB_DELIVERY.
        intent?.extras?.getInt(ARG_TAB, 0)?.let {
            viewPager.currentItem = it
        }
        setSupportActionBar(toolbar)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_back_arrow)
        }

        // The title is the saved address name, or null when no address is saved.
        title = presenter.getUserAddress()?.formattedName

        btnConfirm.setOnClickListener {
            analytic.logFirebaseEvent(UserEvent.ApplyCompanyFilters)
            val intent = Intent()
            intent.putExtra(ARG_FILTER, queryFilter)
            setResult(RESULT_OK, intent)
            finish()
        }

        analytic.logFirebaseEvent(UserEvent.ViewFilters)
        // Gets the initial count for the incoming filter before the user changes anything.
        presenter.getCountRestaurant(queryFilter)
    }

    private fun setUpViewPager() {
        val adapter = ViewPagerAdapter(supportFragmentManager)
        // The filter_tabs titles are indexed by the same tab constants, so the delivery tab gets
        // this[0] and the restaurant tab gets this[1].
        resources.getStringArray(R.array.filter_tabs).run {

            val deliveryFilterFragment = DeliveryFilterFragment.newInstance(queryFilter.deliveryFilter)
            deliveryFilterFragment.onFilterChange = this@FiltersActivity
            adapter.addFragment(deliveryFilterFragment, this[TAB_DELIVERY])

            val restaurantFilterFragment = RestaurantFilterFragment.newInstance(
                queryFilter.categoryId,
                getSelectedStatusIds()
            )
            restaurantFilterFragment.onFilterChange = this@FiltersActivity
            adapter.addFragment(restaurantFilterFragment, this[TAB_FILTER])
            viewPager.adapter = adapter
        }
    }

    // Collects the ids of the checked company filters; for example, checked id 3 and unchecked id
    // 5 give [3], and a null list gives an empty list.
    private fun getSelectedStatusIds(): ArrayList<Int> {
        val selected = ArrayList<Int>()
        queryFilter.companyFilters?.forEach { status ->
            status.run {
                if (isChecked) {
                    selected.add(id)
                }
            }
        }
        return selected
    }

    override fun onFilterChange(companyFilters: List<CompanyFilter>, categoryId: Int) {
        // Replaces the list with a mutable copy so the filter does not share the fragment's list.
        queryFilter.companyFilters = companyFilters.toMutableList()
        queryFilter.categoryId = categoryId
        presenter.getCountRestaurant(queryFilter)
    }

    override fun onDeliveryType(deliveryType: DeliveryFilter) {
        queryFilter.deliveryFilter = deliveryType
        presenter.getCountRestaurant(queryFilter)
    }

    override fun showCountRestaurant(count: Int) {
        countRestaurantSelected.text = resources.getQuantityString(R.plurals.filters_selected, count, count)
        // A count of zero disables confirm, so a filter that matches nothing cannot be applied.
        btnConfirm.isEnabled = count != 0
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The toolbar up arrow goes through onBackPressed, like the back key, so no result
                // intent is set.
                onBackPressed()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
