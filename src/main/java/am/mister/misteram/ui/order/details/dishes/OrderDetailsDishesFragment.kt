/*
 * Shows the dishes of one saved order in a list, with a coloured order total and a reorder button,
 * and passes user actions to OrderDetailsDishesPresenter. onViewCreated attaches the presenter,
 * installs an empty adapter and, for a non-zero order id taken from the arguments, asks the
 * presenter to load the order from Realm. The presenter answers through showOrderDetails, which
 * fills the adapter, sets the package price and renders the total. A reorder tap disables the
 * button and asks the presenter to check availability; the answer comes back in
 * showCheckReorderAvailableResult as an alert. A dish tap first checks that the restaurant is
 * active and then that the dish is active.
 */
package am.mister.misteram.ui.order.details.dishes

import am.mister.misteram.App
import am.mister.misteram.R
import am.mister.misteram.data.analytic.Analytic
import am.mister.misteram.data.analytic.UserEvent
import am.mister.misteram.data.local.PreferencesHelper
import am.mister.misteram.domain.model.order.DishesData
import am.mister.misteram.domain.model.order.DishesDataItem
import am.mister.misteram.domain.model.order.OrderDetails
import am.mister.misteram.data.model.order.ReorderData
import am.mister.misteram.ui.base.listener.OnItemClickListener
import am.mister.misteram.ui.dish.detail.container.DishDetailContainerActivity
import am.mister.misteram.ui.order.view.OrderViewActivity
import am.mister.misteram.util.AppUtil
import am.mister.misteram.util.extensions.setVisible

import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import kotlinx.android.synthetic.main.fragment_order_details_dishes.*

import javax.inject.Inject

