/*
 * Screen that lists the promos linked to a dish. onCreate injects dependencies, attaches the
 * presenter and sets up the toolbar and list. It then logs an analytics event and passes the promo
 * ids from the intent to the presenter. The presenter answers through showPromos, which refreshes
 * the adapter. The adapter must exist before that load, because the presenter calls back within
 * the same call.
 */
package am.mister.misteram.ui.dish.promo

import am.mister.misteram.App
import am.mister.misteram.R
import am.mister.misteram.data.analytic.Analytic
import am.mister.misteram.data.analytic.UserEvent
import am.mister.misteram.domain.model.restaurant.Promo
import am.mister.misteram.ui.base.BaseActivity
import am.mister.misteram.ui.restaurant.detail.promo.PromoAdapter

import android.os.Bundle
import android.view.MenuItem

import androidx.recyclerview.widget.LinearLayoutManager

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_dish_promos.*

class DishPromosActivity : BaseActivity(), DishPromosMvpView {

    companion object {
        /**
         * Extra key for an integer ArrayList of promo ids.
         */
        const val ARG_PROMO_IDS = "arg_promo_ids"
    }

    lateinit var adapter: PromoAdapter

    @Inject
    lateinit var presenter: DishPromosPresenter

    @Inject
    lateinit var analytic: Analytic

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dish_promos)
        (application as App).appComponent.inject(this)
        // The view is attached before loading so the presenter's callback has a target.
        presenter.attachView(this)

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_arrow)

        recyclerView.layoutManager = LinearLayoutManager(this)
        // Starts empty; this lateinit adapter must be set before loadPromosFromRealm calls
        // showPromos.
        adapter = PromoAdapter(emptyList())
        recyclerView.adapter = adapter

        analytic.logFirebaseEvent(UserEvent.ViewPromoFromDish)

        // Without extras nothing is loaded and the list stays empty.
        intent.extras?.let {
            val promoIds = it.getIntegerArrayList(ARG_PROMO_IDS)
            presenter.loadPromosFromRealm(promoIds)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The toolbar's up arrow behaves like the back button.
        if (id == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun showPromos(promos: List<Promo>) {
        adapter.update(promos)
    }
}
