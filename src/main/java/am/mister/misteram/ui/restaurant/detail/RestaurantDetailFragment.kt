/*
 * Shows one restaurant's details as pages in a ViewPager with matching tabs, built once the
 * presenter delivers RestaurantDetails through showRestaurant. onCreate injects the presenter and
 * attaches this view, and onViewCreated prepares the tab titles and adapter before starting the
 * load. The load runs only when the network is connected; otherwise a retry action runs the same
 * check again. The shared title field holds the user's address when getSingleRestaurantInCityId is
 * nonzero and the restaurant name otherwise, and showTitle copies it to the activity on resume and
 * after loading. Page selection is forwarded to child pages that implement
 * OnFragmentSelectedListener.
 */
package am.mister.misteram.ui.restaurant.detail

import am.mister.misteram.App
import am.mister.misteram.R
import am.mister.misteram.domain.model.restaurant.RestaurantDetails
import am.mister.misteram.ui.base.CoordinatorOwner
import am.mister.misteram.ui.base.adapters.ViewPagerAdapter
import am.mister.misteram.ui.base.listener.OnFragmentSelectedListener
import am.mister.misteram.ui.main.MainActivity
import am.mister.misteram.ui.restaurant.detail.categories.MenuCategoriesFragment
import am.mister.misteram.ui.restaurant.detail.info.RestaurantInfoFragment
import am.mister.misteram.ui.restaurant.detail.promo.RestaurantPromoFragment
import am.mister.misteram.ui.restaurant.detail.review.CompanyReviewFragment
import am.mister.misteram.util.AppUtil

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import kotlinx.android.synthetic.main.fragment_restaurant_detail.*

import javax.inject.Inject

class RestaurantDetailFragment : Fragment(), RestaurantDetailMvpView, ViewPager.OnPageChangeListener {