class OrderDetailsDishesFragment : Fragment(), OrderDetailsDishesMvpView, View.OnClickListener,
    OnItemClickListener {

    companion object {

        private const val ARG_ORDER_ID = "arg_order_id"

        /**
         * A null id is stored as 0, which onViewCreated treats as no order and so skips loading.
         */
        fun newInstance(orderId: Int?): OrderDetailsDishesFragment {
            val fragment = OrderDetailsDishesFragment()
            val bundle = Bundle()
            bundle.putInt(ARG_ORDER_ID, orderId ?: 0)
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    lateinit var presenter: OrderDetailsDishesPresenter

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    @Inject
    lateinit var analytic: Analytic

    private var adapter: OrderDetailsDishesAdapter? = null

    private var orderDetails: OrderDetails? = null
    private var orderId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection runs here so the presenter, preferences and analytics are set before
        // onViewCreated uses them.
        val appComponent = (activity!!.application as App).appComponent
        appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_order_details_dishes, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerViewOrder?.layoutManager = LinearLayoutManager(activity)
        btnReorder?.setOnClickListener(this)

        // The view is attached before any load request, so the presenter's callbacks have a view
        // to reach.
        presenter.attachView(this)

        // The adapter must exist before the load starts, because showOrderDetails only updates an
        // existing adapter.
        setAdapter()

        orderId = arguments?.getInt(ARG_ORDER_ID) ?: 0
        if (orderId != 0) {
            presenter.loadOrderDetailsFromRealm(orderId)
        }
    }

    override fun onDestroy() {
        // Detaching stops the presenter from calling back into a destroyed fragment.
        presenter.detachView()
        super.onDestroy()
    }

    override fun hideProgress() {
        progressBar?.visibility = View.GONE
        // Makes the reorder button tappable again after onClick disabled it for the availability
        // check.
        btnReorder?.isClickable = true
    }

    override fun showProgress() {
        progressBar?.visibility = View.VISIBLE
    }

    override fun showOrderDetails(orderDetails: OrderDetails) {
        // Kept for later dish taps, which read the company state, city and company ids from it.
        this.orderDetails = orderDetails

        setAdapter(orderDetails)

        val currencyPair = preferencesHelper.getCurrencyPair()

        val sum = getString(
            R.string.order_details_dishes_sum, currencyPair.first, orderDetails.price, currencyPair.second
        )
        val sumString = SpannableString(sum)
        // Colours the text from its first digit to the end, so any label before the amount keeps
        // its default colour while the amount and whatever follows it turn green.
        sumString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(activity!!, R.color.ma_green_text)),
            AppUtil.getFirstDigitIndexInString(sum), sumString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        textTotal?.text = sumString

        btnReorder?.setVisible(orderDetails.isShowReorderButton)
    }

    override fun showCheckReorderAvailableResult(reorderData: ReorderData) {
        val popupData = reorderData.popupData
        // Only a popup flagged as redirecting to the cart gets a button that starts the reorder;
        // in every other case, including a null popup, the button just closes the dialog.
        if (popupData != null && popupData.isRedirectToCart) {
            AppUtil.createReorderAlert(
                requireContext(), popupData, DialogInterface.OnClickListener { _, _ ->
                    presenter.createReorder(reorderData)
                }).show()
        } else {
            AppUtil.createReorderAlert(requireContext(), popupData, DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
            }).show()
        }
    }

    override fun navigateToCart() {
        startActivity(OrderViewActivity.newIntent(requireContext()))
    }

    override fun navigateToDish(companyId: Int, categoryId: Int, dishId: Int) {
        startActivity(
            DishDetailContainerActivity.newIntent(
                requireContext(), companyId, categoryId, dishId
            )
        )
    }

    private fun setAdapter(orderDetails: OrderDetails?) {
        if (orderDetails == null) {
            // With no details, the order is requested from Realm again, using the id read in
            // onViewCreated.
            presenter.loadOrderDetailsFromRealm(orderId)
        } else {
            val dishesItems = orderDetails.dishesData?.items
            // Null items leave the current list unchanged.
            if (dishesItems != null) adapter?.update(dishesItems)

            adapter?.packagePrice = calculatePackagePrice(orderDetails.dishesData)
        }
    }

    private fun setAdapter() {
        adapter = OrderDetailsDishesAdapter(emptyList())

        adapter?.currency = preferencesHelper.getCurrencyPair()

        // The adapter also supplies the divider's paint, visibility and margins, so each row's
        // divider is decided by the adapter.
        recyclerViewOrder?.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(activity)
                .paintProvider(adapter!!)
                .visibilityProvider(adapter!!)
                .marginProvider(adapter!!)
                .build()
        )
        recyclerViewOrder?.adapter = adapter
        adapter?.setItemClickListener(this)
    }

    /**
     * Starts from the order's own package price and, for each item, adds the number of packages
     * needed times the item's package price. For example, 5 portions with at most 2 per package
     * give 5/2 = 2 plus 1 for the remainder, so 3 packages. Items whose package limit is 0 are
     * skipped, which also avoids dividing by zero.
     */
    private fun calculatePackagePrice(dishesData: DishesData?): Double {
        var res = dishesData?.orderPackagePrice ?: 0.0
        dishesData?.items?.forEach {
            if (it.maxCountPositionInPackage != 0) {
                res += (((it.count / it.maxCountPositionInPackage) + if (it.count % it.maxCountPositionInPackage > 0) 1 else 0) * it.packagePrice).toDouble()
            }
        }

        // The Float package prices carry binary noise as Doubles (0.3f is 0.30000001192092896).
        return AppUtil.roundDoubleWithPrecision(res, 2)
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnReorder -> {
                analytic.logFirebaseEvent(UserEvent.Reorder)
                // Blocks repeated taps until hideProgress makes the button clickable again.
                btnReorder?.isClickable = false
                presenter.checkIsReorderAvailable(orderId)
            }
        }
    }

    override fun onItemClick(itemView: View, position: Int) {
        analytic.logFirebaseEvent(UserEvent.TapDishInOrderDetail)
        val dishItem = adapter?.getItem(position)
        // A paused restaurant shows its alert for every dish, whether or not that dish is active.
        if (orderDetails?.isCompanyActive == false) {
            AppUtil.createRestaurantOnPauseAlert(requireContext()).show()
        } else if (orderDetails != null && dishItem != null) {
            resolveDishStatus(dishItem)
        }
    }

    private fun resolveDishStatus(dishItem: DishesDataItem) {
        // A missing city id is sent as 0.
        orderDetails?.let {
            if (dishItem.isActive) {
                presenter.navigateToDish(
                    it.cityId ?: 0, it.companyId, dishItem.companyCategoryId, dishItem.id
                )
            } else {
                AppUtil.createDefaultAlert(
                    requireContext(),
                    getString(R.string.general_oops),
                    getString(R.string.order_details_dish_unavailable),
                    getString(R.string.general_ok)
                ).show()
            }
        }
    }
}
