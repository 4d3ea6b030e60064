/*
 * Shows one order's details as tabs in a ViewPager. It is opened by an intent that carries the
 * order id and, optionally, a tab key to jump to. onCreate injects and attaches the presenter,
 * asks it to load the order, and builds an adapter that turns tab keys into fragments. When the
 * presenter delivers the details through showOrderDetails, the adapter is cleared and refilled
 * with only the tabs this order qualifies for, the TabLayout is rebound, and the favorite tab's
 * heart icon is set. The favorite fragment reports later toggles back through CheckFavorite so the
 * icon stays in step.
 */
package am.mister.misteram.ui.order.details

import am.mister.misteram.App
import am.mister.misteram.R
import am.mister.misteram.data.analytic.Analytic
import am.mister.misteram.data.analytic.UserEvent
import am.mister.misteram.domain.model.order.OrderDetails
import am.mister.misteram.ui.base.ActivityStack
import am.mister.misteram.ui.base.BaseActivity
import am.mister.misteram.ui.main.MainActivity
import am.mister.misteram.ui.order.details.dishes.OrderDetailsDishesFragment
import am.mister.misteram.ui.order.details.favorite.OrderDetailsFavoriteFragment
import am.mister.misteram.ui.order.details.info.OrderDetailsInfoFragment
import am.mister.misteram.ui.order.details.rating.RatingFragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout

import kotlinx.android.synthetic.main.activity_order_details.*

import javax.inject.Inject

/**
 * Implements the view side of the presenter contract; progress and details callbacks all land
 * here.
 */
class OrderDetailsActivity : BaseActivity(), OrderDetailsMvpView {
        @Inject
        lateinit var presenter: OrderDetailsPresenter

        @Inject
        lateinit var analytic: Analytic

        /**
         * Position of the favorite tab, set only when that tab is added; while it is -1, getTabAt
         * returns null, so icon updates do nothing.
         */
        private var indexTab = -1
        private var adapter: OrderDetailsViewPagerAdapter? = null

        /**
         * Callback handed to the favorite fragment so it can report the current favorite state; a
         * null state is ignored.
         */
        interface CheckFavorite {
                fun onCheck(isCheck: Boolean?)
        }

        override fun onBackPressed() {
                // Normal back only when a "main" entry is recorded in ActivityStack; otherwise the
                // main screen is started on its orders tab so back does not leave the app.
                if (ActivityStack.instance.contains("main")) {
                        super.onBackPressed()
                } else {
                        val intent = MainActivity.newIntent(this, MainActivity.TAB_ORDERS)
                        startActivity(intent)
                        finish()
                }
        }

        override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                setContentView(R.layout.activity_order_details)

                (application as App).appComponent.inject(this)
                // Injection must come before this, since presenter is lateinit; attaching before
                // loadData lets showProgress reach this view.
                presenter.attachView(this)

                // Paired with the remove in onDestroy so other screens can tell whether order
                // details is open.
                ActivityStack.instance.add("order-details")

