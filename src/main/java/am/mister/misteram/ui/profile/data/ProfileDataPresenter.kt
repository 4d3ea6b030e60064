/*
 * Backs the profile data screen with reads from preferences and the data manager, plus two async
 * requests. Logout and the profile-settings load each show progress first and hide it on either
 * outcome. Both subscribe on the io scheduler, deliver on the ui scheduler and add to the
 * inherited disposable. The settings response itself is not used: on success or failure the view
 * receives the stored mask and stored profile. Saving is synchronous and also clears the checkout
 * object.
 */
package am.mister.misteram.ui.profile.data

import am.mister.misteram.App
import am.mister.misteram.data.DataManager
import am.mister.misteram.data.local.PreferencesHelper
import am.mister.misteram.data.model.user.Profile
import am.mister.misteram.ui.base.BasePresenter
import am.mister.misteram.ui.base.SchedulersProvider
import android.app.Application
import com.orhanobut.logger.Logger
import javax.inject.Inject
import retrofit2.HttpException

class ProfileDataPresenter @Inject constructor(private val dataManager: DataManager,
                                               application: Application,
                                               private val preferencesHelper: PreferencesHelper,
                                               private val schedulersProvider: SchedulersProvider) : BasePresenter<ProfileDataMvpView>() {

    /**
     * The cast throws if the Application is not an App.
     */
    private val app: App = application as App

    /**
     * Fetched from the data manager on each access.
     */
    val profile: Profile?
        get() = dataManager.getProfile()

    val phoneDigitsCount: Int
        get() = preferencesHelper.phoneDigitsCount

    /**
     * Any non-null token counts, including the one PhoneConfirmPresenter stores after
     * confirmation.
     */
    val isAuthorized: Boolean
        get() = preferencesHelper.authToken != null

    fun saveProfile(profile: Profile?) {
        // The checkout object is cleared on every save, even when nothing in the profile changed.
        dataManager.saveProfile(profile)
        dataManager.clearCheckoutObject()
    }

    /**
     * Progress is hidden whether the logout request succeeds or fails.
     */
    fun logout() {
        // View calls are null-safe, so they do nothing once the view is detached.
        mvpView?.showProgress()
        disposable.add(dataManager
                .logout()
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe({ response ->
                    mvpView?.hideProgress()
                    // The response body is ignored; only success matters.
                    mvpView?.showLogoutSuccess()
                }, { throwable ->
                    mvpView?.hideProgress()
                    if (throwable.message != null) {
                        Logger.e(throwable.message!!)
                    }
                    if (throwable is HttpException) {
                        app.checkApiVersion(throwable)
                    }
                }))
    }

    fun loadMaskForNumber() {
        mvpView?.showProgress()
        disposable.add(dataManager.getProfileSettings()
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe({ profileSettings ->
                    mvpView?.hideProgress()

                    // The fields are filled from stored values, and the failure path does the
                    // same, so the form still loads when the request fails.
                    showPhoneMaskAndProfile()
                }, { throwable ->
                    mvpView?.hideProgress()

                    showPhoneMaskAndProfile()

                    // Failures here are only logged and not passed to checkApiVersion, unlike
                    // logout.
                    if (throwable.message != null) {
                        Logger.e(throwable.message!!)
                    }
                }))
    }

    private fun showPhoneMaskAndProfile() {
        // The mask is set before the profile so the phone number goes into a field that already
        // has it.
        mvpView?.setPhoneMask(preferencesHelper.phoneMask)
        mvpView?.showProfile(dataManager.getProfile())
    }
}
