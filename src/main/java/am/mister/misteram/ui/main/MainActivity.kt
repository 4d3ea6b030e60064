/*
 * Main screen with a four-tab bottom navigation over restaurant, order, notification and profile
 * fragments, each kept in fragmentList at the index of its TAB_ constant. onCreate wires the
 * views, builds the list and selects the saved or requested tab. It then asks MainPresenter for
 * order counts, language, user state and an update check, and the presenter reports back through
 * MainMvpView to set tab badges or show the update dialog. A local "refresh-notifications"
 * broadcast re-requests user state while the activity lives, and onTabSelected swaps fragments by
 * hiding and showing them with lifecycle caps.
 */
package am.mister.misteram.ui.main

import am.mister.misteram.App
import am.mister.misteram.R
import am.mister.misteram.ui.base.ActivityStack
import am.mister.misteram.ui.base.BaseActivity
import am.mister.misteram.ui.base.CoordinatorOwner
import am.mister.misteram.ui.map.MapActivity
import am.mister.misteram.ui.notifications.NotificationsFragment
import am.mister.misteram.ui.order.list.OrderListFragment
import am.mister.misteram.ui.order.view.OrderViewActivity
import am.mister.misteram.ui.profile.ProfileFragment
import am.mister.misteram.ui.restaurant.detail.RestaurantDetailFragment
import am.mister.misteram.ui.restaurant.list.RestaurantListFragment
import am.mister.misteram.util.AppUtil

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationAdapter
import com.google.android.material.appbar.AppBarLayout

import javax.inject.Inject

class MainActivity : BaseActivity(), MainMvpView, AHBottomNavigation.OnTabSelectedListener, CoordinatorOwner {
    @Inject
    lateinit var presenter: MainPresenter

    private var toolbar: Toolbar? = null
    var appBarLayout: AppBarLayout? = null
    /**
     * Kept from onCreateOptionsMenu so onResume can refresh the cart icon; it is null until the
     * menu has been created.
     */
    private var menu: Menu? = null

