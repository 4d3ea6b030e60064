/*
 * Loads a restaurant for the map screen. The fetch is subscribed on the io scheduler and its
 * result is observed on the ui scheduler. The attached view then receives the address list and the
 * title, in that order.
 */
package am.mister.misteram.ui.restaurant.detail.map

import am.mister.misteram.data.repository.RestaurantRepository
import am.mister.misteram.ui.base.BasePresenter
import am.mister.misteram.ui.base.SchedulersProvider

import com.orhanobut.logger.Logger

import javax.inject.Inject

class RestaurantMapPresenter @Inject constructor(
        private val dataManager: RestaurantRepository,
        private val schedulersProvider: SchedulersProvider
) : BasePresenter<RestaurantMapMvpView>() {

    /**
     * The subscription is kept in disposable. An error is logged only when it carries a message,
     * and the view is left unchanged.
     */
    fun loadRestaurant(restaurantId: Int) {
        disposable.add(dataManager.getRestaurantWithoutSaving(restaurantId)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe({
                    mvpView?.showAddresses(it.addresses)
                    mvpView?.showTitle(it.name)
                }, {
                    it.message?.let { message -> Logger.e(message) }
                }))
    }
}
