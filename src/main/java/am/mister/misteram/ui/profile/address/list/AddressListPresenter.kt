/*
 * Loads and deletes the user's saved addresses through AddressRepository, running each request on
 * the io scheduler and delivering the result on the ui scheduler to the attached
 * AddressListMvpView. Every subscription is added to the inherited disposable, and every view call
 * goes through the nullable mvpView, so a result that arrives while no view is attached updates
 * nothing.
 */
package am.mister.misteram.ui.profile.address.list

import am.mister.misteram.App
import am.mister.misteram.data.local.PreferencesHelper
import am.mister.misteram.data.repository.AddressRepository
import am.mister.misteram.ui.base.BasePresenter
import am.mister.misteram.ui.base.SchedulersProvider
import android.app.Application
import com.orhanobut.logger.Logger
import javax.inject.Inject
import retrofit2.HttpException

class AddressListPresenter @Inject constructor(
    private val repository: AddressRepository,
    application: Application,
    private val preferencesHelper: PreferencesHelper,
    private val schedulersProvider: SchedulersProvider
) : BasePresenter<AddressListMvpView>() {

    private val app: App = application as App

    /**
     * Checks for a stored auth token and, when it is null, tells the view to show the
     * not-authorized error itself, so callers only need to return on false.
     */
    private fun isAuth(): Boolean {
        return if (preferencesHelper.authToken == null) {
            mvpView?.showNotAuthError()
            false
        } else {
            true
        }
    }

    fun loadAddressList(showSavedUserAddress: Boolean) {
        if (!isAuth()) return
        mvpView?.showProgress()
        disposable.add(
            repository.addressesList(showSavedUserAddress).subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui()).subscribe({ addressList ->
                    mvpView?.hideProgress()
                    // An empty list triggers showEmpty and is still passed on to showAddressList
                    // below.
                    if (addressList.isEmpty()) {
                        mvpView?.showEmpty()
                    }
                    mvpView?.showAddressList(addressList)
                }, { throwable ->
                    mvpView?.hideProgress()
                    mvpView?.showError()
                    throwable.message?.let { Logger.e(it) }
                    // Only HTTP errors reach app.checkApiVersion; other failures are just reported
                    // to the view and logged when they carry a message.
                    if (throwable is HttpException) {
                        app.checkApiVersion(throwable)
                    }

                })
        )
    }

    fun deleteAddress(addressId: Int) {
        mvpView?.showProgress()
        disposable.add(
            repository.deleteAddress(addressId).subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui()).subscribe({ response ->
                    mvpView?.hideProgress()
                    // The id passed in is handed back so the view knows which entry was removed;
                    // the response itself is not used.
                    mvpView?.showSuccessDelete(addressId)
                }, { throwable ->
                    mvpView?.hideProgress()
                    mvpView?.showError()
                })
        )
    }
}
