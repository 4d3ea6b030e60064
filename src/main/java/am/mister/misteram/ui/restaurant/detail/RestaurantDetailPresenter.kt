/*
 * Presents restaurant details to a RestaurantDetailMvpView. At construction it subscribes once to
 * the interactor's restaurant and error streams. After that, loadRestaurant and
 * loadRestaurantFromRealm only prompt the interactor, and their results reach the view through
 * those subscriptions on the UI scheduler. Toggling a favorite shows the repository's updated copy
 * at once, then posts the network mark or unmark on a Handler with a one-second delay, replacing
 * any request still pending. detachView runs a pending request immediately and clears the
 * interactor's disposables.
 */
package am.mister.misteram.ui.restaurant.detail

import am.mister.misteram.App
import am.mister.misteram.business.restaurant.RestaurantDetailsInteractor
import am.mister.misteram.data.DataManager
import am.mister.misteram.data.local.PreferencesHelper
import am.mister.misteram.data.model.user.address.UserAddress
import am.mister.misteram.data.repository.AddressRepository
import am.mister.misteram.data.repository.RestaurantRepository
import am.mister.misteram.domain.model.restaurant.RestaurantDetails
import am.mister.misteram.ui.base.BasePresenter
import am.mister.misteram.ui.base.SchedulersProvider

import android.app.Application
import android.os.Handler

import com.orhanobut.logger.Logger

import retrofit2.HttpException

import javax.inject.Inject

class RestaurantDetailPresenter @Inject constructor(
    private val restaurantRepository: RestaurantRepository,
    private val interactor: RestaurantDetailsInteractor,
    private val preferencesHelper: PreferencesHelper,
    private val addressRepository: AddressRepository,
    private val dataManager: DataManager,
    application: Application,
    private val schedulersProvider: SchedulersProvider
) : BasePresenter<RestaurantDetailMvpView>() {


    private val app: App = application as App
    private var handler = Handler()
    private var runnable: Runnable? = null

    /**
     * The subscriptions live in disposable for the presenter's lifetime. Emissions that arrive
     * while no view is attached reach no view, because mvpView is accessed with ?.
     */
    init {
        disposable.add(
                interactor
                        .source
                        .observeOn(schedulersProvider.ui())
                        .subscribe({
                            mvpView?.hideProgress()
                            mvpView?.showRestaurant(it)
                        }, { handleError(it) })

        )
        disposable.add(interactor.error.observeOn(schedulersProvider.ui()).subscribe { handleError(it) })
    }

    /**
     * Both streams route failures here, so any error clears the progress indicator. Only HTTP
     * failures go on to App.checkApiVersion.
     */
    private fun handleError(throwable: Throwable) {
        mvpView?.hideProgress()
        throwable.message?.let { Logger.e(it) }
        if (throwable is HttpException) {
            app.checkApiVersion(throwable)
        }
    }

    fun isAuth(): Boolean = preferencesHelper.authToken != null

    fun getSingleRestaurantInCityId(): Int =
        preferencesHelper.singleRestaurantInCityId

    fun getUserAddress(): UserAddress? =
        addressRepository.getSavedUserAddress()

    override fun detachView() {
        super.detachView()

        // A favorite request still waiting on the handler is removed from the queue and run now,
        // so leaving the screen within the delay still sends the user's last toggle.
        runnable?.let {
            handler.removeCallbacks(it)
            it.run()
        }
        interactor.clearDisposable()
    }

    fun loadRestaurant(restaurantId: Int) {
        mvpView?.showProgress()
        interactor.getRestaurant(restaurantId)

    }

    fun loadRestaurantFromRealm(restaurantId: Int) {
        interactor.getRestaurantFromRealm(restaurantId)
    }

    /**
     * The alert key is the message's hashCode as a decimal string, so two messages with equal hash
     * codes share one key.
     */
    fun isShouldShowAlert(message: String): Boolean =
        preferencesHelper.isShouldShowAlert("${message.hashCode()}")


    /**
     * Both callbacks are empty, so neither the fetched city nor a failure reaches the view.
     */
    fun loadCurrentCity() {
        val cityId = preferencesHelper.currentCityId
        disposable.add(
                dataManager
                        .getDetailCity(cityId)
                        .subscribeOn(schedulersProvider.io())
                        .observeOn(schedulersProvider.ui())
                        .subscribe({}, {})
        )

    }

    /**
     * The network call is debounced. For example, toggles at 0 ms and 400 ms remove the first
     * runnable, and only one request fires, at about 1400 ms.
     */
    fun markUnMarkFavorite(restaurant: RestaurantDetails) {
        mvpView?.showRestaurant(
                restaurantRepository.updateRestaurantFavorite(
                        restaurant,
                        !restaurant.isFavoriteForUser
                )
        )

        runnable?.let {
            handler.removeCallbacks(it)
        }

        runnable = Runnable {
            // Cleared first, so once this request has started, detachView and the next toggle find
            // nothing pending.
            runnable = null
            // The flag is read when the runnable fires, after updateRestaurantFavorite has already
            // run, not when the runnable was posted.
            if (!restaurant.isFavoriteForUser) unMarkFavoriteCompany(restaurant) else markFavoriteCompany(
                restaurant
            )
        }.apply {
            handler.postDelayed(this, 1000)
        }
    }

    /**
     * The subscription is not added to disposable, so detachView does not cancel it, and failures
     * are only logged.
     */
    @Suppress("CheckResult")
    private fun markFavoriteCompany(rest: RestaurantDetails) {
                restaurantRepository
                        .markFavoriteCompany(rest)
                        .subscribeOn(schedulersProvider.io())
                        .observeOn(schedulersProvider.ui())
                        .subscribe({
                        }, {
                            it.message?.let { it1 -> Logger.e(it1) }
                        })

    }

    /**
     * Removal counterpart of markFavoriteCompany, with the same unstored subscription and log-only
     * failure handling.
     */
    @Suppress("CheckResult")
    private fun unMarkFavoriteCompany(rest: RestaurantDetails) {
                restaurantRepository
                        .unmarkFavoriteCompany(rest)
                        .subscribeOn(schedulersProvider.io())
                        .observeOn(schedulersProvider.ui())
                        .subscribe({
                        }, {
                            it.message?.let { it1 -> Logger.e(it1) }
                        })

    }


    /**
     * A runnable already posted stays on the previous handler, and removeCallbacks on the new
     * handler does not reach it.
     */
    fun setHandler(handler: Handler) {
        this.handler = handler
    }
}
