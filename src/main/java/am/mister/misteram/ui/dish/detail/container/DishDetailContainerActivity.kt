/*
 * Shows the dishes of one restaurant category as swipeable tabs, one DishDetailFragment per dish,
 * opening on the dish named in the intent. onCreate asks the presenter for the dish list. Unless
 * both the name and message extras arrived, it also asks for the restaurant. The presenter answers
 * through setUpViewPager and showRestaurant. showRestaurant sets the title and builds
 * popupMessage, which setUpViewPager passes into each new fragment, so only fragments built after
 * the message is set receive it. While alive the activity is registered in ActivityStack as
 * "company-dish".
 */
package am.mister.misteram.ui.dish.detail.container

import am.mister.misteram.App
import am.mister.misteram.R
import am.mister.misteram.domain.model.dish.Dish
import am.mister.misteram.domain.model.restaurant.RestaurantDetails
import am.mister.misteram.ui.base.ActivityStack
import am.mister.misteram.ui.base.BaseActivity
import am.mister.misteram.ui.base.adapters.ViewPagerAdapter
import am.mister.misteram.ui.dish.RestaurantMenuActivity
import am.mister.misteram.ui.dish.detail.content.DishDetailFragment
import am.mister.misteram.ui.order.view.OrderViewActivity
import am.mister.misteram.util.AppUtil
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject

class DishDetailContainerActivity : BaseActivity(), DishDetailContainerMvpView {

    /**
     * Filled by the injection in onCreate, which must run before attachView or any other use of
     * this lateinit field.
     */
    @Inject lateinit var presenter: DishDetailContainerPresenter

    private var adapter: ViewPagerAdapter? = null
    /**
     * Handed to every dish fragment; taken from the ARG_MESSAGE extra or built by
     * createMessageNotWorking, and reset to null when the restaurant reports workingNow == 1.
     */
    private var popupMessage: String? = null
    /**
     * Kept from onCreateOptionsMenu so onResume can refresh the cart badge; stays null until the
     * options menu has been created.
     */
    var menu: Menu? = null

    override fun onBackPressed() {
        // Without the restaurant menu or order details underneath, go to the restaurant menu instead
        if (!ActivityStack.instance.contains("company-dishes") &&
                !ActivityStack.instance.contains("order-details")) {
            // Missing extras fall back to id 0, and an empty restaurant name is passed on to the
            // menu screen.
            startActivity(RestaurantMenuActivity.newIntent(
                        this,
                        intent.getIntExtra(ARG_RESTAURANT_ID, 0),
                        "",
                        intent.getIntExtra(ARG_CATEGORY_ID, 0)))
            // Finishing here keeps this screen from staying under the newly opened menu.
            finish()
        }
        else
            super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dish_detail)
        (application as App).appComponent.inject(this)
        presenter.attachView(this)

        // Other screens look up these tags in ActivityStack; onDestroy removes this one.
        ActivityStack.instance.add("company-dish")

