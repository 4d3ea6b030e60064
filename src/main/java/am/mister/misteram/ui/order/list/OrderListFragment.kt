/*
 * Shows the user's active orders in a pull-to-refresh list and a separate list of favorite
 * archived orders, and routes taps on rows to the cancel, tracking, details, rating and video
 * screens. The fragment is the view of an injected presenter. It attaches in onCreate and detaches
 * in onDestroy, and asks the presenter to load orders on view creation, on resume and on refresh.
 * The presenter answers through showOrders, showFavoriteOrder, showProgress, hideProgress,
 * showError and navigateToSuccessScreen. Star ratings picked in a row are written into the order's
 * review data and sent back to the presenter; a confirmed top score is saved directly, and a lower
 * one leads to the rate screen. An optional order id argument makes the list scroll once to that
 * order.
 */
package am.mister.misteram.ui.order.list

import am.mister.misteram.App
import am.mister.misteram.R
import am.mister.misteram.data.analytic.Analytic
import am.mister.misteram.data.analytic.UserEvent
import am.mister.misteram.domain.model.order.ArchivedOrder
import am.mister.misteram.domain.model.order.active.Order
import am.mister.misteram.domain.model.order.review.ReviewDataShort
import am.mister.misteram.ui.base.listener.OnItemClickListener
import am.mister.misteram.ui.base.listener.OnRatingConfirmListener
import am.mister.misteram.ui.base.listener.OnRatingSelectedListener
import am.mister.misteram.ui.main.MainActivity
import am.mister.misteram.ui.order.cancel.CancelActivity
import am.mister.misteram.ui.order.complete.ReviewCompleteActivity
import am.mister.misteram.ui.order.details.OrderDetailsActivity
import am.mister.misteram.ui.order.rate.RateActivity
import am.mister.misteram.ui.order.tracking.OrderTrackingActivity
import am.mister.misteram.ui.order.watch.WatchActivity
import am.mister.misteram.ui.profile.history.HistoryActivity
import am.mister.misteram.util.AppUtil
import am.mister.misteram.util.extensions.setVisible
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_order_list.*

