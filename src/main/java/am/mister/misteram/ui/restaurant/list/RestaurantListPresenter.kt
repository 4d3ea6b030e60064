/*
 * Drives the restaurant list view: it refreshes restaurants, streams lists for a QueryFilter,
 * loads the current city and checks alert state. updateRestaurants and loadCurrentCity subscribe
 * on the io scheduler and report on the ui one. All three subscriptions join the shared
 * disposable, which clearDispose empties.
 */
package am.mister.misteram.ui.restaurant.list

import am.mister.misteram.App
import am.mister.misteram.business.restaurant.RestaurantInteractor
import am.mister.misteram.data.DataManager
import am.mister.misteram.data.local.PreferencesHelper
import am.mister.misteram.data.repository.AddressRepository
import am.mister.misteram.domain.model.restaurant.QueryFilter
import am.mister.misteram.ui.base.BasePresenter
import am.mister.misteram.ui.base.SchedulersProvider

import android.app.Application

import com.orhanobut.logger.Logger

import io.reactivex.functions.Consumer

import javax.inject.Inject

import retrofit2.HttpException

class RestaurantListPresenter @Inject constructor(
    private val restaurantInteractor: RestaurantInteractor,
    private val dataManager: DataManager,
    private val preferencesHelper: PreferencesHelper,
    private val addressRepository: AddressRepository,
    application: Application,
    private val schedulersProvider: SchedulersProvider
) : BasePresenter<RestaurantListMvpView>() {
    private val app = application as App

    /**
     * Read from preferences on each access and never cached.
     */
    val cityId: Int
        get() = preferencesHelper.currentCityId

    fun clearDispose() {
        disposable.clear()
    }

    fun updateRestaurants() {
        // Requires an attached view before the request starts; the callbacks still null-check
        // mvpView because it can be detached while the request runs.
        checkViewAttached()
        mvpView?.showProgress()
        disposable.add(restaurantInteractor.updateRestaurants()
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
            .subscribe(Consumer { mvpView?.hideProgress() },
                Consumer { throwable ->
                    mvpView?.hideProgress()
                    throwable.message?.let { Logger.e(it) }
                    // Only HTTP errors reach the API-version check; other failures are just
                    // logged, with the progress already hidden.
                    if (throwable is HttpException) {
                        app.checkApiVersion(throwable)
                    }
                }))
    }

    fun getUserAddress() {
        mvpView?.showUserAddress(addressRepository.getSavedUserAddress())
    }

    fun getRestaurants(queryFilter: QueryFilter) {
        disposable.add(
            restaurantInteractor.getRestaurants(queryFilter)
                .subscribe({ list -> mvpView?.showRestaurants(list) },
                    { throwable -> throwable.message?.let { Logger.e(it) } })
        )
    }

    fun loadCurrentCity() {
        checkViewAttached()
        val cityId = preferencesHelper.currentCityId
        // Any error from the detail request falls back to the stored city through
        // loadCurrentCityFromRealm.
        disposable.add(dataManager.getDetailCity(cityId)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
            .subscribe(Consumer { city -> mvpView?.showCity(city) },
                Consumer { throwable -> loadCurrentCityFromRealm() }))
    }

    private fun loadCurrentCityFromRealm() {
        val realmCity = dataManager.getCityFromRealm()
        // A null stored city leaves the view unchanged.
        realmCity?.let { mvpView?.showCity(it) }
    }

    // Alerts are tracked by the hash code of their message
    fun isShouldShowAlert(message: String): Boolean {
        // The key is the decimal hash text, e.g. "abc" gives "96354", so messages with equal hash
        // codes share one flag.
        return preferencesHelper.isShouldShowAlert("" + message.hashCode())
    }
}
