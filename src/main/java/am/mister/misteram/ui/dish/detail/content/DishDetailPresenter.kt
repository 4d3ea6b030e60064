/*
 * Presents one dish: it loads the dish and its promos from local storage, keeps the cart tied to a
 * single restaurant and toggles favorites. The tied restaurant is currentRestaurantId in
 * PreferencesHelper, where 0 means none. A favorite toggle is shown locally at once. It is then
 * sent to the server by a Runnable posted on handler a second later, and detachView runs any sync
 * still pending.
 */
package am.mister.misteram.ui.dish.detail.content

import am.mister.misteram.data.DataManager
import am.mister.misteram.data.dao.dishes.DishDao
import am.mister.misteram.data.dao.dishes.OrderItemDao
import am.mister.misteram.data.dao.order.PromoDao
import am.mister.misteram.data.local.PreferencesHelper
import am.mister.misteram.data.repository.DishRepository
import am.mister.misteram.domain.model.dish.Dish
import am.mister.misteram.domain.model.restaurant.Promo
import am.mister.misteram.ui.base.BasePresenter
import am.mister.misteram.ui.base.SchedulersProvider

import android.os.Handler

import com.orhanobut.logger.Logger

import io.reactivex.Observable

import javax.inject.Inject

class DishDetailPresenter @Inject constructor(
    private val dishRepository: DishRepository,
    private val preferencesHelper: PreferencesHelper,
    private val dishDao: DishDao,
    private val orderItemDao: OrderItemDao,
    private val dataManager: DataManager,
    private val promoDao: PromoDao,
    private val schedulersProvider: SchedulersProvider
) : BasePresenter<DishDetailMvpView>() {

    private var handler: Handler = Handler()
    private var runnable: Runnable? = null

    fun isAuth(): Boolean {
        // Any stored token, whatever its value, counts as signed in.
        return preferencesHelper.authToken != null
    }

    override fun detachView() {
        super.detachView()

        // Cancels the delayed post and runs the sync now, so a toggle made just before leaving
        // still reaches the server.
        if(runnable != null) {
            handler.removeCallbacks(runnable!!)
            runnable?.run()
        }

    }

    fun loadDishFromRealm(dishId: Int, restaurantId: Int) {
        disposable.add(
            Observable.just(dishDao.getById(dishId, restaurantId))
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe({ dish: Dish? ->
                    mvpView?.showDish(dish)
                }) { throwable: Throwable -> throwable.message?.let { Logger.e(it) } })
    }

    fun loadPromosFromRealm(promoIds: List<Int>?) {
        // Null or empty ids return without touching the view; with no schedulers set, the lookup
        // and showPromos run on the calling thread.
        if (promoIds.isNullOrEmpty()) return
        disposable.add(
            Observable.just(promoDao.getListByIds(promoIds))
                .subscribe ({ promos: List<Promo>? ->
                    if (promos != null) {
                        mvpView?.showPromos(promos)
                    }
                }) { throwable: Throwable -> throwable.message?.let { Logger.e(it) } }
        )

    }

    fun addDishToCart(dish: Dish,  option: String?, restaurantId: Int, isHaveMessage: Boolean) {
        val currentRestaurant = preferencesHelper.currentRestaurantId
        // Example: with the cart tied to restaurant 5 and three items in it, adding from 7 asks
        // the view. With an empty cart, the tie is reset to 0 and the recursive call takes the
        // else branch, tying the cart to 7.
        if (currentRestaurant != 0 && currentRestaurant != restaurantId) {
            // A non-empty cart from another restaurant needs the user to decide; an empty one just
            // releases the binding, and the dish is added as the first one.
            if (orderItemDao.cartObjectsCount > 0) {
                mvpView?.resolveNewRestaurantConflict(dish, option, restaurantId, isHaveMessage)
            } else {
                preferencesHelper.currentRestaurantId = 0
                addDishToCart(dish, option, restaurantId, isHaveMessage)
            }
        } else {
            // The tie is stored before the message check, so it holds even when nothing is added.
            preferencesHelper.currentRestaurantId = restaurantId

            // With a message flagged and an empty cart, the first item is not added and the view
            // gets the whole request.
            if(isHaveMessage && orderItemDao.cartObjectsCount <= 0) {
                mvpView?.showNotWorkMessage(dish, option, restaurantId, isHaveMessage)
            } else {
                // The DAO returns this dish's new count, which is cached on the dish and shown.
                dish.countOrderItem = orderItemDao.addDishToCart(dish, option)
                mvpView?.showDishCount(dish.countOrderItem)
            }

        }
    }

    fun deleteDishFromCart(dish: Dish, option: String?) {
        dish.countOrderItem = orderItemDao.deleteDishFromCart(dish, option, true)
        mvpView?.showDishCount(dish.countOrderItem)
    }

    fun clearCart() {
        // Resets cart, checkout data and tie together, so the next add starts untied; the view is
        // not told.
        orderItemDao.clearCart()
        dataManager.clearCheckoutObject()
        preferencesHelper.currentRestaurantId = 0
    }

    fun markUnmarkFavorite(restaurantId: Int?, dish: Dish) {
        // restaurantId must be non-null here and in the sync methods, or !! throws; the local
        // update uses the negated flag.
        disposable.add(dishRepository.updateFavoriteDish(dish, restaurantId!!, !dish.isFavoriteForUser)
            .subscribe({ updatedDish: Dish? ->
                mvpView?.showDish(updatedDish)
            }) { throwable: Throwable -> throwable.message?.let { Logger.e(it) } })

        // Dropping the earlier post debounces taps: taps less than a second apart send one
        // request, a second after the last.
        if(runnable != null) handler.removeCallbacks(runnable!!)
        // Sync the favorite state with the server after a short delay
        runnable = object: Runnable {
            override fun run() {

                // Reads the flag when the Runnable fires, not when it is posted, so the request
                // follows the dish's state at that moment.
                if (!dish.isFavoriteForUser) {
                    unmarkFavoriteDish(restaurantId, dish)
                } else {
                    markFavoriteDish(restaurantId, dish)
                }

                // Clears the pending marker so that detachView has nothing left to run.
                runnable = null
            }
        }
        runnable?.let { handler.postDelayed(it, 1000) }
    }

    private fun markFavoriteDish(restaurantId: Int?, dish: Dish) {
        // Shows the server's dish; a view error is caught and logged here rather than reaching the
        // error handler.
        dishRepository.markFavoriteDish(restaurantId!!, dish)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
            .subscribe({ d: Dish? ->
                try {
                    mvpView?.showDish(d)
                } catch (e: Exception) {
                    e.message?.let { Logger.e(it) }
                }
            }) { e: Throwable ->
                e.message?.let {
                    Logger.e(it)
                }
            }
    }

    private fun unmarkFavoriteDish(restaurantId: Int?, dish: Dish) {
        dishRepository.unmarkFavoriteDish(restaurantId!!, dish)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
            .subscribe({ d: Dish? ->
                try {
                    mvpView?.showDish(d)
                } catch (e: Exception) {
                    e.message?.let { Logger.e(it) }
                }
            }) { e: Throwable ->
                e.message?.let {
                    Logger.e(it)
                }
            }
    }

    fun getDishCount(dishId: Int?) {
        mvpView?.showDishCount(orderItemDao.getCountByDishId(dishId).toInt())
    }

    fun setHandler(handler: Handler) {
        this.handler = handler
    }

    fun setRunnable(runnable: Runnable) {
        // Sets the pending action that markUnmarkFavorite cancels and detachView runs.
        this.runnable = runnable
    }
}
