/*
 * Shows the cart kept as OrderItemEntity rows in the default Realm, lets the user change dish
 * counts, clear the cart and go on to checkout. The activity is a passive view for
 * OrderViewPresenter: it forwards count changes, clear and checkout taps to the presenter, which
 * calls back with prices, pause-check results, popup data, progress and errors. Each showPrices
 * call updates the total label, the adapter's package price row and whether checkout is enabled.
 * Injection and attachView must run before any presenter call in onCreate, and onDestroy calls
 * updateZeroCountToNull before detaching.
 */
package am.mister.misteram.ui.order.view

import am.mister.misteram.App
import am.mister.misteram.R
import am.mister.misteram.data.analytic.Analytic
import am.mister.misteram.data.analytic.UserEvent
import am.mister.misteram.data.local.PreferencesHelper
import am.mister.misteram.data.model.dish.DishEntity
import am.mister.misteram.data.model.order.CartItem
import am.mister.misteram.data.model.order.CartPopupData
import am.mister.misteram.data.model.order.OrderItemEntity
import am.mister.misteram.data.model.support.CheckOnPauseResult
import am.mister.misteram.data.model.support.Prices
import am.mister.misteram.ui.base.BaseActivity
import am.mister.misteram.ui.base.listener.OnDishCountChangeListener
import am.mister.misteram.ui.order.checkout.OrderCheckoutActivity
import am.mister.misteram.util.AppUtil

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.reflect.TypeToken
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import io.realm.Realm

import kotlinx.android.synthetic.main.activity_order_view.*

import javax.inject.Inject

class OrderViewActivity : BaseActivity(), OrderViewMvpView, View.OnClickListener, OnDishCountChangeListener {

    @Inject
    lateinit var presenter: OrderViewPresenter

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    @Inject
    lateinit var analytic: Analytic

    /**
     * Realm query of every cart row, run when the activity is constructed and shared with the
     * adapter, so the emptiness checks and the list read the same results.
     */
    private val orderItems = Realm.getDefaultInstance().where(OrderItemEntity::class.java).findAll()

