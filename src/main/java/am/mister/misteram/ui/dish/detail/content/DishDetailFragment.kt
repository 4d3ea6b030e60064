/*
 * Shows one dish's details: image, prices, options, food-type badges, promos, nutrition and
 * favorite state. It also lets the user add or remove the dish from the cart through a counter
 * view. The fragment reads the dish and restaurant ids from its arguments in onViewCreated and
 * asks the injected presenter to load the dish. The presenter then calls back into showDish,
 * showPromos, showDishCount and the conflict or not-working dialogs. The dish last passed to
 * showDish is kept in a field and reused by the favorite, promo and cart actions, so those actions
 * do nothing until a dish has arrived.
 */
package am.mister.misteram.ui.dish.detail.content

import am.mister.misteram.App
import am.mister.misteram.R
import am.mister.misteram.data.analytic.Analytic
import am.mister.misteram.data.local.PreferencesHelper
import am.mister.misteram.domain.model.dish.Dish
import am.mister.misteram.domain.model.restaurant.Promo
import am.mister.misteram.ui.base.listener.DoubleClickListener
import am.mister.misteram.ui.base.listener.OnCountChangeListener
import am.mister.misteram.ui.dish.detail.container.DishDetailContainerActivity
import am.mister.misteram.ui.dish.promo.DishPromosActivity
import am.mister.misteram.util.AppUtil
import am.mister.misteram.util.extensions.clickWithThrottle
import am.mister.misteram.util.extensions.setVisible

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import kotlinx.android.synthetic.main.fragment_dish_detail.*

import javax.inject.Inject

class DishDetailFragment : Fragment(), DishDetailMvpView, OnCountChangeListener {

    companion object {
        const val ARG_DISH_ID = "arg_dish_id"
        const val ARG_RESTAURANT_ID = "arg_restaurant_id"
        private const val ARG_MESSAGE = "arg_message"
            /**
             * Null ids are left out of the bundle, so Bundle.getInt later reads them as 0; the
             * message is stored even when null.
             */
            fun newInstance(dishId: Int?, restaurantId: Int?, message: String?) =
                DishDetailFragment().apply {
                    val bundle = Bundle()
                    dishId?.let(block = { bundle.putInt(ARG_DISH_ID, it) })
                    restaurantId?.let { bundle.putInt(ARG_RESTAURANT_ID, it) }
                    restaurantId?.let(block = { bundle.putInt(ARG_RESTAURANT_ID, it) })
                    bundle.putString(ARG_MESSAGE, message)
                    arguments = bundle
                }
    }

    @Inject
    lateinit var analytic: Analytic
    @Inject
    lateinit var preferencesHelper: PreferencesHelper
    @Inject
    lateinit var presenter: DishDetailPresenter

