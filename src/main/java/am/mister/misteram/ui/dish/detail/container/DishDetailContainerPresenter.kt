/*
 * Passes the activity's requests to the dish and restaurant interactors and relays their results
 * back to the attached view. Both result streams are subscribed once in init, at construction, so
 * loadDish and getRestaurant return nothing themselves and their results arrive through the
 * interactors' sources. Results that arrive while no view is attached are skipped by the safe call
 * on mvpView. Errors are only logged.
 */
package am.mister.misteram.ui.dish.detail.container

import am.mister.misteram.business.dish.DishInteractor
import am.mister.misteram.business.restaurant.RestaurantDetailsInteractor
import am.mister.misteram.ui.base.BasePresenter
import com.orhanobut.logger.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class DishDetailContainerPresenter @Inject constructor(private val dishInteractor: DishInteractor,
                                                       private val restaurantInteractor: RestaurantDetailsInteractor) : BasePresenter<DishDetailContainerMvpView>() {

    init {
        subscribeDish()
        subscribeRestaurantDetails()
    }

    /**
     * Clears the interactors' own disposables before the base class detaches the view.
     */
    override fun detachView() {
        dishInteractor.clearDisposable()
        restaurantInteractor.clearDisposable()
        super.detachView()
    }

    fun loadDish(restaurantId: Int, categoryId: Int) {
        dishInteractor.getMenuDishes(restaurantId, categoryId)
    }

    fun getRestaurant(restaurantId: Int) {
        restaurantInteractor.getRestaurantFromRealm(restaurantId)
    }

    /**
     * Work runs on the io scheduler and results come back on the main thread, where setUpViewPager
     * touches views; an error whose message is null is not logged.
     */
    private fun subscribeDish() {
        disposable.add(
                dishInteractor.source
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ list ->
                            mvpView?.setUpViewPager(list)
                        }, { e ->
                            e.message?.let{ Logger.e(it) }
                        })
        )
    }

    /**
     * Unlike subscribeDish there is no subscribeOn, so upstream runs on whatever thread the
     * interactor uses, and only delivery moves to the main thread.
     */
    private fun subscribeRestaurantDetails() {
        disposable.add(
                restaurantInteractor.source
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ details ->
                            mvpView?.showRestaurant(details)
                        }, { e ->
                            e.message?.let{ Logger.e(it) }
                        })
        )
    }
}
