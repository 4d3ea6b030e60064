/*
 * Supplies the menu screen with restaurant details, favorites state and the single-restaurant
 * setting. The interactor's source stream is subscribed once in the constructor and delivers
 * restaurants on the main thread to whichever view is attached. getRestaurant only triggers a
 * load, and its result arrives through that stream.
 */
package am.mister.misteram.ui.dish

import am.mister.misteram.business.restaurant.RestaurantDetailsInteractor
import am.mister.misteram.data.dao.favorite.DishFavoriteDao
import am.mister.misteram.data.local.PreferencesHelper
import am.mister.misteram.ui.base.BasePresenter

import com.orhanobut.logger.Logger

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class RestaurantMenuPresenter @Inject constructor(
    private val preferencesHelper: PreferencesHelper,
    private val dishFavoriteDao: DishFavoriteDao,
    private val interactor: RestaurantDetailsInteractor
) : BasePresenter<RestaurantMenuMvpView>() {

    /**
     * Because the subscription starts at construction, emissions that arrive while no view is
     * attached are dropped by the null-checked mvpView call.
     */
    init {
        subscribeRestaurant()
    }

    fun isAuth(): Boolean{
        return preferencesHelper.authToken != null
    }

    val singleRestaurantInCityId: Int
        get() = preferencesHelper.singleRestaurantInCityId

    override fun detachView() {
        // Interactor work is cancelled before the base class detaches the view.
        interactor.clearDisposable()
        super.detachView()
    }

    fun isHaveFavoriteDishes(restaurantId: Int): Boolean{
        // False without an auth token, when no favorites record exists for the restaurant, or when
        // its dish list is empty.
        return isAuth() && dishFavoriteDao.getByRestaurantId(restaurantId)?.dishes?.isNotEmpty() == true
    }

    fun getRestaurant(restaurantId: Int?){
        interactor.getRestaurantFromRealm(restaurantId)
    }

    private fun subscribeRestaurant(){
        disposable.add(
            interactor.source
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { restaurant ->
                        mvpView?.showRestaurant(restaurant)
                    },{
                        // Errors on the restaurant stream are only logged, and only when they
                        // carry a message.
                        it.message?.let { it1 ->
                            Logger.e(it1)
                        }
                    }
                )
        )
    }
}