                //Toolbar
                tabLayout?.tabMode = TabLayout.MODE_FIXED
                tabLayout?.tabGravity = TabLayout.GRAVITY_FILL
                setSupportActionBar(toolbar)
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_arrow)

                val layoutParams = toolbar?.layoutParams as AppBarLayout.LayoutParams
                // Zero clears all scroll flags, so the toolbar stays pinned instead of scrolling
                // away with content.
                layoutParams.scrollFlags = 0

                analytic.logFirebaseEvent(UserEvent.ViewOrderDetail)

                loadData()

                // Maps each tab key to its fragment, reading the order id from the intent each
                // time (0 when the extra is missing); any unknown key yields an empty Fragment.
                adapter = object : OrderDetailsViewPagerAdapter(supportFragmentManager) {
                        override fun getFragment(title: String): Fragment {
                                val orderId = intent.getIntExtra(EXTRA_ORDER_ID, 0)
                                when (title) {
                                        TAB_DISH -> return OrderDetailsDishesFragment.newInstance(orderId)
                                        TAB_INFO -> return OrderDetailsInfoFragment.newInstance(orderId)
                                        TAB_RATING -> return RatingFragment.newInstance(orderId)
                                        TAB_FAVORITE -> {
                                                val orderDetailsFavoriteFragment =
                                                        OrderDetailsFavoriteFragment.newInstance(orderId)
                                                // Only the favorite fragment gets a callback, which
                                                // refreshes the heart icon on this activity's
                                                // favorite tab.
                                                orderDetailsFavoriteFragment.setCheckFavorite(object : CheckFavorite {
                                                        override fun onCheck(isCheck: Boolean?) {
                                                                if (isCheck != null) this@OrderDetailsActivity.setIconFavorite(isCheck)
                                                        }
                                                })
                                                return orderDetailsFavoriteFragment
                                        }
                                }
                                return Fragment()
                        }
                }
        }

        private fun loadData() {
                val orderId = intent.getIntExtra(EXTRA_ORDER_ID, 0)
                // An id of 0 means the extra was absent, so no request is made and the progress
                // bar is never shown.
                if (orderId != 0) {
                        presenter.getOrderDetails(orderId)
                }
        }

        override fun onResume() {
                super.onResume()
                // Re-expands the app bar, animated, each time the screen returns to the
                // foreground.
                appBarLayout?.setExpanded(true, true)
        }

        override fun onDestroy() {
                super.onDestroy()
                // Detaching also runs any pending delayed favorite sync in the presenter and
                // clears the interactor's subscriptions.
                presenter.detachView()
                ActivityStack.instance.remove("order-details")
                adapter?.clear()
        }

        override fun onOptionsItemSelected(item: MenuItem): Boolean {
                when (item.itemId) {
                        // The toolbar's up arrow follows the same route as the back key, including
                        // the redirect to the main screen.
                        android.R.id.home -> {
                                onBackPressed()
                                return true
                        }
                }

                return super.onOptionsItemSelected(item)
        }

        override fun hideProgress() {
                progressBar?.visibility = View.GONE
        }

        override fun showProgress() {
                progressBar?.visibility = View.VISIBLE
        }

        override fun showOrderDetails(orderDetails: OrderDetails?) {
                // A null result or one without an id counts as not loaded and triggers another
                // request instead of building tabs.
                if(orderDetails?.id == null) {
                        loadData()
                        return
                }

                setUpViewPager(orderDetails)
                // Tabs are recreated from the adapter's titles here, so the favorite icon can only
                // be set after this call.
                tabLayout?.setupWithViewPager(viewPager)
                if (tabLayout?.getTabAt(indexTab) != null) {
                        setIconFavorite(orderDetails.isUserFavorites)
                }
                setTabMode()
        }

        private fun setTabMode() {
                adapter?.let {
                        // With four or more tabs in fixed mode, the first tab is switched to wrap
                        // its content with zero weight. This reaches into the TabLayout's first
                        // child as the strip of tab views.
                        if (it.count >= 4) {
                                if (tabLayout?.getChildAt(0) == null) return
                                val slidingTabStrip = tabLayout?.getChildAt(0) as LinearLayout
                                val textView = slidingTabStrip.getChildAt(0) as LinearLayout
                                val layoutParams = textView.layoutParams as LinearLayout.LayoutParams
                                layoutParams.weight = 0f
                                layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT
                                textView.layoutParams = layoutParams
                        }
                }
        }

        /**
         * Filled heart when the order is a favorite, outline heart otherwise.
         */
        fun setIconFavorite(isFavorite: Boolean) {
                val drawableFavorite: Int
                if (isFavorite) {
                        drawableFavorite = R.drawable.ic_heart_orange_filled
                } else {
                        drawableFavorite = R.drawable.ic_heart_orange
                }
                tabLayout?.getTabAt(indexTab)?.setIcon(drawableFavorite)
        }

        private fun setUpViewPager(orderDetails: OrderDetails) {
                // Clearing first keeps repeated deliveries of details from stacking duplicate
                // tabs.
                adapter?.clear()
                val tabTitle = resources.getStringArray(R.array.order_details_tabs)

                // A null dishes list still adds the tab, because a null size is not equal to 0;
                // only an empty list skips it.
                if (orderDetails.dishesData?.items?.size != 0) adapter?.addFragment(TAB_DISH, tabTitle[0])
                adapter?.addFragment(TAB_INFO, tabTitle[1])

                if (orderDetails.isShowReviewData) adapter?.addFragment(TAB_RATING, tabTitle[2])

                if (presenter.isAuth && orderDetails.isCanBeFavorite == true) {
                        // The favorite tab has no text title, only the heart icon set later.
                        adapter?.addFragment(TAB_FAVORITE, "")
                        // Last position after adding, e.g. dishes, info, rating, favorite gives 3;
                        // without rating it gives 2.
                        indexTab = adapter!!.count - 1
                }

                viewPager?.adapter = adapter
                selectTab()
        }

        private fun selectTab() {
                val bundle = intent.extras
                if (bundle != null) {
                        val screen = intent.extras!!.getString(EXTRA_SCREEN)
                        if(screen != null)
                        when (screen) {
                                // Positions are fixed; the count checks keep the index inside the
                                // adapter. For example, with three tabs, TAB_FAVORITE needs more
                                // than 3 and leaves the pager on its first tab; TAB_DISH and
                                // unknown keys also keep the first tab.
                                TAB_INFO -> viewPager.currentItem = 1
                                TAB_RATING -> if ((adapter?.count  ?: 0 )> 2) viewPager.currentItem = 2
                                TAB_FAVORITE -> if ((adapter?.count ?: 0) > 3) viewPager.currentItem = 3
                        }
                }
        }

        companion object {
                private const val EXTRA_ORDER_ID = "extra_order_id"
                private const val EXTRA_SCREEN = "extra_screen"
                const val TAB_DISH = "tab_dish"
                const val TAB_INFO = "tab_info"
                const val TAB_RATING = "tab_rating"
                const val TAB_FAVORITE = "tab_favorite"

                /**
                 * Opens the screen on its default first tab.
                 */
                fun newIntent(context: Context, orderId: Int): Intent {
                        val intent = Intent(context, OrderDetailsActivity::class.java)
                        intent.putExtra(EXTRA_ORDER_ID, orderId)
                        return intent
                }

                /**
                 * The screen value should be one of the TAB_ keys; selectTab uses it to choose the
                 * starting tab.
                 */
                fun newIntent(context: Context, orderId: Int, screen: String): Intent {
                        val intent = Intent(context, OrderDetailsActivity::class.java)
                        intent.putExtra(EXTRA_ORDER_ID, orderId)
                        intent.putExtra(EXTRA_SCREEN, screen)
                        return intent
                }
        }
}
