/*
 * Saves the address chosen on the unavailable-address screen and then moves on. saveUserAddress
 * shows progress, stores the city id and the address, and starts a restaurant fetch. The fetch is
 * added to disposable, runs on the io thread and is observed on the main thread.
 */
package am.mister.misteram.ui.map.unavailable

import am.mister.misteram.data.DataManager
import am.mister.misteram.data.local.PreferencesHelper
import am.mister.misteram.data.model.user.address.UserAddress
import am.mister.misteram.data.repository.AddressRepository
import am.mister.misteram.data.repository.RestaurantRepository
import am.mister.misteram.ui.base.BasePresenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class UnavailableAddressPresenter @Inject constructor(
        val preferencesHelper: PreferencesHelper,
        val dataManager: DataManager,
        val restaurantRepository: RestaurantRepository,
        private val addressRepository: AddressRepository
): BasePresenter<UnavailableAddressMvpView>(){

    /***************************************************************
     *         PUBLIC METHODS
     ***************************************************************/
    fun saveUserAddress(address: UserAddress, cityId: Int) {
        mvpView?.showProgress()

        // The fetch below takes its city from preferencesHelper.currentCityId, not from the cityId
        // argument.
        dataManager.saveCurrentCityId(cityId)
        addressRepository.saveUserAddress(address)
        getRestaurants()
    }

    /***************************************************************
     *         PRIVATE METHODS
     ***************************************************************/
    private fun getRestaurants() {
        disposable.add(restaurantRepository.getRestaurantsWithoutSaving(preferencesHelper.currentCityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            // The fetched list is not used; on success the presenter only hides
                            // progress and navigates.
                            mvpView?.hideProgress()
                            mvpView?.navigateToMainActivity()
                        },
                        {
                            // On failure only progress is hidden, which re-enables Continue so the
                            // user can try again without leaving the screen.
                            mvpView?.hideProgress()
                        })
        )
    }
}
