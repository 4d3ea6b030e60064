/*
 * Shows a restaurant's dish menu as tabs, one DishesFragment per dish category, with an extra
 * favorites tab in front when the user has favorite dishes there. onCreate reads the restaurant
 * and category ids from the intent and asks the presenter to load the restaurant. The presenter
 * calls back showRestaurant, which stores the categories, builds a closed-restaurant popup text
 * and rebuilds the pager. onResume and showRestaurant both re-check the favorites tab, so it
 * appears or disappears when favorites change elsewhere. The screen registers a tag in
 * ActivityStack for its lifetime, and back navigation uses those tags to pick where to go.
 */
package am.mister.misteram.ui.dish

import am.mister.misteram.App
import am.mister.misteram.R
import am.mister.misteram.domain.model.restaurant.DishCategory
import am.mister.misteram.domain.model.restaurant.RestaurantDetails
import am.mister.misteram.ui.base.ActivityStack
import am.mister.misteram.ui.base.BaseActivity
import am.mister.misteram.ui.base.adapters.ViewPagerAdapter
import am.mister.misteram.ui.dish.list.DishesFragment
import am.mister.misteram.ui.main.MainActivity
import am.mister.misteram.ui.order.view.OrderViewActivity
import am.mister.misteram.ui.restaurant.detail.RestaurantDetailActivity
import am.mister.misteram.util.AppUtil

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout

import javax.inject.Inject

class RestaurantMenuActivity : BaseActivity(), RestaurantMenuMvpView {

    companion object {
        const val ARG_RESTAURANT_ID = "arg_restaurant_id"
        const val ARG_RESTAURANT_NAME = "arg_restaurant_name"
        const val ARG_CATEGORY_ID = "arg_category_id"
        const val POSITION_FAVORITE = 0

        /**
         * The name extra becomes the title until the restaurant loads.
         */
        fun newIntent(context: Context, restaurantId: Int, restaurantName: String, categoryId: Int): Intent {
            return Intent(context, RestaurantMenuActivity::class.java).apply {
                putExtra(ARG_RESTAURANT_ID, restaurantId)
                putExtra(ARG_RESTAURANT_NAME, restaurantName)
                putExtra(ARG_CATEGORY_ID, categoryId)
            }
        }

        /**
         * Without a name extra the title starts empty and is later set from the loaded
         * restaurant's name.
         */
        fun newIntent(context: Context, restaurantId: Int, categoryId: Int): Intent {
            return Intent(context, RestaurantMenuActivity::class.java).apply {
                putExtra(ARG_RESTAURANT_ID, restaurantId)
                putExtra(ARG_CATEGORY_ID, categoryId)
            }
        }
    }

    @Inject
    lateinit var presenter: RestaurantMenuPresenter

    private var restaurantId: Int? = null
    private var categoryId: Int? = null
    private var adapter: ViewPagerAdapter? = null
    private var viewPager: ViewPager? = null
    /**
     * Own mutable copy of the loaded categories, so the favorites entry can be inserted or removed
     * without touching the restaurant model; it stays null until showRestaurant runs.
     */
    private var categories: MutableList<DishCategory>? = null
    var menu: Menu? = null
        private set
    /**
     * Closed-restaurant text handed to every DishesFragment; null while the restaurant is working.
     */
    private var popupMessage: String? = null