class OrderListFragment : Fragment(), OrderListMvpView,
    OnItemClickListener,
    SwipeRefreshLayout.OnRefreshListener,
    OnRatingConfirmListener,
    OnRatingSelectedListener {

    @Inject
    lateinit var presenter: OrderListPresenter
    // Created in setAdapter during onViewCreated and null before that, so the null-safe calls in
    // the presenter callbacks skip work that arrives before the list exists.
    private var adapter: OrdersAdapter? = null
    // Holds the confirm button of the last row whose top-score rating was saved, so showProgress
    // and hideProgress can disable and re-enable it while the review request runs.
    private var btnConfirmRate: Button? = null
    private var favoriteAdapter: AdapterFavoriteOrders? = null
    @Inject
    lateinit var analytic: Analytic


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity?.application as App).appComponent.inject(this)
        // presenter is lateinit and filled only by the injection above, so attachView must come
        // after it; the casts also require the host to be a MainActivity whose application is App,
        // or they throw.
        presenter.attachView(this)
        showTitle()
        (activity as MainActivity).appBarLayout?.setExpanded(true, true)

        // Without this flag the two menu callbacks below are never called.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Hides the cart item that the host may already have added, then adds the history item on
        // top.
        menu.findItem(R.id.action_cart)?.isVisible = false
        inflater.inflate(R.menu.orders_history, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_orders_history) {
            startActivity(HistoryActivity.newInstance(activity!!))
        }
        // The superclass result is returned even when history was opened, so the tap is not
        // reported as consumed here.
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_order_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The empty-state text view is found through an R class from another package, while the
        // text comes from this app's resources.
        view.findViewById<TextView>(live.dots.salateira.R.id.textEmpty).setText(R.string.orders_empty_msg)

        recyclerViewFavoriteOrders?.layoutManager = LinearLayoutManager(activity)

        // The favorites adapter starts empty so that showFavoriteOrder has something to update
        // whenever the presenter answers.
        setAdapterFavorite()
        layoutRefresh?.setOnRefreshListener(this)
        layoutRefresh?.setColorSchemeResources(R.color.ma_orange)
        recyclerViewOrders?.layoutManager = LinearLayoutManager(activity)
        recyclerViewOrders?.setHasFixedSize(true)
        setAdapter(recyclerViewOrders)
        // Both presenter calls run on every view creation, loadOrders first; onResume calls
        // loadOrders again.
        presenter.loadOrders()
        presenter.getOrders()
    }

    override fun onResume() {
        super.onResume()
        presenter.loadOrders()
        // Favorites are fetched again only while the empty-state view is visible, which showOrders
        // sets when the last list it got was empty.
        if (scrollViewEmpty != null && scrollViewEmpty.visibility == View.VISIBLE)
            presenter.getFavoriteArchiveOrder()

        showTitle()
    }

    override fun showOrders(orders: List<Order>, isCashbackAvailable: Boolean, timezone: String) {
        // For example, an empty list shows the empty state and leaves the favorites layout as it
        // is, while three orders hide both the empty state and the favorites.
        scrollViewEmpty?.setVisible(orders.isEmpty())
        if (orders.isNotEmpty())
            layoutFavoriteOrders?.visibility = View.GONE
        adapter?.isCashbackAvailable = isCashbackAvailable
        adapter?.timezone = timezone
        adapter?.update(orders)
        // Stops the spinner started by a swipe, since onRefresh only asks the presenter to load.
        layoutRefresh?.isRefreshing = false
        scrollToOrder(orders)
    }

    private fun scrollToOrder(orders: List<Order>) {
        // A missing argument gives 0, so a scroll happens then only if some order has id 0.
        val orderId = arguments?.getInt(ARG_ORDER_ID, 0) ?: 0
        val position = orders.indexOfFirst { it.id == orderId }
        if (position != -1) {
            // If no layout manager is set, the method returns before removing the argument, so a
            // later showOrders can still scroll; once the scroll is done the argument is removed
            // so refreshes do not jump back.
            recyclerViewOrders?.layoutManager?.scrollToPosition(position) ?: return
            arguments?.remove(ARG_ORDER_ID)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun onItemClick(itemView: View, position: Int) {
        // Favorite rows are told apart by the clicked view's id, and position then indexes
        // favoriteAdapter rather than the active-orders adapter.
        if (itemView.id == live.dots.salateira.R.id.layout_order_favorite) {
            analytic.logFirebaseEvent(UserEvent.TapFavoriteOrderFromActiveOrders)
            // A favorite with a null id opens details for id 0.
            favoriteAdapter?.getItem(position)?.let { startActivity(OrderDetailsActivity.newIntent(requireContext(), it.id ?: 0)) }
        } else {
            // The when has no else branch, so clicks on any other view id in an active row do
            // nothing.
            adapter?.getItem(position)?.let { item ->
                when (itemView.id) {
                    live.dots.salateira.R.id.layoutCancel ->
                        startActivity(
                            CancelActivity.newIntent(
                                requireContext(),
                                item.restaurant?.name ?: "",
                                item.id,
                                item.number ?: ""
                            )
                        )
                    live.dots.salateira.R.id.layoutCourier -> startActivity(
                        OrderTrackingActivity.newIntent(
                            requireContext(),
                            item.id
                        )
                    )
                    live.dots.salateira.R.id.layoutDetails -> startActivity(
                        OrderDetailsActivity.newIntent(
                            requireContext(),
                            item.id
                        )
                    )
                    live.dots.salateira.R.id.btnComment -> startActivity(RateActivity.newIntent(requireContext(), item.id))
                    live.dots.salateira.R.id.layoutWatch -> showVideoStream(item)
                }
            }
        }
    }

    private fun showVideoStream(order: Order) {
        // When this flag is set, an info alert is shown instead of opening the stream screen;
        // missing stream or restaurant fields become empty strings.
        if (order.isShowVideoStreamUpcomingPopupData)
            AppUtil.createStreamInfoAlert(requireContext(), order.videoStreamPopupData).show()
        else
            startActivity(
                WatchActivity.newIntent(
                    requireContext(),
                    order.id,
                    order.videoStreamData?.streamAddressEncoded ?: "",
                    order.videoStreamData?.infoButtonName ?: "",
                    order.videoStreamData?.infoButtonUrl ?: "",
                    order.restaurant?.name ?: "",
                    order.restaurant?.address ?: ""
                )
            )
    }


    override fun onRefresh() {
        presenter.loadOrders()
    }

    override fun onRatingConfirmed(
        view: Button,
        orderId: Int,
        companyRating: Int,
        courierRating: Int,
        showCourierRating: Boolean
    ) {
        // The order is taken from the adapter here, whereas onRatingSelected looks it up through
        // the presenter; its stored review messages are reused for the short review.
        val order = adapter?.getOrderById(orderId)
        val reviewData = order?.reviewData
        val companyReviewData = reviewData?.companyReviewData
        val courierReviewData = reviewData?.courierReviewData

        // Anything below the top rating asks for a comment on the rate screen first
        if (companyRating < 5 || (courierRating < 5 && showCourierRating)) {
            // For example, company 5 and courier 3 with the courier rating shown asks for a
            // comment; with the courier rating hidden the 3 is ignored and the review is saved
            // directly.
            AppUtil.createCommentNeededAlert(
                requireContext(),
                DialogInterface.OnClickListener { _, _ ->
                    presenter.updateOrder(order)
                    // The order is passed to updateOrder first, so the ratings already picked go
                    // to the presenter before the rate screen opens.
                    startActivity(RateActivity.newIntent(requireContext(), orderId))
                }
            ).show()
        } else {
            // Stored before saveReview so the progress callbacks it may trigger act on this
            // button.
            btnConfirmRate = view
            val rds = ReviewDataShort(
                orderId, companyRating, courierRating,
                companyReviewData?.message, courierReviewData?.message ?: ""
            )
            presenter.saveReview(rds)
        }
    }

    override fun showProgress() {
        progressBar?.setVisible(true)
        btnConfirmRate?.isEnabled = false
        btnConfirmRate?.setTextColor(ContextCompat.getColor(requireContext(), R.color.ma_icon_gray))
    }

    override fun hideProgress() {
        progressBar?.setVisible(false)
        btnConfirmRate?.isEnabled = true
        btnConfirmRate?.setTextColor(ContextCompat.getColor(requireContext(), R.color.ma_white))
        // Also ends a swipe refresh, since any finished request can hide the progress.
        layoutRefresh?.isRefreshing = false
    }

    override fun showError() {
        Toast.makeText(activity, R.string.general_alert_default_error_msg, Toast.LENGTH_SHORT).show()
    }

    override fun navigateToSuccessScreen(companyRating: Int, courierRating: Int, isCourierRatingAvailable: Boolean) {
        startActivity(ReviewCompleteActivity.newIntent(requireContext(), companyRating, courierRating, isCourierRatingAvailable))
    }

    override fun onRatingSelected(view: SimpleRatingBar, orderId: Int, rating: Int) {
        val order = presenter.getOrderById(orderId)
        when {
            // The new rating is written into the order object the presenter returns; if its review
            // data is null or the bar id is not matched, nothing changes, but updateOrder is still
            // called.
            view.id == live.dots.salateira.R.id.ratingBarCompany -> order?.reviewData?.companyReviewData?.rating = rating
            view.id == live.dots.salateira.R.id.ratingBarCourier -> order?.reviewData?.courierReviewData?.rating = rating
        }
        presenter.updateOrder(order)
    }

    override fun showFavoriteOrder(orders: List<ArchivedOrder>) {
        layoutFavoriteOrders?.setVisible(orders.isNotEmpty())
        favoriteAdapter?.update(orders)
    }

    private fun setAdapterFavorite() {
        favoriteAdapter = AdapterFavoriteOrders(emptyList())
        recyclerViewFavoriteOrders?.adapter = favoriteAdapter
        favoriteAdapter?.setItemClickListener(this)

    }

    private fun setAdapter(recyclerView: RecyclerView) {
        adapter = OrdersAdapter(mutableListOf<Order>())
        adapter!!.setItemClickListener(this)
        adapter!!.setOnRatingConfirmListener(this)
        adapter!!.setOnRatingSelectedListener(this)

        // The same adapter supplies the paint, visibility and margin of each divider, so divider
        // look follows the adapter's rows.
        recyclerView.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(activity)
                .paintProvider(adapter)
                .visibilityProvider(adapter)
                .marginProvider(adapter)
                .build()
        )

        recyclerView.adapter = adapter
    }

    private fun showTitle() {
        activity?.setTitle(R.string.orders_title)
    }

    companion object {
        fun newInstance(): OrderListFragment {
            return OrderListFragment()
        }

        const val ARG_ORDER_ID = "arg_order_id"

        /**
         * Stores the id that scrollToOrder reads and then removes after the first successful
         * scroll.
         */
        fun newInstance(orderId: Int): OrderListFragment {
            return OrderListFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_ORDER_ID, orderId)
                }
            }
        }
    }
}
