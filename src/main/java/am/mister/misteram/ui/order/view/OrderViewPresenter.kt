/*
 * Presenter for the order screen: it reads the stored cart rows from the order item DAO, prices
 * them, and runs remote checks whose results go to the attached view. The current restaurant id in
 * preferences is shared state. It picks the restaurant used for package pricing, becomes the cart
 * request's company id, and set to 0 by clearCart it stops calculateOrderPrice from doing
 * anything. Every Rx chain subscribes on the io scheduler, delivers on the ui scheduler, and is
 * added to the inherited disposable container. All view callbacks go through the nullable mvpView,
 * so they are skipped when no view is attached.
 */
package am.mister.misteram.ui.order.view

import am.mister.misteram.data.DataManager
import am.mister.misteram.data.dao.dishes.OrderItemDao
import am.mister.misteram.data.local.PreferencesHelper
import am.mister.misteram.data.model.dish.DishEntity
import am.mister.misteram.data.model.order.CartItem
import am.mister.misteram.data.model.order.CartObject
import am.mister.misteram.data.model.support.CheckOnPauseResult
import am.mister.misteram.data.model.support.Prices
import am.mister.misteram.data.repository.DishRepository
import am.mister.misteram.data.repository.RestaurantRepository
import am.mister.misteram.ui.base.BasePresenter
import am.mister.misteram.ui.base.SchedulersProvider
import com.orhanobut.logger.Logger
import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class OrderViewPresenter @Inject constructor(
    private val dataManager: DataManager,
    private val orderItemDao: OrderItemDao,
    private val dishRepository: DishRepository,
    private val restaurantRepository: RestaurantRepository,
    private val preferencesHelper: PreferencesHelper,
    private val schedulersProvider: SchedulersProvider
    ) : BasePresenter<OrderViewMvpView>() {

    /**
     * Converts each stored order item into a CartItem holding the dish id, count and option, in
     * DAO order. A null list from the DAO yields an empty result.
     */
    fun getCartItems(): List<CartItem> {
        val cartItems = ArrayList<CartItem>()
        val orderItemList = orderItemDao.listOrderItem ?: ArrayList()
        orderItemList.forEach { orderItem ->
            val cartItem = CartItem()
            cartItem.id = orderItem.dish?.id
            cartItem.count = orderItem.count
            cartItem.optionValue = orderItem.option
            cartItems.add(cartItem)
        }
        return cartItems
    }

    private fun getPackagePrice(): Flowable<Prices> {
        return restaurantRepository.getRestaurantDetails(preferencesHelper.currentRestaurantId)
                .map { restaurant ->
                    if (restaurant.dopPriceForPackage == 0.0) {
                        // A restaurant whose dopPriceForPackage is exactly 0.0 charges no
                        // packaging, so every amount is zero and the cart is not read.
                        Prices(0.0, 0.0, 0.0)
                    } else {
                        var dishesPackagePrice = 0.0
                        var packagePrice = 0.0
                        var count = 0
                        val orderItemList = orderItemDao.listOrderItem ?: ArrayList()
                        orderItemList.forEach { orderItem ->
                            if ((orderItem.dish?.maxCountInPackage ?: 0) != 0) {
                                // Packages needed for this dish, rounded up
                                val divideZ =
                                    if (orderItem.count!! % orderItem.dish?.maxCountInPackage!! > 0) 1 else 0
                                // Ceiling division, for example count 7 with maxCountInPackage 3
                                // gives 7/3 = 2 plus 1 for the remainder, so 3 packages. A null
                                // count throws here, while a null dish or maxCountInPackage is
                                // skipped by the check above.
                                val packageCount =
                                    orderItem.count!! / orderItem.dish?.maxCountInPackage!! + divideZ
                                count += packageCount
                                dishesPackagePrice += orderItem.dish?.packagePrice!! * packageCount
                            }
                        }
                        // Restaurant-level packaging is based on the total dish package count. If
                        // the restaurant's maxCountInPackage is 0, the flat packagePrice is
                        // charged once. Otherwise it is ceil(count / maxCountInPackage) times
                        // packagePrice, so 5 packages with a limit of 2 gives 3 times the price. A
                        // count of 0 leaves packagePrice at 0.0.
                        if (restaurant.maxCountInPackage == 0
                            && count > 0
                        ) {
                            packagePrice = restaurant.packagePrice!!
                        } else if (count != 0) {
                            packagePrice = restaurant.maxCountInPackage!!.let { value ->
                                count / value + if (count % value > 0) 1 else 0
                            } * restaurant.packagePrice!!
                            if (packagePrice == 0.0 && orderItemList.isNotEmpty() && restaurant.packagePrice != null) {
                                packagePrice = restaurant.packagePrice!!
                            }
                        }
                        Prices(0.0, dishesPackagePrice, packagePrice)
                    }
                }
    }

    fun updateZeroCountToNull() {
        orderItemDao.updateZeroCountToNull()
    }

    fun addDishToCart(dish: DishEntity?, option: String?) {
        orderItemDao.addDishToCart(dish, option)
    }

    fun deleteDishFromCart(dish: DishEntity?, option: String?) {
        orderItemDao.deleteDishFromCart(dish, option, false)
    }

    fun clearCart() {
        orderItemDao.clearCart()
        // With the id reset to 0, calculateOrderPrice returns early until a restaurant id is set
        // again.
        preferencesHelper.currentRestaurantId = 0
        dataManager.clearCheckoutObject()
    }

    /**
     * Returns true if any cart dish has foodTypeWeight equal to 1. The loop does not stop early,
     * but the result is the same. An empty cart gives false.
     */
    fun checkWeightDish(): Boolean {
        val orderItemList = orderItemDao.listOrderItem ?: ArrayList()
        var weight = false
        orderItemList.forEach { orderItem ->
            val foodTypeWeight = orderItem.dish?.foodType?.foodTypeWeight
            if (foodTypeWeight != null && foodTypeWeight == 1) {
                weight = true
            }
        }
        return weight
    }

    fun calculateOrderPrice() {
        // Without a current restaurant no prices are computed, so showPrices is not called.
        if (preferencesHelper.currentRestaurantId == 0) {
            return
        }
        disposable.add(getPackagePrice()
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .map { prices ->
                    var orderPrice = 0.0
                    // This map comes after observeOn, so the DAO read and the sum run on the ui
                    // scheduler. The order price is the sum of promoPrice times count. For
                    // example, 2 of a dish at 500.0 and 1 at 300.0 give 1300.0. A null dish, price
                    // or count throws here and reaches the error handler, which only logs.
                    val orderItemList = orderItemDao.listOrderItem ?: ArrayList()
                    orderItemList.forEach { orderItem ->
                        orderPrice += orderItem.dish?.promoPrice!! * orderItem.count!!
                    }
                    prices.orderPrice = orderPrice
                    prices
                }.subscribe(
                { prices -> mvpView?.showPrices(prices) }
                ) { error -> error.message?.let { Logger.e(it) } })
    }

    fun checkOnPause() {
        mvpView?.showProgress()
        // zip pairs the first result of the restaurant pause check with the first result of the
        // city pause check. No result is shown until both have emitted, and an error from either
        // source ends the chain in the error branch.
        disposable.add(Flowable.zip(restaurantRepository.checkCurrentRestaurantOnPause(),
                dataManager.checkCurrentCityOnPause(),
                // Function to combine both responses
                BiFunction<Boolean, Boolean, CheckOnPauseResult> { restaurantResponse, cityResponse -> CheckOnPauseResult(restaurantResponse, cityResponse) })
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe({ result ->
                    mvpView?.showCheckPauseResult(result)
                    // The progress indicator is hidden on both the success path and the error
                    // path, so it cannot stay visible after the call ends.
                    mvpView?.hideProgress()
                }, { error ->
                    mvpView?.showDefaultError()
                    mvpView?.hideProgress()
                    error.message?.let { Logger.e(it) }
                }))
    }

    fun getCartInfo() {
        mvpView?.showProgress()
        // The request combines the current cart lines from getCartItems with the current
        // restaurant id as companyId.
        val cartObject = CartObject()
        cartObject.cartItems = getCartItems()
        cartObject.companyId = preferencesHelper.currentRestaurantId
        disposable.add(dishRepository.getOrderCartInfo(cartObject)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe({ cartInfo ->
                    mvpView?.hideProgress()
                    val data = cartInfo.cartPopupData
                    val dataMessage = data?.messages ?: arrayListOf()
                    // The popup appears only when the response carries cartPopupData with at least
                    // one message. Otherwise nothing is shown.
                    if (data != null && dataMessage.isNotEmpty()) {
                        mvpView?.showPopupData(data)
                    }
                }) { error ->
                    mvpView?.hideProgress()
                    // Unlike checkOnPause, a failure here is only logged and no error is shown to
                    // the user.
                    error.message?.let { Logger.e(it) }
                })
    }
}