    override fun onBackPressed() {
        // Without a company screen in the back stack, go back to the restaurant details instead
        if (presenter.singleRestaurantInCityId == 0 && !ActivityStack.instance.contains("company")
            && (restaurantId != null || intent.extras!!.containsKey(ARG_RESTAURANT_ID))
        ) {
            // Prefers the id read in onCreate and falls back to the intent extra, defaulting to 0.
            val id = restaurantId ?: intent.getIntExtra(ARG_RESTAURANT_ID, 0)
            startActivity(RestaurantDetailActivity.newIntent(this, id, 0))
            // Finishing keeps this screen out of the back stack behind the details screen.
            finish()
            return
        }
        // When a single-restaurant id is set and no main screen is registered, the main screen
        // opens on its restaurants tab instead of plain back navigation.
        if (presenter.singleRestaurantInCityId != 0 && !ActivityStack.instance.contains("main")) {
            startActivity(MainActivity.newIntent(this, MainActivity.TAB_RESTAURANTS))
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_restaurant_menu)
        (application as App).appComponent.inject(this)
        // The view is attached before the load below so that the restaurant emitted by the
        // presenter reaches showRestaurant; the tag added next is removed again in onDestroy.
        presenter.attachView(this)
        ActivityStack.instance.add("company-dishes")

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        adapter = ViewPagerAdapter(supportFragmentManager)
        val tabLayout = findViewById<TabLayout>(R.id.tabLayout)
        viewPager = findViewById(R.id.viewPager)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_arrow)
        tabLayout.setupWithViewPager(viewPager)
        if (intent.extras != null) {
            val extras = intent.extras!!
            // A missing id reads as 0, which skips the load below; whenever extras exist,
            // restaurantId is non-null.
            restaurantId = extras.getInt(ARG_RESTAURANT_ID, 0)
            title = extras.getString(ARG_RESTAURANT_NAME, "")
            categoryId = extras.getInt(ARG_CATEGORY_ID, 0)
            if (restaurantId!! > 0) {
                presenter.getRestaurant(restaurantId)
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Refreshes the cart badge and favorites tab each time the screen returns, which picks up
        // changes made on other screens; menu stays null until onCreateOptionsMenu runs.
        AppUtil.updateCartIcon(menu)
        checkShowFavoriteCategory()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
        ActivityStack.instance.remove("company-dishes")
        adapter?.clear()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.cart, menu)
        this.menu = menu
        AppUtil.updateCartIcon(menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            R.id.action_cart -> {
                startActivity(Intent(this, OrderViewActivity::class.java))
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    }

    override fun showRestaurant(restaurant: RestaurantDetails) {
        // A restaurant without an id is ignored, so the previous tabs stay in place.
        if (restaurant.id == null) {
            return
        }
        title = restaurant.name
        // Only workingNow == 1 counts as open; null or any other value builds the closed text.
        // This has to happen before setUpViewPager because the text is passed into each fragment.
        if (restaurant.workingNow != null && restaurant.workingNow == 1) {
            popupMessage = null
        } else {
            createMessageNotWorking(restaurant)
        }
        setUpViewPager(viewPager, restaurant.categories)
        // The copy is stored after the pager is built, so the favorites check that follows works
        // on it and may rebuild the pager a second time.
        categories = restaurant.categories?.toMutableList() ?: null
        checkShowFavoriteCategory()
    }

    /**
     * The favorite tab is the synthetic category with id -1 kept at index 0; it exists only while
     * the user has favorite dishes here. An empty categories list is left as it is.
     */
    private fun checkShowFavoriteCategory() {
        if (categories.isNullOrEmpty()) {
            return
        }
        val haveFavoriteDishes = presenter.isHaveFavoriteDishes(restaurantId!!)
        // Insert only when the first entry is not already the favorites one, and remove only when
        // it is; repeated calls from onResume therefore never stack a second favorites tab or drop
        // a real category.
        if (haveFavoriteDishes && categories!![0].id != -1) {
            createFilterFavorite(categories!!)
            setUpViewPager(viewPager, categories!!)
        } else if (!haveFavoriteDishes && categories!![0].id == -1) {
            categories?.removeAt(0)
            setUpViewPager(viewPager, categories!!)
        }
    }

    private fun createFilterFavorite(filters: MutableList<DishCategory>) {
        // The synthetic category is recognised by checkShowFavoriteCategory only through its id -1
        // at index 0.
        filters.add(POSITION_FAVORITE, DishCategory(-1, getString(R.string.menu_category_favorite), ""))
    }

    private fun setUpViewPager(viewPager: ViewPager?, categories: List<DishCategory>?) {
        // Old fragments are cleared first, so each call rebuilds every tab from the given list; a
        // null list leaves the pager empty.
        adapter?.clear()
        categories?.forEach {
            adapter?.addFragment(DishesFragment.newInstance(it.id, restaurantId, popupMessage), it.name)
        }
        viewPager?.adapter = adapter
        // Selection is reapplied after each rebuild because a favorites tab shifts every other
        // tab's index.
        categories?.apply { setCurrentItem(this) }
    }

    private fun setCurrentItem(categories: List<DishCategory>) {
        // Selects the tab whose category id equals the one from the intent, or the first tab when
        // none matches; for ids [-1, 5, 7] and categoryId 7 the pager opens at index 2.
        val itemId = categories
            .withIndex()
            .find { it.value.id == categoryId }?.index ?: 0
        viewPager?.currentItem = itemId
    }

    private fun createMessageNotWorking(restaurant: RestaurantDetails) {
        // Day values are shifted down by one to index the schedules list; the message combines
        // today's and the next day's hours.
        val currentDayOfWeekIndex = AppUtil.getCurrentDayOfWeek() - 1
        val nextDayOfWeekIndex = AppUtil.getNextDayOfWeek() - 1
        val currentScheduleStr = getScheduleStr(currentDayOfWeekIndex, restaurant)
        val nextScheduleStr = getScheduleStr(nextDayOfWeekIndex, restaurant)
        popupMessage = getString(R.string.restaurant_not_work_alert_msg,
            restaurant.name, currentScheduleStr, nextScheduleStr)
    }

    private fun getScheduleStr(dayIndex: Int, restaurant: RestaurantDetails): String {
        val sb = StringBuilder()
        // A day beyond the schedule list yields an empty string; for dayIndex 3 the list needs at
        // least four entries.
        if ((restaurant.schedules?.size ?: 0) >= (dayIndex + 1)) {
            val dayName = AppUtil.getDayNameById(this@RestaurantMenuActivity, dayIndex)
            sb.append(dayName).append(": ")
            // Status 0 marks a day off; a null or any other status prints the range as "dayName:
            // start-end".
            if (restaurant.schedules?.get(dayIndex)?.status != null && restaurant.schedules?.get(dayIndex)?.status == 0) {
                sb.append(getString(R.string.restaurant_day_off))
            } else {
                sb.append(restaurant.schedules?.get(dayIndex)?.start).append("-")
                    .append(restaurant.schedules?.get(dayIndex)?.end)
            }
        }
        return sb.toString()
    }
}
