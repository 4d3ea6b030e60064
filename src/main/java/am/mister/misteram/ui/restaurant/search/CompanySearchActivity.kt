/*
 * Search screen that sends typed text to CompanySearchPresenter and shows the returned restaurants
 * in a RecyclerView. onCreate injects dependencies, attaches the view, wires the adapter and the
 * cancel button, then watches the input; results arrive through showRestaurants. Tapping a row
 * either shows an alert or opens RestaurantDetailActivity and closes this screen.
 */
package am.mister.misteram.ui.restaurant.search

import am.mister.misteram.App
import am.mister.misteram.R
import am.mister.misteram.data.analytic.Analytic
import am.mister.misteram.data.analytic.UserEvent
import am.mister.misteram.domain.model.restaurant.Restaurant
import am.mister.misteram.ui.base.BaseActivity
import am.mister.misteram.ui.base.listener.OnItemClickListener
import am.mister.misteram.ui.restaurant.detail.RestaurantDetailActivity
import am.mister.misteram.ui.restaurant.list.RestaurantAdapter
import am.mister.misteram.util.AppUtil
import am.mister.misteram.util.extensions.clickWithThrottle

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_company_search.*

class CompanySearchActivity : BaseActivity(), CompanySearchMvpView, OnItemClickListener {

    @Inject
    lateinit var analytic: Analytic
    @Inject
    lateinit var presenter: CompanySearchPresenter

    private lateinit var adapter: RestaurantAdapter
    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, CompanySearchActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_company_search)
        (application as App).appComponent.inject(this)
        presenter.attachView(this)

        // Starts empty; the list fills only after the first non-blank query returns.
        adapter = RestaurantAdapter(emptyList())
        adapter.setItemClickListener(this)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter

        btnCancel.clickWithThrottle {
            onBackPressed()
        }


        inputSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                val text = editable?.toString()
                // Blank input such as "   " clears the list locally without a request; otherwise "
                // pizza " is sent as "pizza".
                if (text.isNullOrBlank()) {
                    adapter.update(emptyList())
                } else {
                    // Each text change starts another search; earlier ones are not cancelled here.
                    presenter.searchCompanies(text.trim())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        // Logged once per onCreate, so again after the activity is recreated.
        analytic.logFirebaseEvent(UserEvent.ViewCompanySearch)
    }

    override fun showRestaurants(restaurants: List<Restaurant>) {
        adapter.update(restaurants)
    }

    override fun onItemClick(itemView: View, position: Int) {
        // Ignores taps on positions past the current list, e.g. after a new search shrank it.
        if (adapter.itemCount > position) {
            val restaurant = adapter.getItem(position)
            // Status 2 shows an alert from resources instead of navigating.
            if (restaurant.status == 2) {
                val msg = getString(R.string.restaurant_pause_alert_msg)
                val title = getString(R.string.general_oops)
                AppUtil.createDefaultAlert(this, title, msg).show()
            } else {
                val intent = Intent(this, RestaurantDetailActivity::class.java)
                intent.putExtra("arg_restaurant_id", restaurant.id)
                // finish() drops the search screen, so going back from detail skips it.
                finish()
                startActivity(intent)
            }
        }
    }
}
