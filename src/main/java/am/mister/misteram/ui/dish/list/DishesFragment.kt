/*
 * Shows the dishes of one restaurant category, or the favorites list, and sends the user's cart
 * changes to a presenter. The arguments bundle holds the restaurant id, the category id and an
 * optional message. These are read when the view is created, to fetch dishes from the network, and
 * on each resume, to load the stored list through the presenter. Results come back through
 * setData. Row events from the adapter reach this fragment only between onStart and onStop, and it
 * turns them into presenter cart calls and cart icon refreshes.
 */
package am.mister.misteram.ui.dish.list

import am.mister.misteram.App
import am.mister.misteram.R
import am.mister.misteram.data.analytic.Analytic
import am.mister.misteram.data.analytic.UserEvent
import am.mister.misteram.data.local.PreferencesHelper
import am.mister.misteram.domain.model.dish.Dish
import am.mister.misteram.ui.base.listener.OnDishCountChangeListener
import am.mister.misteram.ui.base.listener.OnItemClickListener
import am.mister.misteram.ui.dish.RestaurantMenuActivity
import am.mister.misteram.ui.dish.detail.container.DishDetailContainerActivity
import am.mister.misteram.util.AppUtil
import am.mister.misteram.util.extensions.setVisible
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_dishes.view.*