    private var bottomNavigation: AHBottomNavigation? = null
    /**
     * Tab fragments indexed by tab position; onTabSelected reads it by position, so it must hold
     * one entry per tab before any tab is selected.
     */
    private val fragmentList: MutableList<Fragment> = ArrayList<Fragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        (application as App).appComponent.inject(this)
        // The view is attached right after injection so the presenter calls later in onCreate have
        // a view to report to; it is detached in onDestroy.
        presenter.attachView(this)
        // The "main" entry added here is removed again in onDestroy.
        ActivityStack.instance.add("main")
        appBarLayout = findViewById(live.dots.salateira.R.id.appBarLayout)
        toolbar = findViewById(live.dots.salateira.R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_map_marker_white)
        bottomNavigation = findViewById(R.id.bottomNavigation)
        val adapter = AHBottomNavigationAdapter(this, R.menu.main_navigation)
        adapter.setupWithBottomNavigation(bottomNavigation)
        bottomNavigation?.setUseElevation(false)
        bottomNavigation?.setDefaultBackgroundColor(ContextCompat.getColor(this, R.color.ma_white))
        bottomNavigation?.setAccentColor(ContextCompat.getColor(this, R.color.ma_primary))
        bottomNavigation?.setInactiveColor(ContextCompat.getColor(this, R.color.ma_icon_gray))
        bottomNavigation?.titleState = AHBottomNavigation.TitleState.ALWAYS_SHOW
        bottomNavigation?.setNotificationBackgroundColor(ContextCompat.getColor(this, R.color.ma_orange))
        // fragmentList is filled below before any tab is selected, since onTabSelected indexes
        // into it.
        bottomNavigation?.setOnTabSelectedListener(this)
        fragmentList.clear()
        fragmentList.add(OrderListFragment.newInstance())
        fragmentList.add(NotificationsFragment.newInstance())
        fragmentList.add(ProfileFragment.newInstance())
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // A nonzero single-restaurant id makes the restaurants tab show that restaurant's detail
        // instead of the list. Either way it goes in at index 0, shifting orders, notifications
        // and profile to 1, 2 and 3 to match the TAB_ constants.
        if (presenter.getSingleRestaurantInCityId() != 0) {
            fragmentList.add(
                    0, RestaurantDetailFragment.newInstance(presenter.getSingleRestaurantInCityId()))
        } else {
            fragmentList.add(0, RestaurantListFragment.newInstance())
        }
        // A tab saved by a recreated activity takes precedence over the launching intent's extras.
        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_SELECTED_TAB)) {
            selectTab(savedInstanceState.getInt(ARG_SELECTED_TAB, TAB_RESTAURANTS))
        } else {
            selectCurrentTab()
        }
        presenter.updateOrderCount()
        // Unregistered in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(
                messageReceiver,
                IntentFilter("refresh-notifications"))
        updateUserState()
        presenter.loadLang()
        presenter.checkUpdateApp(this)
    }

    /**
     * Reads the tab from the launching intent. A value at or past the list size is clamped to the
     * last tab (7 with four fragments gives 3), and a missing key gives TAB_RESTAURANTS.
     */
    private fun selectCurrentTab() {
        val extras = intent.extras
        val i: Int
        i = if (extras != null && extras.containsKey(ARG_SELECTED_TAB)) {
            if (extras.getInt(ARG_SELECTED_TAB, TAB_RESTAURANTS) < fragmentList.size) {
                extras.getInt(ARG_SELECTED_TAB, TAB_RESTAURANTS)
            } else {
                fragmentList.size - 1
            }
        } else {
            TAB_RESTAURANTS
        }
        selectTab(i)
    }

    /**
     * A null tab is ignored.
     */
    fun selectTab(selectedTab: Int?) {
        selectedTab?.let { bottomNavigation?.setCurrentItem(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the current tab so onCreate can restore it; bottomNavigation must already have
        // been set up in onCreate.
        outState.putInt(ARG_SELECTED_TAB, bottomNavigation!!.currentItem)
        super.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        AppUtil.updateCartIcon(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver)
        ActivityStack.instance.remove("main")
    }

    /**
     * Switches tab when the activity receives a new intent. Extras without the key select
     * TAB_RESTAURANTS, and unlike selectCurrentTab the value is not clamped to the list size.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val extras = intent.extras
        if (extras != null) {
            val i = extras.getInt(ARG_SELECTED_TAB, TAB_RESTAURANTS)
            bottomNavigation?.currentItem = i
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        this.menu = menu
        val menuInflater = menuInflater
        menuInflater.inflate(R.menu.cart, menu)
        // The cart badge is refreshed as soon as the menu exists, and again in each onResume.
        AppUtil.updateCartIcon(menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        return when (id) {
            R.id.action_cart -> {
                startActivity(Intent(this, OrderViewActivity::class.java))
                true
            }
            android.R.id.home -> {
                // The home indicator, drawn as a map marker, opens MapActivity with the arguments
                // true and false.
                val i = MapActivity.newIntent(this, true, false)
                startActivity(i)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Adds the target fragment once, tagged by its class simple name, then hides the fragment at
     * the current item and caps it at STARTED. It lets the target reach RESUMED, shows it and
     * commits synchronously. If the target is still not visible afterwards, a replace transaction
     * puts it in the container on its own. Always returns true.
     */
    override fun onTabSelected(position: Int, wasSelected: Boolean): Boolean {
        val fragmentManager = supportFragmentManager
        val ft = fragmentManager.beginTransaction()
        val fragment = fragmentList[position]
        // The tag lookup stops a fragment from being added twice when its tab is selected again.
        if (fragmentManager.findFragmentByTag(fragment.javaClass.simpleName) == null) {
            ft.add(R.id.content, fragment, fragment.javaClass.simpleName)
        }
        val oldFragment = fragmentList[bottomNavigation!!.currentItem]
        ft.hide(oldFragment)
        if (oldFragment.isAdded) {
            // The hidden tab stays started but not resumed while another tab is in front.
            ft.setMaxLifecycle(oldFragment, Lifecycle.State.STARTED)
        }
        if (fragment.isAdded) {
            ft.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
        }
        ft.show(fragment)
        // commitNow applies the transaction before the isVisible check below reads the result.
        ft.commitNow()
        if (!fragment.isVisible) {
            val replaceTransaction = fragmentManager
                    .beginTransaction()
                    .replace(R.id.content, fragment, fragment.javaClass.simpleName)
            if (fragment.isAdded) {
                replaceTransaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
            }
            replaceTransaction.commitNow()
        }
        return true
    }

    override fun showUnreadNotificationsCount(count: Int) {
        // Badge text: 12 gives "9+", 3 gives "3", and 0 or less gives an empty string.
        if (count > 9) {
            bottomNavigation?.setNotification("9+", TAB_NOTIFICATIONS)
        } else {
            bottomNavigation?.setNotification(if (count > 0) count.toString() + "" else "", TAB_NOTIFICATIONS)
        }
    }

    override fun showActiveOrdersCount(count: Int) {
        // Same rule as the notifications badge but without the cap, so 15 gives "15".
        bottomNavigation?.setNotification(if (count > 0) count.toString() + "" else "", TAB_ORDERS)
    }

    override fun getCoordinatorLayout(): CoordinatorLayout {
        return findViewById(live.dots.salateira.R.id.coordinatorLayout)
    }

    /**
     * Created at construction, so it exists before onCreate registers it.
     */
    private val messageReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            updateUserState()
        }
    }

    fun updateUserState() {
        presenter.getUserState()
    }

    override fun popupHaveUpdate() {
        AlertDialog.Builder(this)
                .setTitle(getString(R.string.update_soft_title))
                .setMessage(getString(R.string.update_soft_message))
                .setPositiveButton(getString(R.string.update_update)) { dialog, _ ->
                    startActivity(AppUtil.toPlayMarket())
                    dialog.dismiss()
                }.setNegativeButton(getString(R.string.update_skip)) { dialog, _ -> dialog.dismiss() }
                .create()
                .show()
    }

    companion object {
        /**
         * Tab positions; they must match the insertion order of fragmentList in onCreate and the
         * item order of the navigation built from R.menu.main_navigation.
         */
        const val TAB_RESTAURANTS = 0
        const val TAB_ORDERS = 1
        const val TAB_NOTIFICATIONS = 2
        const val TAB_PROFILE = 3
        private const val EXTRA_ORDER_ID = "extra_order_id"
        private const val EXTRA_FILTER_ID = "extra_filter_id"
        const val ARG_SELECTED_TAB = "arg_selected_tab"
        fun newIntent(context: Context, tab: Int): Intent {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra(ARG_SELECTED_TAB, tab)
            // CLEAR_TASK with NEW_TASK starts the activity in a fresh task, finishing the
            // activities already in it.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            return intent
        }

        /**
         * The id is stored as the order id for TAB_ORDERS and as the filter id for any other tab.
         */
        fun newIntent(context: Context, tab: Int, id: Int): Intent {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra(ARG_SELECTED_TAB, tab)
            if (tab == TAB_ORDERS) {
                intent.putExtra(EXTRA_ORDER_ID, id)
            } else {
                intent.putExtra(EXTRA_FILTER_ID, id)
            }
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            return intent
        }
    }
}