    private var adapter: OrderViewAdapter? = null
    /**
     * orderPrice and the two package prices below keep the values from the last showPrices call.
     */
    private var orderPrice: Double = 0.toDouble()
    private var orderPackagePrice: Double = 0.toDouble()
    private var dishPackagePrice: Double = 0.toDouble()
    /**
     * Null until onCreateOptionsMenu runs, so showEmptyView and hideEmptyView called from onCreate
     * only toggle layoutEmpty and not the clear-cart item.
     */
    private var menu: Menu? = null
    private var textEmpty: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as App).appComponent.inject(this)
        presenter.attachView(this)

        setContentView(R.layout.activity_order_view)

        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_arrow)

        textEmpty = findViewById<TextView>(live.dots.salateira.R.id.textEmpty)?.apply {
            setText(R.string.order_cart_empty)
        }

        btnCheckout?.setOnClickListener(this)

        recyclerViewOrder?.apply {
            layoutManager = LinearLayoutManager(this@OrderViewActivity)
        }

        // The adapter is set up before the empty check, so the list is wired even for an empty
        // cart.
        setAdapter(recyclerViewOrder)

        analytic.logFirebaseEvent(UserEvent.ViewCart)

        // Cart info is fetched only when there are rows, but calculateOrderPrice always runs so
        // that showPrices sets the checkout button state.
        if (orderItems.isEmpty()) {
            showEmptyView()
        } else {
            hideEmptyView()
            presenter.getCartInfo()
        }

        presenter.calculateOrderPrice()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs while the view is still attached, before detachView.
        presenter.updateZeroCountToNull()
        presenter.detachView()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.clear_cart, menu)
        this.menu = menu
        // Repeats the empty check once the menu exists, so the clear-cart item is hidden for an
        // empty cart; isValid guards against reading results from a closed Realm.
        if (orderItems.isValid && orderItems.isEmpty()) {
            showEmptyView()
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            R.id.action_clear_cart -> {
                // Clearing happens only in the dialog's confirm listener, which also switches to
                // the empty view and hides this menu item.
                AppUtil.createClearCartAlert(this, DialogInterface.OnClickListener { _, _ ->
                    presenter.clearCart()
                    showEmptyView()
                }).show()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun showPrices(prices: Prices) {
        orderPrice = prices.orderPrice
        orderPackagePrice = prices.orderPackagePrice
        dishPackagePrice = prices.dishPackagePrice

        // Checkout is disabled when the order price is exactly zero, as with an empty cart.
        btnCheckout?.isEnabled = orderPrice != 0.toDouble()

        // Package prices are added on top of the order price, e.g. 10.0 + 1.5 + 0.5 gives 12.0,
        // shown rounded to two decimals with the currency prefix and suffix.
        val totalPrice = prices.orderPrice + prices.dishPackagePrice + prices.orderPackagePrice

        val currencyPair = preferencesHelper.getCurrencyPair()

        textTotalPrice?.text = getString(R.string.general_currency, currencyPair.first, AppUtil.roundDoubleWithPrecision(totalPrice, 2), currencyPair.second)

        adapter?.apply {
            // The package row shows dish and order package prices combined, e.g. 1.5 + 0.5 = 2.0.
            setPackagePrice(AppUtil.roundDoubleWithPrecision(prices.dishPackagePrice + prices.orderPackagePrice, 2))
        }

        // The package price row sits just before the last item
        adapter?.notifyItemChanged(adapter!!.itemCount - 2)
    }

    override fun showCheckPauseResult(result: CheckOnPauseResult) {
        // Restaurant pause is checked before city pause; checkout opens only when neither is set.
        if (result.isRestaurantOnPause) {
            AppUtil.createRestaurantOnPauseAlert(this).show()
        } else if (result.isCityOnPause) {
            AppUtil.createCityPauseAlert(this).show()
        } else {
            val gson = (application as App).appComponent.gson()
            // The TypeToken keeps the generic List<CartItem> type so Gson serializes the list with
            // its element type, and the JSON goes to the checkout screen as a string extra.
            val cartItems = gson.toJson(presenter.getCartItems(),
                    object : TypeToken<List<CartItem>>() {

                    }.type)

            val intent = Intent(this, OrderCheckoutActivity::class.java)
            intent.putExtra("arg_cart_items", cartItems)
            intent.putExtra("arg_has_weight_dish", presenter.checkWeightDish())
            startActivity(intent)
        }
    }

    override fun showDefaultError() {
        AppUtil.createDefaultErrorAlert(this).show()
    }

    override fun showProgress() {
        progressBar?.visibility = View.VISIBLE
        // Checkout stays disabled while a request is in flight, and hideProgress enables it again.
        btnCheckout?.isEnabled = false
    }

    override fun hideProgress() {
        progressBar?.visibility = View.GONE
        btnCheckout?.isEnabled = true
    }

    override fun showPopupData(popupData: CartPopupData) {
        AppUtil.createCartInfoAlert(this, popupData).show()
    }

    override fun onClick(view: View) {
        // Checkout taps only start the pause check; navigation happens later in
        // showCheckPauseResult.
        if (view.id == live.dots.salateira.R.id.btnCheckout) {
            presenter.checkOnPause()
        }
    }

    /**
     * The list position is mapped to its dish through the adapter, and the price is recalculated
     * after each change so showPrices refreshes the total.
     */
    override fun onAdd(position: Int, option: String?) {
        val dish: DishEntity? = adapter?.getItem(position)?.dish
        presenter.addDishToCart(dish, option)
        presenter.calculateOrderPrice()
    }

    override fun onDelete(position: Int, option: String?) {
        val dish: DishEntity? = adapter?.getItem(position)?.dish
        presenter.deleteDishFromCart(dish, option)
        presenter.calculateOrderPrice()
    }

    private fun showEmptyView() {
        layoutEmpty?.visibility = View.VISIBLE
        menu?.findItem(R.id.action_clear_cart)?.isVisible = false
    }

    private fun hideEmptyView() {
        layoutEmpty?.visibility = View.GONE
        menu?.findItem(R.id.action_clear_cart)?.isVisible = true
    }

    /**
     * The adapter also acts as paint, visibility and margin provider for the divider decoration,
     * so it decides which rows get dividers.
     */
    private fun setAdapter(recyclerView: RecyclerView) {
        adapter = OrderViewAdapter(this, orderItems)
        adapter!!.setOnDishCountChangeListener(this)
        adapter!!.currency = preferencesHelper.getCurrencyPair()
        adapter!!.let {
            val dividerItemDecoration = HorizontalDividerItemDecoration.Builder(this)
                    .paintProvider(it)
                    .visibilityProvider(it)
                    .marginProvider(it)
                    .build()
            recyclerView.addItemDecoration(dividerItemDecoration)
            recyclerView.adapter = it
        }
    }

    companion object {
        /**
         * Builds the intent that opens this cart screen from any context.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, OrderViewActivity::class.java)
        }
    }
}