        adapter = ViewPagerAdapter(supportFragmentManager)

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_arrow)

        // Tabs take their titles from the dish names passed to addFragment in setUpViewPager.
        findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(findViewById<ViewPager>(R.id.viewPager))

        val extras = intent.extras
        val categoryId = extras?.getInt(ARG_CATEGORY_ID, 0)
        val restaurantId = extras?.getInt(ARG_RESTAURANT_ID, 0)

        // Both ids are null only when there are no extras; otherwise getInt yields 0 for absent
        // keys, so loadDish can be asked for restaurant 0 or category 0.
        if (restaurantId != null)
            categoryId?.let { presenter.loadDish(restaurantId, it) }

        // Only the six-argument newIntent puts both keys in, so every other launch fetches the
        // restaurant to get its name and working state.
        if (extras == null || !extras.containsKey(ARG_RESTAURANT_NAME) || !extras.containsKey(ARG_MESSAGE)) {
            if (restaurantId != null)
                presenter.getRestaurant(restaurantId)
        } else {
            title = extras.getString(ARG_RESTAURANT_NAME, "")
            popupMessage = extras.getString(ARG_MESSAGE)
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the cart badge on return from other screens, such as the cart opened from this
        // menu.
        AppUtil.updateCartIcon(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
        ActivityStack.instance.remove("company-dish")
        // Drops the fragments held by the adapter.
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
                // Routing the toolbar home button through onBackPressed gives it the same fallback
                // to the restaurant menu.
                onBackPressed()
                true
            }
            R.id.action_cart -> {
                startActivity(Intent(this, OrderViewActivity::class.java))
                true
            }
            else ->
                super.onOptionsItemSelected(item)
        }
    }

    /**
     * Runs on each emission of the dish source and rebuilds every page from scratch, so a repeated
     * emission does not duplicate tabs.
     */
    override fun setUpViewPager(dishes: List<Dish>) {
        adapter?.clear()

        val extras = intent.extras
        val restaurantId = extras?.getInt(ARG_RESTAURANT_ID)

        // This extra holds a dish id; setCurrentPosition converts it to a page index, and getInt
        // yields 0 when the key is absent.
        val position = extras?.getInt(ARG_DISH_ID)

        for (item in dishes)
            adapter?.addFragment(
                    DishDetailFragment.newInstance(item.id, restaurantId, popupMessage),
                    item.name
            )

        // The adapter is set only after all fragments are added, so the pager sees the full page
        // count.
        findViewById<ViewPager>(R.id.viewPager)?.adapter = adapter
        position?.let{ setCurrentPosition(dishes, it) }
        findViewById<ViewPager>(R.id.viewPager)?.computeScroll()
    }

    override fun showRestaurant(restaurantDetails: RestaurantDetails) {
        title = restaurantDetails.name

        val workingNow = restaurantDetails.workingNow
        if (workingNow != null && workingNow == 1)
            popupMessage = null
        else {
            createMessageNotWorking(restaurantDetails)
        }
    }

    /**
     * Linear search for the page whose dish id matches; with ids [5, 9, 12] and dishId 9 it
     * selects page 1, and with no match it stays on page 0.
     */
    private fun setCurrentPosition(dishes: List<Dish>, dishId: Int) {
        var pos = 0
        for (item in dishes)
            if (item.id != null && item.id == dishId) {
                pos = dishes.indexOf(item)
                break
            }

        findViewById<ViewPager>(R.id.viewPager)?.setCurrentItem(pos)
    }

    private fun createMessageNotWorking(restaurant: RestaurantDetails) {
        // Subtracting one turns the day numbers into indexes into restaurant.schedules, which
        // getScheduleStr uses directly.
        val currentDayNum = AppUtil.getCurrentDayOfWeek() - 1
        val nextDayNum = AppUtil.getNextDayOfWeek() - 1

        val scheduleCurrentDay = getScheduleStr(currentDayNum, restaurant)
        val scheduleNextDay = getScheduleStr(nextDayNum, restaurant)

        // The message template takes the restaurant name, today's schedule line and tomorrow's
        // schedule line, in that order.
        popupMessage = getString(R.string.restaurant_not_work_alert_msg,
                restaurant.name, scheduleCurrentDay, scheduleNextDay)
    }

    /**
     * Builds "Day: start-end", or the day name followed by the day-off text; it returns an empty
     * string when schedules is null or too short, e.g. size 3 with dayNum 3 fails 3 >= 4.
     */
    private fun getScheduleStr(dayNum: Int, restaurant: RestaurantDetails): String {

        val sb = StringBuilder()
        if ((restaurant.schedules?.size ?: 0) >= dayNum + 1) {
            sb.append(AppUtil.getDayNameById(this, dayNum))
                    .append(": ")
            // A status of 0 marks a day off, so no hours are shown.
            if (restaurant.schedules?.get(dayNum)?.status == 0)
                sb.append(getString(R.string.restaurant_day_off))
            else
                sb.append(restaurant.schedules?.get(dayNum)?.start)
                        .append("-")
                        .append(restaurant.schedules?.get(dayNum)?.end)
        }

        return sb.toString()
    }

    companion object {
        const val ARG_CATEGORY_ID = "arg_category_id"
        const val ARG_DISH_ID = "arg_dish_position"
        const val ARG_RESTAURANT_NAME = "arg_restaurant_name"
        const val ARG_RESTAURANT_ID = "arg_restaurant_id"
        private const val ARG_MESSAGE = "arg_message"

        /**
         * The only overload that carries a name and a message, which lets onCreate skip fetching
         * the restaurant.
         */
        fun newIntent(context: Context, restaurantId: Int, restaurantName: String, categoryId: Int, dishId: Int, message: String): Intent {
            return Intent(context, DishDetailContainerActivity::class.java).apply {
                putExtra(ARG_RESTAURANT_ID, restaurantId)
                putExtra(ARG_CATEGORY_ID, categoryId)
                putExtra(ARG_RESTAURANT_NAME, restaurantName)
                putExtra(ARG_DISH_ID, dishId)
                putExtra(ARG_MESSAGE, message)
            }
        }

        /**
         * Without name and message extras, onCreate loads the restaurant and showRestaurant
         * supplies the title and popup text.
         */
        fun newIntent(context: Context, restaurantId: Int, categoryId: Int, dishId: Int): Intent {
            return Intent(context, DishDetailContainerActivity::class.java).apply {
                putExtra(ARG_RESTAURANT_ID, restaurantId)
                putExtra(ARG_CATEGORY_ID, categoryId)
                putExtra(ARG_DISH_ID, dishId)
            }
        }
    }
}
