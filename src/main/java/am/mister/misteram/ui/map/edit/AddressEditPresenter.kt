/*
 * Drives the address edit screen: it loads address info for a city, validates an entered address,
 * and saves an address before moving on to the main screen. Each request runs on the io scheduler,
 * reports back on the ui scheduler and is added to disposable. Every view call goes through
 * mvpView?, so nothing happens when no view is attached. validateAddress hides progress on both
 * paths but never shows it, so the caller is expected to call showProgress first. Saving writes
 * the city and the address, then fetches restaurants and navigates whether or not that fetch
 * succeeds.
 */
package am.mister.misteram.ui.map.edit

import am.mister.misteram.App
import am.mister.misteram.business.address.details.AddressDetailsInteractor
import am.mister.misteram.business.address.details.AddressValidateException
import am.mister.misteram.data.DataManager
import am.mister.misteram.data.local.PreferencesHelper
import am.mister.misteram.data.model.user.address.UserAddress
import am.mister.misteram.data.model.user.address.UserAddressInfo
import am.mister.misteram.data.repository.AddressRepository
import am.mister.misteram.data.repository.RestaurantRepository
import am.mister.misteram.ui.base.BasePresenter
import am.mister.misteram.ui.base.SchedulersProvider
import am.mister.misteram.ui.base.listener.OnAddressValidationError
import am.mister.misteram.ui.profile.address.details.AddressValidateErrorModel

import android.app.Application

import com.orhanobut.logger.Logger

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import retrofit2.HttpException

class AddressEditPresenter @Inject constructor(
        private val addressRepository: AddressRepository,
        application: Application,
        private val dataManager: DataManager,
        private val restaurantRepository: RestaurantRepository,
        private val preferencesHelper: PreferencesHelper,
        private val interactor: AddressDetailsInteractor,
        private val schedulersProvider: SchedulersProvider
) : BasePresenter<AddressEditMvpView>() {

    /**
     * The cast is needed to reach checkApiVersion on App; it throws ClassCastException if the
     * Application is any other class.
     */
    private val app = application as App

    /*****************************************************************
     * public methods
     *****************************************************************/
    fun getUserAddressInfo(cityId: Int) {
        mvpView?.showProgress()

        disposable.add(interactor.getAddressInfo(cityId, false)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe({ t -> handleGetUserAddressInfoSuccess(t) },
                        { throwable -> handleLoadUserAddressInfoError(throwable) }))
    }

    fun validateAddress(userAddress: UserAddress, cityId: Int) {
        disposable.add(interactor.validateAddress(userAddress, cityId)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe({ t -> mvpView?.hideProgress(); mvpView?.showValidationResult( t) },
                        { throwable -> handleValidateAddressError(throwable) }))
    }

    /**
     * The restaurant fetch in getRestaurants takes its city from preferencesHelper.currentCityId,
     * not from this cityId argument.
     */
    fun saveUserAddress(address: UserAddress, cityId: Int) {
        dataManager.saveCurrentCityId(cityId)
        addressRepository.saveUserAddress(address)
        getRestaurants()
    }

    /*****************************************************************
     * private methods
     *****************************************************************/
    private fun handleGetUserAddressInfoSuccess( userAddressInfo: UserAddressInfo) {
        mvpView?.showAddressInfo(userAddressInfo)
        mvpView?.hideProgress()
    }

    private fun handleLoadUserAddressInfoError(throwable: Throwable) {
        mvpView?.hideProgress()
        mvpView?.showError()
        // Only the message is logged, and only when it is non-null; HTTP failures are also passed
        // to checkApiVersion.
        throwable.message?.let { Logger.e(it) }

        if (throwable is HttpException) {
            app.checkApiVersion(throwable)
        }
    }

    private fun handleValidateAddressError(throwable: Throwable) {
        mvpView?.hideProgress()

        // Fields are marked only when the view also implements OnAddressValidationError; otherwise
        // only progress is hidden and showError is not called.
        if (throwable is AddressValidateException) {
            val pointsView = mvpView as? OnAddressValidationError

            pointsView?.let { view ->
                view.showPopupEmptyFields()

                with(throwable.validateErrorList) {
                    forEach {
                        // Every listed field is marked, so two missing fields mark two inputs;
                        // fields other than these four are ignored.
                        when (it.field) {
                            AddressValidateErrorModel.Field.STREET -> view.showEmptyStreet()
                            AddressValidateErrorModel.Field.HOUSE -> view.showEmptyHouse()
                            AddressValidateErrorModel.Field.FLAT ->  view.showEmptyFlat()
                            AddressValidateErrorModel.Field.STAGE ->  view.showEmptyStage()
                            else -> Unit
                        }
                    }
                }
            }

        } else {
            // Any other error, HTTP or not, ends in the generic error, and HTTP errors are checked
            // against the API version first.
            if (throwable is HttpException) {
                app.checkApiVersion(throwable)
            }

            mvpView?.showError()
        }
    }

    /**
     * The restaurant list itself is discarded, and both callbacks navigate, so a failed fetch
     * still leads to the main screen. This method uses Schedulers and AndroidSchedulers directly
     * instead of schedulersProvider.
     */
    private fun getRestaurants() {
        disposable.add(restaurantRepository.getRestaurantsWithoutSaving(preferencesHelper.currentCityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            mvpView?.navigateToMainActivity()
                        },
                        {
                            mvpView?.navigateToMainActivity()
                        })
        )
    }

}
