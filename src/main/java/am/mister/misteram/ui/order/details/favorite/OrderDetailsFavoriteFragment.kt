/*
 * Shows and edits whether an order is a user favorite and what its custom title is. The order id
 * comes from the fragment arguments, the presenter loads the details, and showOrderDetails caches
 * them and fills the switch and the title field. A switch click logs an analytics event, asks the
 * presenter to toggle the favorite, flips the cached flag and reports the switch state to the
 * CheckFavorite listener. Pressing Done, Search or Enter in the title field sends a changed title
 * to the presenter. Injection in onCreate must run before onViewCreated, which uses the presenter.
 */
package am.mister.misteram.ui.order.details.favorite

import am.mister.misteram.App
import am.mister.misteram.R
import am.mister.misteram.data.analytic.Analytic
import am.mister.misteram.data.analytic.UserEvent
import am.mister.misteram.domain.model.order.OrderDetails
import am.mister.misteram.ui.order.details.OrderDetailsActivity
import am.mister.misteram.ui.order.details.OrderDetailsMvpView
import am.mister.misteram.ui.order.details.OrderDetailsPresenter
import am.mister.misteram.util.ViewUtil

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.fragment.app.Fragment

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_order_details_favorite.*

class OrderDetailsFavoriteFragment : Fragment(), OrderDetailsMvpView, TextView.OnEditorActionListener {

    @Inject
    lateinit var presenter: OrderDetailsPresenter

    // This listener is optional; when it is set, each switch click passes it the switch's checked
    // state.
    private var checkFavorite: OrderDetailsActivity.CheckFavorite? = null

    fun setCheckFavorite(checkFavorite: OrderDetailsActivity.CheckFavorite) {
        this.checkFavorite = checkFavorite
    }

    @Inject
    lateinit var analytic: Analytic

    private var orderDetails: OrderDetails? = null

    companion object {
        private const val ARG_ORDER_ID = "arg_order_id"
        fun newInstance(orderId: Int) =
            OrderDetailsFavoriteFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_ORDER_ID, orderId)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity?.application as App).appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_order_details_favorite, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
        inputFavoriteName?.setOnEditorActionListener(this)
        loadData()
        switchFavorite?.setOnClickListener {
            orderDetails?.let { details ->
                if (details.isUserFavorites) {
                    // A missing order id is logged as 0.
                    analytic.unmarkOrderFavorite(details.id ?: 0)
                } else {
                    analytic.markOrderFavorite(details.id ?: 0)
                }
                presenter.markUnmarkFavorite(details)
                // Flipping the cached flag makes the next click log the opposite event without
                // reloading the order.
                this@OrderDetailsFavoriteFragment.orderDetails?.isUserFavorites = !details.isUserFavorites
                checkFavorite?.onCheck(switchFavorite.isChecked)
            }
        }
    }

    private fun loadData() {
        if (arguments != null) {
            val orderId = arguments?.getInt(ARG_ORDER_ID, 0)
            // A zero id, which getInt also returns when the argument is absent, skips the load.
            if (orderId == null || orderId != 0) {
                presenter.loadOrderDetailsFromRealm(orderId!!)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun hideProgress() {
        if (progressBar != null) progressBar?.visibility = View.GONE
    }

    override fun showProgress() {
        if (progressBar != null) progressBar?.visibility = View.VISIBLE
    }

    override fun showOrderDetails(orderDetails: OrderDetails?) {
        // Details without an id are not shown, and the load is requested again instead.
        if (orderDetails?.id == null) {
            loadData()
            return
        }
        this.orderDetails = orderDetails
        switchFavorite?.isChecked = orderDetails.isUserFavorites
        inputFavoriteName?.setText(orderDetails.userFavoritesData?.title)
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Because && binds tighter than ||, this accepts Done, Search, or an Enter key-down event.
        if (actionId == EditorInfo.IME_ACTION_DONE ||
            actionId == EditorInfo.IME_ACTION_SEARCH ||
            event?.action == KeyEvent.ACTION_DOWN &&
            event.keyCode == KeyEvent.KEYCODE_ENTER
        ) {
            // Shift+Enter returns false, so the event is not consumed here.
            if (event != null && event.isShiftPressed) {
                return false
            }
            activity?.let {
                ViewUtil.hideKeyboard(it)
            }
            val oldTitle = orderDetails?.userFavoritesData?.title
            val newTitle = inputFavoriteName?.text?.toString()
            // The update fires only for a real change. An old title "Lunch" with a new "" clears
            // the title, but a null old title with a new "" sends nothing.
            if (newTitle != null &&
                orderDetails != null &&
                newTitle != oldTitle &&
                (!oldTitle.isNullOrEmpty() || newTitle.isNotEmpty())
            ) {
                analytic.logFirebaseEvent(UserEvent.ChangeOrderTitle)
                presenter.updateOrderTitle(orderDetails!!.id, newTitle)
            }
            // Returns true for every accepted action, whether or not the title changed.
            return true
        }
        return false
    }
}