    companion object {

        const val ARG_RESTAURANT_ID = "arg_restaurant_id"
        const val ARG_COMPANY_INDEX = "arg_company_index"

        /**
         * The index becomes the tab slot selected after the pages are built; putSerializable
         * stores a boxed Int, which getInt reads back.
         */
        fun newInstance(restaurantId: Int, index: Int) = RestaurantDetailFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_RESTAURANT_ID, restaurantId)
                putSerializable(ARG_COMPANY_INDEX, index)
            }
        }

        /**
         * With no index argument the pager stays on its first page.
         */
        fun newInstance(restaurantId: Int) = RestaurantDetailFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_RESTAURANT_ID, restaurantId)
            }
        }
    }

    /**
     * Must be injected before any call to it, because lateinit throws when read uninitialized.
     */
    @Inject
    lateinit var presenter: RestaurantDetailPresenter

    /**
     * Stays null until onViewCreated, so every use goes through a null-safe call.
     */
    private var adapter: ViewPagerAdapter? = null
    private var title = ""
    /**
     * Loaded from R.array.restaurant_tabs and read by slot 0 to 3 in setUpViewPager; for shops,
     * slot 0 is overwritten in place.
     */
    private var tabsTitle: Array<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity?.application as App).appComponent.inject(this)
        presenter.attachView(this)
        (activity as? MainActivity)?.appBarLayout?.setExpanded(true, true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_restaurant_detail, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tabLayout?.setupWithViewPager(viewPager)
        tabsTitle = resources.getStringArray(R.array.restaurant_tabs)
        adapter = ViewPagerAdapter(childFragmentManager)
        viewPager?.addOnPageChangeListener(this)
        loadRestaurantDetail()

        // A nonzero id puts the screen in single-restaurant mode: the up button shows a map marker
        // and the title becomes the user's address instead of the restaurant name.
        if (presenter.getSingleRestaurantInCityId() != 0) {
            (activity as? MainActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            (activity as? MainActivity)?.supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_map_marker_white)
            title = presenter.getUserAddress()?.formattedName ?: ""
            presenter.loadCurrentCity()
        }
    }

    override fun onResume() {
        super.onResume()
        showTitle()
        // In that mode the city is reloaded on every resume, not only when the view is first
        // created.
        if (presenter.getSingleRestaurantInCityId() != 0) {
            presenter.loadCurrentCity()
        }
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
        adapter?.clear()
    }

    private fun loadRestaurantDetail() {
        // When offline, the failure is shown on the activity's coordinator layout, so the activity
        // has to implement CoordinatorOwner.
        if (AppUtil.isNetworkConnected(requireActivity())) {
            // A missing argument or an id of 0 requests nothing.
            if (arguments != null && arguments?.getInt(ARG_RESTAURANT_ID, 0) != 0) {
                val companyId = arguments?.getInt(ARG_RESTAURANT_ID) ?: 0
                presenter.loadRestaurant(companyId)
            }
        } else {
            AppUtil.showNetworkFailed((activity as CoordinatorOwner).getCoordinatorLayout()) {
                loadRestaurantDetail()
            }
        }
    }

    override fun showRestaurant(restaurant: RestaurantDetails?) {
        // A null restaurant or a null id leaves the screen unchanged.
        if (restaurant == null || restaurant.id == null) return

        setUpViewPager(viewPager, restaurant)
        // Linked again so the tabs are rebuilt from the adapter just attached.
        tabLayout?.setupWithViewPager(viewPager)

        // Only outside single-restaurant mode does the restaurant name replace the title.
        if (presenter.getSingleRestaurantInCityId() == 0) {
            title = restaurant.name ?: ""
        }
        showTitle()

        val noticeMessage = restaurant.noticeMessage
        if (noticeMessage != null && noticeMessage.isNotEmpty()) {
            // The presenter decides whether this notice text still needs an alert.
            if (presenter.isShouldShowAlert(noticeMessage)) {
                AppUtil.createDefaultAlert(activity!!, getString(R.string.general_important), noticeMessage).show()
            }
        }
    }

    private fun setUpViewPager(viewPager: ViewPager?, restaurant: RestaurantDetails) {
        // Clearing first stops a repeated showRestaurant call from adding duplicate pages.
        adapter?.clear()

        // Shops show a catalog instead of a menu in the first tab
        val isServiceTypeShop = restaurant.type == "shop"
        if (isServiceTypeShop) {
            if (tabsTitle?.firstOrNull() != null) {
                tabsTitle?.set(0, getString(R.string.restaurant_tab_catalog))
            }
        }
        // Menu (slot 0) and info (slot 2) are always added, while promo and reviews depend on the
        // data, so the list holds two to four pages.
        adapter?.addFragment(MenuCategoriesFragment.newInstance(restaurant.id ?: 0, restaurant.name
                ?: ""), tabsTitle?.get(0))

        if (!restaurant.promos.isNullOrEmpty()) {
            adapter?.addFragment(RestaurantPromoFragment.newInstance(restaurant.id ?: 0), tabsTitle?.get(1))
        }

        adapter?.addFragment(RestaurantInfoFragment.newInstance(restaurant.id ?: 0), tabsTitle?.get(2))

        if (restaurant.isShowReviewsTab) {
            adapter?.addFragment(CompanyReviewFragment.newInstance(restaurant.id ?: 0), tabsTitle?.get(3))
        }

        // Attached only after every page has been added.
        viewPager?.adapter = adapter

        val args = arguments
        if (args != null) {
            // For example, slot 3 (reviews) with no promos selects position 2, and slot 2 (info)
            // selects position 1.
            if (args.containsKey(ARG_COMPANY_INDEX) && viewPager != null) {
                // The argument is a tab slot (0 menu, 1 promo, 2 info, 3 reviews); without the promo
                // tab each later slot sits one position earlier in the list just built.
                viewPager.currentItem = args.getInt(ARG_COMPANY_INDEX).let { if (it > 1 && restaurant.promos.isNullOrEmpty()) it - 1 else it }
            }
        }
    }

    override fun showProgress() {
        progressBar?.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        progressBar?.visibility = View.GONE
    }

    private fun showTitle() {
        activity?.title = title
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // Positions follow the order of the addFragment calls, so this is the page that just
        // became visible.
        val currentItem = adapter?.getFragmentList()?.get(position)

        if (currentItem is OnFragmentSelectedListener) {
            currentItem.onFragmentSelected()
        }
    }
}
