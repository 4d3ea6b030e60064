/*
 * Presenter for a dish list that keeps the view in step with a cart and with dishes held locally.
 * The init block subscribes once to the interactor's source and error streams. On success or
 * failure, the view hides progress and re-reads dishes from local storage. loadMenuDishes only
 * triggers the interactor, so its results arrive through those subscriptions. The cart methods
 * write through OrderItemDao and the stored current restaurant id, then push the dish's new count
 * to the view.
 */
package am.mister.misteram.ui.dish.list

import am.mister.misteram.App
import am.mister.misteram.business.dish.DishInteractor
import am.mister.misteram.data.DataManager
import am.mister.misteram.data.dao.dishes.DishDao
import am.mister.misteram.data.dao.dishes.OrderItemDao
import am.mister.misteram.data.local.PreferencesHelper
import am.mister.misteram.domain.model.dish.Dish
import am.mister.misteram.ui.base.BasePresenter
import am.mister.misteram.ui.base.SchedulersProvider

import android.app.Application

import com.orhanobut.logger.Logger

import io.reactivex.Observable

import javax.inject.Inject

import retrofit2.HttpException

class DishesPresenter @Inject internal constructor(
        private val preferencesHelper: PreferencesHelper,
        application: Application,
        private val dishDao: DishDao,
        private val orderItemDao: OrderItemDao,
        private val dataManager: DataManager,
        private val schedulersProvider: SchedulersProvider,
        private val interactor: DishInteractor) : BasePresenter<DishesMvpView>() {

    /**
     * The cast throws if the Application is not App; it is needed only to pass HTTP errors to
     * checkApiVersion.
     */
    private val app = application as App

    init {
        // The emitted dishes are not used here; the view is told to read from local storage, which
        // the interactor is expected to have filled.
        disposable.add(interactor.source
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe({ dishesFromServer ->
                    mvpView?.hideProgress()
                    mvpView?.getDishFromRealm()
                }, { throwable -> handleError(throwable) })
        )
        // The error stream is separate from the source, so it gets the same handler on the UI
        // scheduler.
        disposable.add(interactor.error.observeOn(schedulersProvider.ui()).subscribe { handleError(it) })
    }

    /**
     * On failure the view still falls back to local data and stops the progress indicator, so the
     * screen is never left loading.
     */
    private fun handleError(throwable: Throwable) {
        mvpView?.getDishFromRealm()
        mvpView?.hideProgress()
        throwable.message?.let {
            Logger.e(it)
        }
        if (throwable is HttpException) {
            app.checkApiVersion(throwable)
        }
    }

    override fun detachView() {
        // The interactor's disposables are cleared before the base detach, so a pending load
        // cannot reach a detached view.
        interactor.clearDisposable()
        super.detachView()
    }

    /**
     * Nothing is returned; the dishes reach the view through the subscriptions made in init.
     */
    fun loadMenuDishes(restaurantId: Int, categoryId: Int) {
        interactor.getMenuDishes(restaurantId, categoryId)
    }


    fun addDishToCart(dish: Dish, option: String?, restaurantId: Int, isHaveMessage: Boolean) {
        val currentRestaurantId = preferencesHelper.currentRestaurantId

        // A stored id of 0 means no restaurant owns the cart yet. A dish from another restaurant
        // goes to the view as a conflict only while the cart holds items; with an empty cart the
        // owner is reset to 0 and this dish is added as the first one.
        if (currentRestaurantId != 0 && currentRestaurantId != restaurantId) {
            if (orderItemDao.cartObjectsCount > 0) {
                mvpView?.resolveNewDishConflict(dish, option, restaurantId, isHaveMessage)
            } else {
                preferencesHelper.currentRestaurantId = 0
                // The stored id is now 0, so this call takes the else branch and recurses only
                // once: stored 5, dish from 7, empty cart gives id 7 and the dish added.
                addDishToCart(dish, option, restaurantId, isHaveMessage)
            }
        }else {
            // The stored id is set before the message check, so the restaurant owns the cart even
            // when the dish is not added.
            preferencesHelper.currentRestaurantId = restaurantId

            // The message is shown only for the first item of an empty cart; once items exist, the
            // dish is added directly.
            if (isHaveMessage && orderItemDao.cartObjectsCount <= 0) {
                mvpView?.showNotWorkMessage(dish, option, restaurantId)
            } else {
                // The DAO returns the dish's new quantity for this option, which is stored on the
                // dish so the view can redraw it.
                val dishOrderItemCount = orderItemDao.addDishToCart(dish, option)
                dish.countOrderItem = dishOrderItemCount
                mvpView?.showDishOrderItemCount(dish)
            }
        }
    }


    fun deleteDishFromCart(dish: Dish, option: String?) {
        val dishOrderItemCount = orderItemDao.deleteDishFromCart(dish, option, true)
        dish.countOrderItem = dishOrderItemCount
        mvpView?.showDishOrderItemCount(dish)
    }


    /**
     * With the id back at 0, the next add from any restaurant is accepted without a conflict.
     */
    fun clearCart() {
        orderItemDao.clearCart()
        dataManager.clearCheckoutObject()
        preferencesHelper.currentRestaurantId = 0
    }


    fun getFavoriteListFromRealm(restaurantId: Int) {
        mvpView?.showProgress()
        // just takes a value that already exists, so the DAO query runs on the calling thread and
        // only the result is scheduled.
        disposable.add(Observable.just(dishDao.getListFavorite(restaurantId))
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui()).subscribe({ list ->
                    mvpView?.setData(list)
                    // Progress is hidden on both success and error.
                    mvpView?.hideProgress()
                }, { mvpView?.hideProgress() })
        )
    }


    fun getListFromRealm(categoryId: Int, restaurantId: Int) {
        mvpView?.showProgress()
        disposable.add(Observable.just(dishDao.getListByCategory(categoryId, restaurantId))
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui()).subscribe({ list ->
                    mvpView?.setData(list)
                    mvpView?.hideProgress()
                }, { mvpView?.hideProgress() })
        )
    }

}
