/*
 * Shows the user's archived orders as a paged list, opens an order's details on tap and toggles an
 * order's favorite mark. The presenter is attached right after injection and asked for the first
 * page only after the adapter exists. Its results come back through showHistory, addOrders and
 * updateOrder, which all do nothing while the adapter is null. Scrolling near the end asks the
 * presenter for the next page. The activity adds the "profile-history" entry to ActivityStack when
 * created and removes it when destroyed.
 */
package am.mister.misteram.ui.profile.history

import am.mister.misteram.App
import am.mister.misteram.R
import am.mister.misteram.data.analytic.Analytic
import am.mister.misteram.data.analytic.UserEvent
import am.mister.misteram.domain.model.order.ArchivedOrder
import am.mister.misteram.ui.base.ActivityStack
import am.mister.misteram.ui.base.BaseActivity
import am.mister.misteram.ui.base.listener.EndlessRecyclerOnScrollListener
import am.mister.misteram.ui.base.listener.OnOrderItemClickListener
import am.mister.misteram.ui.main.MainActivity
import am.mister.misteram.ui.order.details.OrderDetailsActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.actitity_orders_history.*
import javax.inject.Inject

class HistoryActivity : BaseActivity(), HistoryMvpView, OnOrderItemClickListener {

    companion object {

        fun newInstance(context: Context): Intent {
            return Intent(context, HistoryActivity::class.java)
        }

        /**
         * Same target as newInstance, but with FLAG_ACTIVITY_CLEAR_TASK added to the intent.
         */
        fun newIntent(context: Context): Intent {
            val intent = Intent(context, HistoryActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            return intent
        }
    }

    @Inject lateinit var analytic: Analytic
    @Inject lateinit var presenter: HistoryPresenter

    private var adapter: HistoryAdapter? = null

    override fun onBackPressed() {
        // With no "main" entry in ActivityStack, going back would leave the app, so the main
        // screen is opened instead, on the profile tab.
        if (!ActivityStack.instance.contains("main")) {
            startActivity(MainActivity.newIntent(this, MainActivity.TAB_PROFILE))
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.actitity_orders_history)

        (application as App).appComponent.inject(this)
        // Must follow the inject call above: presenter is lateinit, so reading it before injection
        // throws UninitializedPropertyAccessException.
        presenter.attachView(this)

        // Paired with the remove in onDestroy, so the entry is present only while this screen is
        // alive.
        ActivityStack.instance.add("profile-history")

        textEmpty?.setText(R.string.profile_history_empty)

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_arrow)

        // Has to run before loadHistoryInitialPage, or the first page reaches a null adapter and
        // is silently dropped.
        setAdapter(recyclerView)

        analytic.logFirebaseEvent(UserEvent.ViewOrderHistory)

        presenter.loadHistoryInitialPage()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
        ActivityStack.instance.remove("profile-history")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The toolbar arrow goes through the same check as the back key, so it also
                // reopens the main screen when "main" is absent.
                onBackPressed()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    //-------------------------------
    // MVP
    //-------------------------------

    override fun showProgress() {
        progressBar?.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        progressBar?.visibility = View.GONE
    }

    override fun showHistory(archivedOrders: List<ArchivedOrder>) {
        // Replaces the whole list, unlike addOrders, which appends a page.
        adapter?.update(archivedOrders)
    }

    override fun addOrders(archivedOrders: List<ArchivedOrder>) {
        adapter?.addOrders(archivedOrders)
    }

    override fun updateOrder(archivedOrder: ArchivedOrder?) {
        // Null orders and a missing adapter are ignored rather than failing.
        if (archivedOrder != null && adapter != null) {
            adapter!!.updateOrder(archivedOrder)
        }
    }

    override fun showEmpty() {
        // Only shows the empty layout; nothing in this class hides it again.
        layoutEmpty?.visibility = View.VISIBLE
    }

    //-------------------------------
    // PRIVATE
    //-------------------------------

    private fun setAdapter(recyclerView: RecyclerView) {
        adapter = HistoryAdapter(emptyList())
        adapter!!.onOrderItemClickListener = this
        recyclerView.adapter = adapter
        recyclerView.setHasFixedSize(true)

        setLinearLayoutManager(recyclerView)

        // The listener casts the layout manager to LinearLayoutManager, so setLinearLayoutManager
        // must run first; on a null manager the cast would throw.
        recyclerView.addOnScrollListener(
                object : EndlessRecyclerOnScrollListener(recyclerView.layoutManager as LinearLayoutManager) {
                    override fun onLoadMore() {
                        presenter.loadHistoryNextPage()
                    }
                }
        )
    }

    private fun setLinearLayoutManager(recyclerView: RecyclerView) {
        val linearLayoutManager = LinearLayoutManager(this)
        recyclerView.layoutManager = linearLayoutManager
    }

    //-------------------------------
    // Item clicks
    //-------------------------------

    override fun onItemClick(itemView: View, position: Int) {
        // Skips positions that are no longer in the list: with 5 items, a click reported at
        // position 5 does nothing.
        if (adapter!!.itemCount > position) {
            presenter.runDelayedPost()
            val order = adapter?.getItem(position)
            if (order != null) {
                // Throws if the order has a null id.
                startActivity(OrderDetailsActivity.newIntent(this, order.id!!))
            }
        }
    }

    override fun onMarkFavoriteOrder(position: Int, order: ArchivedOrder) {
        // The event is picked from the state before the toggle: an order already marked favorite
        // logs an unmark. A null id is logged as 0.
        if (order.isUserFavorites) analytic.unmarkOrderFavorite(order.id ?: 0)
        else analytic.markOrderFavorite(order.id ?: 0)
        presenter.markUnmarkOrder(order)
    }

}
