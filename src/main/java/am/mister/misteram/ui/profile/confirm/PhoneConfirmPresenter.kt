/*
 * Drives phone-number confirmation in two requests to the data layer. The verify call's success
 * value is ignored, and only its failures are handled. The confirm call sends the number, the code
 * and four consent flags. On a non-null auth it stores that auth as the token, marks the profile's
 * phone as confirmed, tells the view and starts a user-state request. Both calls subscribe on the
 * io scheduler and observe on the ui scheduler, and their subscriptions go into the inherited
 * disposable. On failure each call logs the message and hands any HttpException to
 * app.checkApiVersion.
 */
package am.mister.misteram.ui.profile.confirm

import am.mister.misteram.App
import am.mister.misteram.data.DataManager
import am.mister.misteram.data.local.PreferencesHelper
import am.mister.misteram.ui.base.BasePresenter
import am.mister.misteram.ui.base.SchedulersProvider
import android.app.Application
import com.orhanobut.logger.Logger
import io.reactivex.functions.Consumer
import javax.inject.Inject
import retrofit2.HttpException

class PhoneConfirmPresenter @Inject constructor(private val dataManager: DataManager,
                                                private val preferencesHelper: PreferencesHelper,
                                                application: Application,
                                                private val schedulersProvider: SchedulersProvider) : BasePresenter<PhoneConfirmMvpView>() {

    /**
     * The cast lets HTTP failures reach checkApiVersion; it throws ClassCastException if the
     * injected Application is not an App.
     */
    private val app: App = application as App

    /**
     * Looked up on every access; null when no city is stored or the stored city has no phone.
     */
    val cityPhoneNumber: String?
        get() = dataManager.getCityFromRealm()?.phone

    /**
     * Read through from preferences each time, never cached here.
     */
    val gdprMode: Int
        get() = preferencesHelper.gdprMode

    /**
     * No view callback on either path, so this works with or without an attached view.
     */
    fun verifyPhoneNumber(phoneNumber: String) {
        disposable.add(dataManager
                .verifyPhoneNumber(phoneNumber)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe({ _ ->
                    // Do nothing
                }, { throwable ->
                    if (throwable.message != null) {
                        Logger.e(throwable.message!!)
                    }
                    if (throwable is HttpException) {
                        app.checkApiVersion(throwable)
                    }
                }))

    }


    fun confirmPhoneNumber(phoneNumber: String, code: String, isGeneralConsentGiven: Boolean,
                           isPersonalDataUsageConsentGiven: Boolean, isThirdPartyDataUsageConsentGiven: Boolean,
                           isMarketingDataUsageConsentGiven: Boolean) {
        // An attached view is required before the request is even built.
        checkViewAttached()

        disposable.add(dataManager
                .confirmPhoneNumber(phoneNumber, code, isGeneralConsentGiven, isPersonalDataUsageConsentGiven,
                        isThirdPartyDataUsageConsentGiven, isMarketingDataUsageConsentGiven)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe({ auth ->
                    if (auth != null) {
                        // A null auth reaches none of these steps, so neither success nor error is
                        // shown. A non-null auth becomes the token that
                        // ProfileDataPresenter.isAuthorized checks for null.
                        preferencesHelper.authToken = auth
                        dataManager.confirmPhoneForProfile()
                        mvpView?.showPhoneConfirmSuccess()

                        // Fire-and-forget: the user state is discarded, only error messages are
                        // logged, and this subscription is kept outside the disposable.
                        dataManager.getUserState().subscribe(Consumer { _ ->
                            //do nothing
                        }, Consumer { throwable -> throwable?.message?.let { Logger.e(it) } })
                    }
                }, { throwable ->
                    if (isViewAttached) {
                        // Guarded by isViewAttached, while the success path relies only on the
                        // null-safe mvpView call.
                        mvpView?.showPhoneConfirmError()
                    }
                    if (throwable.message != null) {
                        Logger.e(throwable.message!!)
                    }
                    // Same failure handling as verifyPhoneNumber.
                    if (throwable is HttpException) {
                        app.checkApiVersion(throwable)
                    }
                }))
    }
}
