/*
 * Backs the map screen: it reverse-geocodes map positions and loads the user's saved addresses and
 * city details. When the user confirms an address, it saves the address with its city and fetches
 * that city's restaurants before moving on to the main screen. Network work runs on the io
 * scheduler, results are delivered on the main thread, and every subscription is added to the
 * inherited disposable container. Progress is shown before geocoding and city requests and is
 * hidden on both success and error.
 */
package am.mister.misteram.ui.map

import am.mister.misteram.data.DataManager
import am.mister.misteram.data.dao.CityDao
import am.mister.misteram.data.local.PreferencesHelper
import am.mister.misteram.data.model.user.address.UserAddress
import am.mister.misteram.data.model.user.address.geocoding.ReverseGeocodingResponse
import am.mister.misteram.data.repository.AddressRepository
import am.mister.misteram.data.repository.RestaurantRepository
import am.mister.misteram.ui.base.BasePresenter

import com.orhanobut.logger.Logger

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class MapPresenter @Inject constructor
    (
    val preferencesHelper: PreferencesHelper,
    val cityDao: CityDao,
    val dataManager: DataManager,
    val restaurantRepository: RestaurantRepository,
    private val addressRepository: AddressRepository
) : BasePresenter<MapMvpView>() {

    // Keeps the latest reverse-geocoding request so that a new position can cancel the previous
    // one.
    private var geoCodingDisposable: Disposable? = null

    fun getCurrentCityId(): Int = preferencesHelper.currentCityId

    fun isMultiCity() = preferencesHelper.isMultyCity

    fun getSingleCityIdInAccount() = preferencesHelper.singleCityIdInAccount

    fun getAddressByLocation(latitude: Double, longitude: Double) {
        mvpView?.showProgress()

        // Disposing the earlier request first means only the newest position's address reaches the
        // view, e.g. when the map is dragged twice in quick succession.
        geoCodingDisposable?.dispose()
        geoCodingDisposable = addressRepository
                .getAddressByLocation(latitude, longitude)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response: ReverseGeocodingResponse ->
                            mvpView?.hideProgress()
                            mvpView?.showGeocodedAddress(response)
                        }, { error: Throwable ->
                    mvpView?.hideProgress()
                    // Errors are only printed; the view gets no address, only the hidden progress.
                    error.printStackTrace()
                }
                )

        geoCodingDisposable?.let { disposable.add(it) }
    }

    // The city id is saved first, then the address, and only then are restaurants requested.
    fun saveUserAddress(address: UserAddress, cityId: Int) {
        dataManager.saveCurrentCityId(cityId)
        addressRepository.saveUserAddress(address)
        getRestaurants()
    }

    fun getUserAddresses() {
        // Without an auth token the request is skipped and the view receives no list.
        if (preferencesHelper.authToken == null) return

        disposable.add(
                addressRepository.getAddressesWithCoordinates()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { list ->
                                    mvpView?.showUserAddressList(list)
                                },
                                { t ->
                                    t.message?.let {
                                        Logger.e(it)
                                    }
                                }
                        )
        )
    }

    fun getSavedAddress() {
        // The view's parameter is nullable, so whatever the repository returns, including null, is
        // forwarded.
        mvpView?.showSavedAddress(addressRepository.getSavedUserAddress())
    }

    // Fetches restaurants for the stored current city without keeping them. Success and failure
    // both navigate to the main screen, so the user moves on even if the fetch fails.
    private fun getRestaurants() {
        disposable.add(
                restaurantRepository
                        .getRestaurantsWithoutSaving(preferencesHelper.currentCityId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { t ->
                                    mvpView?.navigateToMainActivity()
                                }
                                , { t ->
                                    mvpView?.navigateToMainActivity()
                                }
                        )
        )
    }

    fun getCityDetail(id: Int) {
        mvpView?.showProgress()

        disposable.add(
                dataManager.getDetailCityWithoutSaving(id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { city ->
                                    mvpView?.hideProgress()
                                    mvpView?.showCity(city)
                                }, { throwable ->
                            mvpView?.hideProgress()
                            throwable.message?.let {
                                Logger.e(it)
                            }
                        }
                        )
        )
    }

}