class DishesFragment: Fragment(),
        DishesMvpView,
        OnDishCountChangeListener,
        OnItemClickListener {

    @Inject
    lateinit var presenter: DishesPresenter
    @Inject
    lateinit var preferencesHelper: PreferencesHelper
    @Inject
    lateinit var analytic: Analytic

    private var adapter: DishAdapter? = null

    companion object {
        private const val ARG_RESTAURANT_ID = "arg_restaurant_id"
        private const val ARG_CATEGORY_ID = "arg_category_id"
        private const val ARG_MESSAGE = "arg_message"

        /**
         * Null parameters are not written to the bundle, so later getInt reads of a missing id
         * return 0.
         */
        fun newInstance(categoryId: Int?, restaurantId: Int?, message: String?): DishesFragment {
            val fragment = DishesFragment()
            val args = Bundle()
            categoryId?.let {
                args.putInt(ARG_CATEGORY_ID, it)
            }
            restaurantId?.let {
                args.putInt(ARG_RESTAURANT_ID, it)
            }
            message?.let {
                args.putString(ARG_MESSAGE, it)
            }

            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity?.application as App).appComponent.inject(this)
        // The view is attached in onCreate and detached in onDestroy, so presenter callbacks can
        // arrive before onCreateView or after the view is destroyed; the progress bar is then
        // left alone.
        presenter.attachView(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_dishes, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().recyclerViewMenu.layoutManager = LinearLayoutManager(activity)
        // The adapter is created here, so presenter callbacks that arrive before the view exists
        // hit a null adapter and are ignored.
        adapter = DishAdapter(mutableListOf())
        adapter?.let {
            it.currency = preferencesHelper.getCurrencyPair()
            with (view.recyclerViewMenu) {
                // The adapter is both the paint and the margin provider, so each divider's look is
                // decided per row by the adapter.
                addItemDecoration(HorizontalDividerItemDecoration.Builder(activity).paintProvider(it).marginProvider(it)
                        .build())
                adapter = it
            }
        }

        val restaurantId = arguments?.getInt(ARG_RESTAURANT_ID, 0)
        val category_id = arguments?.getInt(ARG_CATEGORY_ID, 0)

        // Whenever arguments exist, both ids are non-null Ints, with 0 for a missing key, so
        // loading always starts then.
        restaurantId?.let { id ->
            category_id?.let {
                loadData(id, it)
                analytic.logViewDishes(it)
                if (it == -1) {
                    analytic.logFirebaseEvent(UserEvent.ViewFavoriteDishes)
                }
            }
        }
    }

    // Runs after onViewCreated on first show and again on every return, so the stored list is
    // re-read each time the screen becomes visible.
    override fun onResume() {
        super.onResume()
        getDishFromRealm()
    }

    // Listeners are attached only while started, so row taps and count changes are dropped once
    // the fragment is stopped.
    override fun onStart() {
        super.onStart()
        adapter?.setOnDishCountChangeListener(this)
        adapter?.setItemClickListener(this)
    }

    override fun onStop() {
        super.onStop()
        adapter?.setOnDishCountChangeListener(null)
        adapter?.setItemClickListener(null)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun resolveNewDishConflict(
            dish: Dish,
            option: String?,
            restaurantId: Int,
            isHaveMessage: Boolean) {
        // On confirmation the cart is cleared before the dish is added; the other order would
        // empty the cart including the new dish.
        AppUtil.createResolveNewDishAlert(requireActivity(), DialogInterface.OnClickListener { _, _ ->
            presenter.clearCart()
            presenter.addDishToCart(dish, option, restaurantId, isHaveMessage)
        })
                .show()
    }

    override fun showProgress() {
        view?.progressBar?.setVisible(true)
    }

    override fun hideProgress() {
        view?.progressBar?.setVisible(false)
    }

    override fun showNotWorkMessage(dish: Dish, option: String?, restaurantId: Int) {
        // The message counts only when the key exists; a missing or empty message shows no dialog
        // and adds nothing.
        val message = when (arguments?.containsKey(ARG_MESSAGE)) {
            true -> arguments?.getString(ARG_MESSAGE)
            else -> null
        }

        if (!message.isNullOrEmpty()) {
            AppUtil.createNotWorkAlert(requireActivity(), message, DialogInterface.OnClickListener { _, _ ->
                presenter.addDishToCart(dish, option, restaurantId, false)
                // If the host is not a RestaurantMenuActivity, null is passed as the menu.
                AppUtil.updateCartIcon((activity as? RestaurantMenuActivity)?.menu)
            }).show()
        }
    }

    override fun showDishOrderItemCount(dish: Dish) {
        adapter?.updateDishOrderItemCount(dish)
    }

    // For example, a non-empty message makes isHaveMessage true, and the presenter may then answer
    // with showNotWorkMessage.
    override fun onAdd(position: Int, option: String?) {
        val message = when (arguments?.containsKey(ARG_MESSAGE)) {
            true -> arguments?.getString(ARG_MESSAGE)
            else -> null
        }

        // A missing restaurant id becomes 0 here rather than skipping the add.
        arguments?.getInt(ARG_RESTAURANT_ID)?.let { restaurantId ->
            adapter?.getItem(position)?.let {
                presenter.addDishToCart(it, option, restaurantId, !message.isNullOrEmpty())
                AppUtil.updateCartIcon((activity as? RestaurantMenuActivity)?.menu)
                analytic.logAddToCart(it)
            }
        }
    }

    override fun onDelete(position: Int, option: String?) {
        adapter?.getItem(position)?.let {
            presenter.deleteDishFromCart(it, option)
            AppUtil.updateCartIcon((activity as? RestaurantMenuActivity)?.menu)
        }
    }

    // Missing ids become 0 and a missing message or restaurant name becomes an empty string before
    // the detail screen is opened.
    override fun onItemClick(itemView: View, position: Int) {
        arguments?.let {
            val restaurantId = it.getInt(ARG_RESTAURANT_ID)
            val categoryId = it.getInt(ARG_CATEGORY_ID)
            val message = it.getString(ARG_MESSAGE) ?: ""
            val restaurantName = activity?.intent?.extras?.getString("arg_restaurant_name") ?: ""

            adapter?.getItem(position)?.id?.let { dishId ->
                startActivity(
                    DishDetailContainerActivity.newIntent(requireContext(), restaurantId, restaurantName,
                                                          categoryId, dishId, message)
                )
            }
        }
    }

    private fun loadData(restaurantId: Int, category_id: Int) {
        // When offline, the retry listener calls loadData again, so connectivity is checked anew
        // on each retry.
        if (AppUtil.isNetworkConnected(activity)) {
            presenter.loadMenuDishes(restaurantId, category_id)
        } else {
            AppUtil.showNetworkFailed((activity as? RestaurantMenuActivity)?.findViewById<CoordinatorLayout>(R.id.coordinatorLayout),
                                      View.OnClickListener { loadData(restaurantId, category_id) })
        }

    }

    // This is part of the view contract, so the presenter can also ask for a reload of the stored
    // list, for example after a cart change.
    override fun getDishFromRealm() {
        arguments?.let {
            val categoryId = it.getInt(ARG_CATEGORY_ID)
            val restaurantId = it.getInt(ARG_RESTAURANT_ID)
            // category id -1 stands for the favorites list
            if (categoryId == -1) {
                presenter.getFavoriteListFromRealm(restaurantId)
            } else {
                presenter.getListFromRealm(categoryId, restaurantId)
            }
        }
    }

    // The adapter receives the whole list each time; with no view yet, the call does nothing.
    override fun setData(dishes: List<Dish>) {
        adapter?.update(dishes)
    }
}
