/*
 * Shows the user's cashback history: a balance header and a transaction list drawn by
 * CashBackHistoryAdapter, filled by CashbackHistoryPresenter through the CashbackHistoryMvpView
 * callbacks implemented here. onCreate injects dependencies before attaching the view and builds
 * the adapter before the first load. Scrolling to the end asks the presenter to load again, and
 * each result that comes back through showOrders is appended to the list. Tapping a transaction
 * that has an order id opens the details of that order.
 */
package am.mister.misteram.ui.profile.cashback

import am.mister.misteram.App
import am.mister.misteram.R
import am.mister.misteram.data.analytic.Analytic
import am.mister.misteram.data.analytic.UserEvent
import am.mister.misteram.data.model.order.CashbackTransaction
import am.mister.misteram.ui.base.ActivityStack
import am.mister.misteram.ui.base.BaseActivity
import am.mister.misteram.ui.base.listener.EndlessRecyclerOnScrollListener
import am.mister.misteram.ui.base.listener.OnItemClickListener
import am.mister.misteram.ui.main.MainActivity
import am.mister.misteram.ui.order.details.OrderDetailsActivity
import am.mister.misteram.util.AppUtil
import am.mister.misteram.util.extensions.setVisible
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_cashback_history.*

class CashbackHistoryActivity : BaseActivity(), CashbackHistoryMvpView, OnItemClickListener {

    @Inject
    lateinit var presenter: CashbackHistoryPresenter

    @Inject
    lateinit var analytic: Analytic

    private lateinit var adapter: CashBackHistoryAdapter

    companion object {

        fun newIntent(context: Context): Intent {
            val intent = Intent(context, CashbackHistoryActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            return intent
        }

    }

    override fun onBackPressed() {
        // When opened without the main screen below it, back starts MainActivity on the profile
        // tab instead of leaving the app.
        if (!ActivityStack.instance.contains("main")) {
            startActivity(MainActivity.newIntent(this, MainActivity.TAB_PROFILE))
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before attachView because presenter is a lateinit field that only
        // inject sets.
        setContentView(R.layout.activity_cashback_history)
        (application as App).appComponent.inject(this)
        presenter.attachView(this)

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_arrow)

        textEmpty.setText(R.string.cashback_history_empty)

        // Starts from an empty mutable list that later results are appended to.
        adapter = CashBackHistoryAdapter(mutableListOf())
        adapter.onItemClickListener = this
        recyclerView.adapter = adapter
        // The cast requires the layout to give recyclerView a LinearLayoutManager; onLoadMore
        // makes the same call as the first load below.
        recyclerView.addOnScrollListener(object : EndlessRecyclerOnScrollListener(recyclerView.layoutManager as LinearLayoutManager) {
            override fun onLoadMore() {
                presenter.loadCashBackHistory()
            }
        })
        analytic.logFirebaseEvent(UserEvent.ViewCashbackHistory)
        // The first load is made after the adapter and scroll listener are in place, so its
        // results have somewhere to go.
        presenter.loadCashBackHistory()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is detached from this view when the screen is destroyed.
        presenter.detachView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The toolbar arrow goes through onBackPressed, so it gets the same main-screen
                // check as the system back button.
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun showProgress() {
        layoutProgress.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        layoutProgress.visibility = View.GONE
    }

    override fun showCashbackInfo(amount: Double, infoText: String) {
        // The list is made visible here, once the header data has arrived, not in onCreate.
        recyclerView.setVisible(true)
        adapter.setCashbackInfo(amount, infoText)
    }

    override fun showOrders(list: List<CashbackTransaction>) {
        adapter.updateItems(list)
    }

    override fun showNotAuthorized() {
        layoutNotAuth.visibility = View.VISIBLE
    }

    override fun showError() {
        AppUtil.createDefaultErrorAlert(this).show()
    }

    override fun showEmpty() {
        layoutEmpty.visibility = View.VISIBLE
    }

    override fun onItemClick(itemView: View, position: Int) {
        // position is an adapter position including the header, which getItem shifts by one; a
        // transaction without an order id ignores the tap.
        val orderId = adapter.getItem(position).orderId
        if (orderId != null) {
            startActivity(OrderDetailsActivity.newIntent(this, orderId, "tab_info"))
        }
    }

}
