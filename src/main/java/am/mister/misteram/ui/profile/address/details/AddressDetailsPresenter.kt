/*
 * Runs address operations through AddressDetailsInteractor on the io scheduler and delivers each
 * result to the AddressDetailsMvpView on the ui scheduler. These operations are loading form info,
 * create, update, validate and delete. Every subscription is added to the BasePresenter
 * disposable. Failure handlers hide progress, log the message and pass HttpExceptions to
 * App.checkApiVersion. Field-level failures arrive as AddressValidateException and are mapped
 * field by field onto OnAddressValidationError when the view implements it. Whether a stored auth
 * token exists decides between creating an address on the server and only validating it.
 */
package am.mister.misteram.ui.profile.address.details

import am.mister.misteram.App
import am.mister.misteram.business.address.details.AddressDetailsInteractor
import am.mister.misteram.business.address.details.AddressValidateException
import am.mister.misteram.data.local.PreferencesHelper
import am.mister.misteram.data.model.user.address.UserAddress
import am.mister.misteram.data.model.user.address.UserAddressInfo
import am.mister.misteram.data.repository.AddressRepository
import am.mister.misteram.ui.base.BasePresenter
import am.mister.misteram.ui.base.SchedulersProvider
import am.mister.misteram.ui.base.listener.OnAddressValidationError
import android.app.Application
import com.orhanobut.logger.Logger
import javax.inject.Inject
import retrofit2.HttpException

