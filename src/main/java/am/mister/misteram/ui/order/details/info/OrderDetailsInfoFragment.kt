/*
 * Shows the stored details of one order. The order id comes from the fragment arguments and goes
 * to the injected presenter, which calls back into showOrderDetails with the loaded order. The
 * presenter is attached once the view exists and detached in onDestroy. Each callback fills text
 * views, hides empty promotion and note rows, picks icons from numeric delivery and payment types,
 * and builds a total whose amount is tinted green.
 */
package am.mister.misteram.ui.order.details.info

import am.mister.misteram.App
import am.mister.misteram.R
import am.mister.misteram.data.local.PreferencesHelper
import am.mister.misteram.domain.model.order.OrderDetails
import am.mister.misteram.ui.order.details.OrderDetailsMvpView
import am.mister.misteram.ui.order.details.OrderDetailsPresenter
import am.mister.misteram.util.AppUtil
import am.mister.misteram.util.extensions.setVisible

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import javax.inject.Inject

class OrderDetailsInfoFragment : Fragment(), OrderDetailsMvpView {

    @Inject
    lateinit var presenter: OrderDetailsPresenter
    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    companion object {

        private const val ARG_ORDER_ID = "arg_order_id"

        /**
         * Puts the id in the arguments bundle, which Android restores when it recreates the
         * fragment, so loadData can still read it afterwards.
         */
        fun newInstance(orderId: Int): OrderDetailsInfoFragment {
            val args = Bundle()
            args.putInt(ARG_ORDER_ID, orderId)
            val fragment = OrderDetailsInfoFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Injection runs here so that presenter and preferencesHelper are set before onViewCreated
     * uses them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity?.application as App).appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_order_details_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is attached before loadData so that the presenter has somewhere to send its
        // result.
        presenter.attachView(this)
        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    private fun loadData() {
        if (arguments != null) {
            // getInt returns 0 when the key is absent, and 0 is treated as "no order", so nothing
            // is requested in that case.
            val id = arguments?.getInt(ARG_ORDER_ID) ?: 0
            if (id != 0) {
                presenter.loadOrderDetailsFromRealm(id)
            }
        }
    }

    override fun showOrderDetails(orderDetails: OrderDetails?) {

        // A missing order or an order without an id makes the fragment ask for the same id again
        // instead of showing partial data.
        if (orderDetails == null || orderDetails.id == null) {
            loadData()
            return
        }

        view?.findViewById<TextView>(R.id.textStatus)?.text = orderDetails.statusData
        view?.findViewById<TextView>(R.id.textDeliveryType)?.text = orderDetails.deliveryTypeData
        view?.findViewById<TextView>(R.id.textDeliveryTime)?.text = orderDetails.deliveryTimeData
        view?.findViewById<TextView>(R.id.textPaymentType)?.text = orderDetails.paymentData
        view?.findViewById<TextView>(R.id.textName)?.text = orderDetails.username
        view?.findViewById<TextView>(R.id.textAddress)?.text = orderDetails.deliveryAddressData

        // Only an exactly empty string hides the row. Any other value is shown and the visibility
        // is left as the layout set it.
        if (orderDetails.promotionsData == "") {
            view?.findViewById<TextView>(R.id.textPromo)?.visibility = View.GONE
        } else {
            view?.findViewById<TextView>(R.id.textPromo)?.text = orderDetails.promotionsData
        }
        if (orderDetails.note == "") {
            view?.findViewById<TextView>(R.id.textNote)?.visibility = View.GONE
        } else {
            view?.findViewById<TextView>(R.id.textNote)?.text = orderDetails.note
        }

        // Stop here if the view was already destroyed when the presenter delivers results.
        val textCashBack = view?.findViewById<TextView>(R.id.textCashBack) ?: return
        // The row is visible only for a non-zero cashback. For 0.0 the text is still formatted but
        // stays hidden.
        textCashBack.setVisible(orderDetails.cashback != 0.0)
        textCashBack.text = getString(R.string.orders_cashback, orderDetails.cashback)

        // Types 0 and 1 use the car icon, and so does any value outside 0 to 6. For example, 7
        // falls through to else and gets the car.
        when (orderDetails.deliveryType) {
            0, 1 -> view?.findViewById<TextView>(R.id.textDeliveryType)?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_car_black, 0, 0, 0)
            2 -> view?.findViewById<TextView>(R.id.textDeliveryType)?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_pickup_black, 0, 0, 0)
            3 -> view?.findViewById<TextView>(R.id.textDeliveryType)?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_table_black, 0, 0, 0)
            4 -> view?.findViewById<TextView>(R.id.textDeliveryType)?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_fork_gray, 0, 0, 0)
            5 -> view?.findViewById<TextView>(R.id.textDeliveryType)?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_door, 0, 0, 0)
            6 -> view?.findViewById<TextView>(R.id.textDeliveryType)?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_box_black, 0, 0, 0)
            else -> view?.findViewById<TextView>(R.id.textDeliveryType)?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_car_black, 0, 0, 0)
        }

        // Only 2 and 3 have their own icons. Every other payment type, including 0 and 1, shows
        // the cash icon.
        when (orderDetails.paymentType) {
            2 -> view?.findViewById<TextView>(R.id.textPaymentType)?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_credit_card_black, 0, 0, 0)
            3 -> view?.findViewById<TextView>(R.id.textPaymentType)?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_terminal_black, 0, 0, 0)
            else -> view?.findViewById<TextView>(R.id.textPaymentType)?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_cash_black, 0, 0, 0)
        }

        // The pair's first and second values are passed to the format string around fullPrice, so
        // where the currency appears is set by the string resource.
        val currencyPair = preferencesHelper.getCurrencyPair()
        val sumText = getString(R.string.order_details_info_sum, currencyPair.first,
                orderDetails.fullPrice, currencyPair.second)

        // Highlight the amount, starting from its first digit
        val text = SpannableString(sumText)
        // The green span runs from the first digit of the formatted sum to its end, so any label
        // text before the number keeps the default color.
        text.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(activity!!, R.color.ma_green_text)),
                AppUtil.getFirstDigitIndexInString(sumText),
                text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        view?.findViewById<TextView>(R.id.textTotal)?.text = text

        // The content layout is revealed only after every field above has been filled.
        val content = view!!.findViewById<LinearLayout>(R.id.layoutContent)
        content.setVisible(true)
    }

    /**
     * Left empty, so no loading indicator is shown while the presenter works.
     */
    override fun showProgress() {

    }

    override fun hideProgress() {

    }
}
