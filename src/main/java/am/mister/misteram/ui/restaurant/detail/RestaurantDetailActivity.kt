/*
 * Hosts a restaurant detail fragment under an app bar, with a cart item in the menu. newIntent
 * stores a restaurant id and a company index as extras, and onCreate hands them to
 * RestaurantDetailFragment on first creation only. The screen adds "company" to ActivityStack in
 * onCreate and removes it in onDestroy, so the entry lasts as long as the activity. The menu
 * captured in onCreateOptionsMenu is reused in onResume to refresh the cart icon. Back and the up
 * arrow go to the main screen's restaurants tab when ActivityStack holds no "main" entry.
 */
package am.mister.misteram.ui.restaurant.detail

import am.mister.misteram.App
import am.mister.misteram.R
import am.mister.misteram.ui.base.ActivityStack
import am.mister.misteram.ui.base.BaseActivity
import am.mister.misteram.ui.base.CoordinatorOwner
import am.mister.misteram.ui.main.MainActivity
import am.mister.misteram.ui.order.view.OrderViewActivity
import am.mister.misteram.util.AppUtil

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.appbar.AppBarLayout

class RestaurantDetailActivity : BaseActivity(), CoordinatorOwner {

    /**
     * Stays null until onCreateOptionsMenu runs, so AppUtil.updateCartIcon may receive null from
     * onResume.
     */
    private var menu: Menu? = null

    /**
     * Without a "main" entry, the main screen opens on the restaurants tab and this activity
     * finishes so it does not remain beneath it.
     */
    override fun onBackPressed() {
        if (!ActivityStack.instance.contains("main")) {
            startActivity(MainActivity.newIntent(this, MainActivity.TAB_RESTAURANTS))
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_restaurant_detail)
        (application as App).appComponent
                .inject(this)

        // Paired with the remove in onDestroy; the two calls must stay balanced.
        ActivityStack.instance.add("company")

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_arrow)

        val intent = intent
        val extras = intent.extras

        // The fragment is added only on the first create; after recreation the restored
        // fragment is kept. Missing extras fall back to id 0 and index 0.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().apply {
            // For example, newIntent(context, 42, 3) gives the fragment id 42 and index 3.
            add(R.id.container, RestaurantDetailFragment.newInstance(
                    extras?.getInt(ARG_RESTAURANT_ID) ?: 0,
                    extras?.getInt(ARG_COMPANY_INDEX) ?: 0
            ))
            commit()
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the cart icon every time the screen returns, for example after coming back
        // from OrderViewActivity.
        AppUtil.updateCartIcon(menu)
        // Re-expands the app bar with animation on each resume, so a collapsed bar does not
        // persist across returns.
        findViewById<AppBarLayout>(R.id.appBarLayout)?.setExpanded(true, true)
    }

    override fun onDestroy() {
        // Removes the entry added in onCreate before the base teardown runs.
        ActivityStack.instance.remove("company")
        super.onDestroy()
    }

    /**
     * Looks the layout up by id on every call rather than caching it.
     */
    override fun getCoordinatorLayout() =
            findViewById<CoordinatorLayout>(live.dots.salateira.R.id.coordinatorLayout)

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.cart, menu)
        this.menu = menu
        // Refreshes the icon here too, covering a first onResume that ran with a null menu.
        AppUtil.updateCartIcon(this.menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_cart -> {
                // The cart item opens the order view on top of this screen.
                startActivity(Intent(this, OrderViewActivity::class.java))
                return true
            }
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else ->
                return super.onOptionsItemSelected(item)
        }
    }

    companion object {
        /**
         * Public keys, written by newIntent and read back in onCreate.
         */
        const val ARG_RESTAURANT_ID = "arg_restaurant_id"
        const val ARG_COMPANY_INDEX = "arg_company_index"

        fun newIntent(context: Context, restId: Int, companyIndex: Int) =
                Intent(context, RestaurantDetailActivity::class.java).apply {
                    putExtra(ARG_RESTAURANT_ID, restId)
                    putExtra(ARG_COMPANY_INDEX, companyIndex)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }
    }

}