class AddressDetailsPresenter
@Inject constructor(application: Application,
                    private val preferencesHelper: PreferencesHelper,
                    private val schedulersProvider: SchedulersProvider,
                    private val interactor: AddressDetailsInteractor,
                    private val addressRepository: AddressRepository) : BasePresenter<AddressDetailsMvpView>() {

    // The injected Application must be App; any other subclass makes this cast throw
    // ClassCastException when the presenter is built.
    private val app = application as App


    // Any non-null stored token counts as logged in.
    private fun isAuth() = preferencesHelper.authToken != null

    // Passes the current city id from preferences together with shouldLoadSavedAddress to the
    // interactor.
    fun getUserAddressInfo(shouldLoadSavedAddress: Boolean) {
        mvpView?.showProgress()
        disposable.add(interactor.getAddressInfo(preferencesHelper.currentCityId, shouldLoadSavedAddress)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe(
                        { infoObjectList -> handleGetUserAddressInfoSuccess(infoObjectList) },
                        { throwable -> handleLoadUserAddressInfoError(throwable) }))
    }

    // Shares its success and error handlers with getUserAddressInfo, so an edited address fills
    // the form the same way as new-address info.
    fun loadAddressEditInfo(addressId: Int) {
        mvpView?.showProgress()
        disposable.add(interactor.getAddressEditInfo(addressId)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe(
                        { infoObjectList -> handleGetUserAddressInfoSuccess(infoObjectList) },
                        { throwable -> handleLoadUserAddressInfoError(throwable) }))
    }

    private fun handleGetUserAddressInfoSuccess(userAddressInfo: UserAddressInfo) {
        mvpView?.showAddressInfo(userAddressInfo)
        mvpView?.hideProgress()
    }

    private fun handleLoadUserAddressInfoError(throwable: Throwable) {
        mvpView?.hideProgress()
        mvpView?.showError()
        // Only non-null messages are logged.
        throwable.message?.let { Logger.e(it) }
        if (throwable is HttpException) {
            app.checkApiVersion(throwable)
        }
    }

    fun deleteAddress(addressId: Int) {
        mvpView?.showProgress()
        disposable.add(interactor.deleteAddress(addressId)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe(
                        { handleDeleteSuccess() },
                        { throwable -> handleDeleteError(throwable) }))
    }

    private fun handleDeleteError(throwable: Throwable) {
        mvpView?.hideProgress()
        mvpView?.showError()
        throwable.message?.let { Logger.e(it) }
        if (throwable is HttpException) {
            app.checkApiVersion(throwable)
        }
    }

    private fun handleDeleteSuccess() {
        mvpView?.showSuccessDelete()
        mvpView?.hideProgress()
    }

    // shouldSaveLocally defaults to false here; validateOrCreateAddress is the caller that passes
    // true.
    fun createAddress(userAddress: UserAddress, shouldSaveLocally: Boolean = false) {
        disposable.add(interactor.createAddress(userAddress)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe(
                        { responseAddress ->
                            handleSendAddressSuccess(responseAddress, shouldSaveLocally)
                        },
                        { throwable ->
                            handleSendAddressError(throwable)
                        }))
    }

    fun updateAddress(userAddress: UserAddress, shouldSaveLocally: Boolean) {
        disposable.add(interactor.updateAddress(userAddress)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe(
                        { responseAddress ->
                            handleSendAddressSuccess(responseAddress, shouldSaveLocally)
                        },
                        { throwable ->
                            handleSendAddressError(throwable)
                        }))
    }

    // Logged in: the address is created on the server and then cached locally. Guest: it is only
    // validated, and the view receives a ValidatedAddress instead of a saved address.
    fun validateOrCreateAddress(userAddress: UserAddress) {
        if (isAuth()) {
            createAddress(userAddress, true)
        } else {
            validateAddress(userAddress)
        }
    }

    // Before storing, the returned address is marked deliverable; this is the same object then
    // handed to the view.
    private fun handleSendAddressSuccess(address: UserAddress, shouldSaveLocally: Boolean = false) {
        if (shouldSaveLocally) {
            address.isDeliveryAvailable = true
            addressRepository.saveUserAddress(address)
        }
        mvpView?.showSuccessDelete(address)
        mvpView?.hideProgress()
    }

    private fun handleSendAddressError(throwable: Throwable) {
        mvpView?.hideProgress()
        // Example: an error list with STREET and FLAT shows one popup, then calls showEmptyStreet
        // and showEmptyFlat. If the view does not implement OnAddressValidationError, the ?. calls
        // do nothing.
        when (throwable) {
            is AddressValidateException -> {
                val addressPresenter = mvpView as? OnAddressValidationError
                addressPresenter?.showPopupEmptyFields()
                throwable.validateErrorList.forEach { field ->
                    when (field.field) {
                        AddressValidateErrorModel.Field.STREET -> addressPresenter?.showEmptyStreet()
                        AddressValidateErrorModel.Field.HOUSE -> addressPresenter?.showEmptyHouse()
                        AddressValidateErrorModel.Field.FLAT -> addressPresenter?.showEmptyFlat()
                        AddressValidateErrorModel.Field.STAGE -> addressPresenter?.showEmptyStage()
                    }
                }
            }
            else -> {
                // Any other failure, including HTTP errors, ends in the generic showError.
                if (throwable is HttpException) {
                    app.checkApiVersion(throwable)
                }
                mvpView?.showError()
            }
        }
    }

    // Success hides progress before showing the ValidatedAddress.
    fun validateAddress(userAddress: UserAddress) {
        disposable.add(interactor.validateAddress(userAddress, preferencesHelper.currentCityId)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe(
                        { validateAddress ->
                            mvpView?.hideProgress()
                            mvpView?.showValidationResult(validateAddress)
                        },
                        { throwable ->
                            handleValidateAddressError(throwable)
                        }))
    }

    // Unlike handleSendAddressError, failures other than AddressValidateException only hide
    // progress and, for HttpException, call checkApiVersion; showError is never called.
    private fun handleValidateAddressError(throwable: Throwable) {
        mvpView?.hideProgress()
        when (throwable) {
            is AddressValidateException -> {
                // Leaves the handler early when the view cannot show field errors.
                val addressPresenter = mvpView as? OnAddressValidationError ?: return
                addressPresenter.showPopupEmptyFields()
                throwable.validateErrorList.forEach { field ->
                    when (field.field) {
                        AddressValidateErrorModel.Field.STREET -> addressPresenter.showEmptyStreet()
                        AddressValidateErrorModel.Field.HOUSE -> addressPresenter.showEmptyHouse()
                        AddressValidateErrorModel.Field.FLAT -> addressPresenter.showEmptyFlat()
                        AddressValidateErrorModel.Field.STAGE -> addressPresenter.showEmptyStage()
                    }
                }
            }
        }
        if (throwable is HttpException) {
            app.checkApiVersion(throwable)
        }
    }

    // Stores the address as given, without setting isDeliveryAvailable as handleSendAddressSuccess
    // does.
    fun saveUserAddressLocally(addressObject: UserAddress) {
        addressRepository.saveUserAddress(addressObject)
    }
}