    private var adapter: NutritionDataAdapter? = null
    /**
     * Last dish given to showDish; null until the presenter delivers one, and every click handler
     * checks it.
     */
    private var dish: Dish? = null
    private var restaurantId: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity?.application as App).appComponent.inject(this)
        presenter.attachView(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_dish_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewCounter?.setOnCountChangeListener(this)
        // Opens the promo list only when a dish is loaded and it has at least one promo id; the
        // throttle guards against repeated taps.
        layoutPromo?.clickWithThrottle {
            dish?.let {
                it.promoIds?.let {
                    if (it.isNotEmpty()) {
                        val intent = Intent(activity, DishPromosActivity::class.java)
                        intent.putIntegerArrayListExtra("arg_promo_ids", it as ArrayList<Int>)
                        startActivity(intent)
                    }
                }
            }
        }

        arguments?.let {
            // Bundle.getInt returns 0 for an absent key, so restaurantId is always a non-null Int
            // here and the load request always runs.
            val dishId = it.getInt(ARG_DISH_ID)
            restaurantId = it.getInt(ARG_RESTAURANT_ID)
            restaurantId?.let { restaurantId ->
                presenter.loadDishFromRealm(
                    dishId,
                    restaurantId
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with attachView in onCreate, so the presenter stops calling back into this
        // fragment once it is destroyed.
        presenter.detachView()
    }

    override fun showDish(dish: Dish?) {
        val currencyPair = preferencesHelper.getCurrencyPair()

        // A null dish leaves the screen untouched; otherwise it is stored first, so later clicks
        // and cart actions use it.
        dish?.let {
            this.dish = it

            Glide
                .with(activity!!)
                .load(it.imageUrl ?: "")
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.img_loading)
                        .error(R.drawable.img_default_dish)
                ).into(imageMain)
            textTitle?.text = it.name
            textDescription?.text = it.description
            textDescription.setVisible(it.description.isNullOrBlank().not())
            textMeasure?.text = it.measure

            // The struck-through old price appears only when price is non-zero and above
            // promoPrice, with a null promoPrice counting as 0. For example, price 1500.0 with
            // promoPrice 1200.0 shows "1500" struck through and "1200" as the current price.
            if (it.price != 0.0 && (it.price ?: 0.0) > (it.promoPrice ?: 0.0)) {
                // A whole amount drops its ".0", so "1500.0" becomes "1500". The currency
                // pair supplies the text placed before and after the amount.
                textOldPrice?.text = getString(R.string.general_currency, currencyPair.first, "${it.price}".removeSuffix(".0"), currencyPair.second)
                textOldPrice?.paintFlags = textOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                textOldPrice?.visibility = View.VISIBLE
            } else {
                textOldPrice?.visibility = View.GONE
            }

            // The current price prefers promoPrice and falls back to price, formatted like the old
            // price.
            textPrice?.text = getString(R.string.general_currency, currencyPair.first, "${it.promoPrice ?: it.price}".removeSuffix(".0"), currencyPair.second)

            val options = it.options
            // The spinner appears only for a non-empty options list; getOption relies on this
            // visibility to decide whether an option is sent with cart actions.
            if (!options.isNullOrEmpty()) {
                val optionsAdapter = ArrayAdapter<String>(requireContext(), R.layout.item_spinner_selected_dish, options)
                optionsAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown)
                spinnerOptions?.adapter = optionsAdapter

                spinnerOptions?.visibility = View.VISIBLE
            } else {
                spinnerOptions?.visibility = View.GONE
            }

            // Each badge is shown only when its flag equals 1; any other value hides it. A null
            // foodType leaves all badges as they were.
            it.foodType?.let { foodType ->
                textFoodWeight?.visibility = if (foodType.foodTypeWeight == 1) View.VISIBLE else View.GONE
                textFoodAcute?.visibility = if (foodType.foodTypeAcute == 1) View.VISIBLE else View.GONE
                textFoodLean?.visibility = if (foodType.foodTypeLean == 1) View.VISIBLE else View.GONE
                textFoodVegetarian?.visibility = if (foodType.foodTypeVegetarian == 1) View.VISIBLE else View.GONE
            }

            // Asks the presenter for how many of this dish are already in the cart, and loads the
            // promos matching the dish's promo ids.
            presenter.getDishCount(it.id)

            presenter.loadPromosFromRealm(it.promoIds)

            analytic.logViewDishDetail(it)

            // An inactive dish gets gray prices and measure, loses its counter, so it cannot be
            // added, and shows its status message instead.
            if (!it.isActive) {
                textOldPrice?.setTextColor(ContextCompat.getColor(requireContext(), R.color.ma_icon_gray))
                textPrice?.setTextColor(ContextCompat.getColor(requireContext(), R.color.ma_icon_gray))
                textMeasure?.setTextColor(ContextCompat.getColor(requireContext(), R.color.ma_icon_gray))
                textNotAvailable?.text = it.statusOrderMessage
                viewCounter?.visibility = View.GONE
                textNotAvailable?.visibility = View.VISIBLE
            }

            if (!it.isActive) {
                textOldPrice?.setTextColor(ContextCompat.getColor(requireContext(), R.color.ma_icon_gray))
                textPrice?.setTextColor(ContextCompat.getColor(requireContext(), R.color.ma_icon_gray))
                textMeasure?.setTextColor(ContextCompat.getColor(requireContext(), R.color.ma_icon_gray))
                textNotAvailable?.text = it.statusOrderMessage
                viewCounter?.visibility = View.GONE
                textNotAvailable?.visibility = View.VISIBLE
            }

            imageFavorite?.visibility = View.VISIBLE

            // A filled heart marks a dish the user has already favorited.
            imageFavorite?.setImageResource(
                if (it.isFavoriteForUser) R.drawable.ic_heart_white_filled_orange
                else R.drawable.ic_heart_orange_filled_white
            )

            imageFavorite?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    setUserFavorite()
                }
            })

            // A double tap on the image toggles the favorite just as a tap on the heart does.
            imageMain?.setOnClickListener(object : DoubleClickListener() {
                override fun onDoubleClick(v: View) {
                    setUserFavorite()
                }
            })

            // The adapter is created only for non-null nutrient data, while the divider and list
            // stay hidden for both null and empty data.
            it.nutrientsData?.let {
                adapter = NutritionDataAdapter(it)
                recyclerViewNutrition.adapter = adapter
            }
            dividerNutrition.setVisible(it.nutrientsData.isNullOrEmpty().not())
            recyclerViewNutrition.setVisible(it.nutrientsData.isNullOrEmpty().not())

            textFullDescription.text = it.fullDescription
            dividerFullDescription.setVisible(it.fullDescription.isNullOrEmpty().not())
        }
    }

    private fun setUserFavorite() {
        // Guests get a login prompt and nothing is changed or logged.
        if (!presenter.isAuth()) {
            AppUtil.createNeedLoginAlert(
                activity!!,
                getString(R.string.alert_need_auth_dish_title),
                getString(R.string.alert_need_auth_dish_message)
            ).show()
        } else {
            dish?.let { dish ->
                if (dish.isFavoriteForUser) {
                    analytic.unmarkDishFavorite(dish.id ?: 0)
                } else {
                    analytic.markDishFavorite(dish.id ?: 0)
                }

                // The presenter receives the stored restaurantId together with the dish to flip
                // its favorite state.
                presenter.markUnmarkFavorite(restaurantId, dish)
            }
        }
    }

    override fun showPromos(promos: List<Promo>) {
        if (promos.isEmpty()) {
            layoutPromo?.visibility = View.GONE
            dividerPromo?.visibility = View.GONE
        } else {
            layoutPromo?.visibility = View.VISIBLE
            dividerPromo?.visibility = View.VISIBLE

            // With one promo its name is the title. With several, a plural string carries the
            // count; for example, 3 promos yields the promo_count quantity text for 3.
            if (promos.size > 1) {
                val promoCountText =
                    resources.getQuantityString(R.plurals.promo_count, promos.size, promos.size)
                textPromoTitle?.text = promoCountText
            } else {
                val promo = promos[0]
                textPromoTitle?.text = promo.name
            }
        }
    }

    override fun resolveNewRestaurantConflict(dish: Dish, option: String?, restaurantId: Int, isHaveMessage: Boolean) {
        // When the dialog's listener fires, the cart is cleared before the dish is added, so the
        // dish goes in with the given restaurantId into an empty cart.
        AppUtil.createResolveNewDishAlert(activity!!, DialogInterface.OnClickListener { _, _ ->
            presenter.clearCart()
            presenter.addDishToCart(dish, option, restaurantId, isHaveMessage)
        }).show()
    }

    override fun showNotWorkMessage(dish: Dish, option: String?, restaurantId: Int, isHaveMessage: Boolean) {
        // The message comes only from the fragment arguments, and a null or empty message shows no
        // dialog at all.
        val message = arguments?.let { if(it.containsKey(ARG_MESSAGE)) it.getString(ARG_MESSAGE) else null }
        message?.let {
            if(message.isNotEmpty()) {
                val alert = AppUtil.createNotWorkAlert(activity!!, message, DialogInterface.OnClickListener { _, _ ->
                    presenter.addDishToCart(dish, option, restaurantId, false)
                    AppUtil.updateCartIcon((activity as DishDetailContainerActivity).menu)
                })
                alert.show()
            }
        }
    }

    // Selected option text, or null when the options spinner is hidden
    private fun getOption(): String? = (view?.findViewById<AppCompatSpinner>(R.id.spinnerOptions))?.let {
        if (it.visibility == View.VISIBLE) {
            spinnerOptions?.selectedItem.toString()
        } else {
            null
        }
    }

    override fun onAdd() {
        // A missing restaurant id reads as 0 through the default, so the later non-null assertion
        // holds whenever arguments exist.
        val restaurantID = arguments?.getInt(ARG_RESTAURANT_ID, 0)
        val message = arguments?.let { if(it.containsKey(ARG_MESSAGE)) it.getString(ARG_MESSAGE) else null }

        dish?.let {
            presenter.addDishToCart(it, getOption(), restaurantID!!, message != null && message.isNotEmpty())
        }

        // The host activity must be DishDetailContainerActivity; its menu supplies the cart icon
        // refreshed after each add.
        AppUtil.updateCartIcon((activity as DishDetailContainerActivity).menu)

        dish?.let {
            analytic.logAddToCart(it)
        }
    }

    override fun onDelete() {
        dish?.let {
            // The same option lookup as in onAdd is used, so removal targets the currently
            // selected option, or none when the spinner is hidden.
            presenter.deleteDishFromCart(it, getOption())
        }

        AppUtil.updateCartIcon((activity as DishDetailContainerActivity).menu)
    }

    override fun showDishCount(countByDishId: Int) {
        // Sets the counter to the cart quantity for this dish; it does nothing while the counter
        // view is absent.
        viewCounter?.setCount(countByDishId)
    }
}
