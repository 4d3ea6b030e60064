/*
 * Backs the profile screen: it reads stored settings from preferencesHelper, runs DataManager
 * requests and hands the results to mvpView. The language-list and language-update requests run on
 * the io scheduler and deliver on the Android main thread. A successful update applies the new
 * locale to the view and then saves the code and locale. The cashback balance comes from
 * getUserState, which keeps one subscription at a time in userStateDisposable and also adds it to
 * the shared disposable container. On a failed request the error message is logged, and for
 * cashback the view is given null.
 */
package am.mister.misteram.ui.profile

import am.mister.misteram.data.DataManager
import am.mister.misteram.data.local.PreferencesHelper
import am.mister.misteram.data.model.Lang
import am.mister.misteram.ui.base.BasePresenter

import com.orhanobut.logger.Logger

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class ProfilePresenter @Inject constructor(private val dataManager: DataManager,
                                           private val preferencesHelper: PreferencesHelper)
    : BasePresenter<ProfileMvpView>() {

    /**
     * Holds only the latest cashback request, so a repeated getUserState can cancel the earlier
     * one.
     */
    private var userStateDisposable: Disposable? = null

    val langCode: String?
        get() = preferencesHelper.userLangCode

    val isCashbackAvailable: Boolean
        get() = preferencesHelper.isCashbackAvailable

    fun isChatAvailable(): Boolean {
        return preferencesHelper.isChatAvailable
    }

    fun getSupportPhone(): String? {
        return preferencesHelper.supportPhone
    }

    fun loadListLang() {
        disposable.add(dataManager.loadListLang()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ list -> mvpView?.setLang(list) }, { e -> e.message?.let { Logger.e(it) } }))
    }

    fun updateLangFromServer(code: Lang) {
        disposable.add(dataManager.updateLangFromServer(code.code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The view changes resources only when the locale is non-null, but the code
                    // and locale below are saved either way.
                    code.locale?.let { mvpView?.updateLangResource(it) }
                    preferencesHelper.userLangCode = code.code
                    preferencesHelper.userLangLocal = code.locale
                }, { e -> e.message?.let { Logger.e(it) } }))
    }

    fun getLangCount() {
        // The language layout is hidden only when exactly one language is stored. A count of 0 or
        // 3 gives true, and 1 gives false.
        mvpView?.showLayoutLang(preferencesHelper.langCount != 1)
    }

    fun getUserState() {
        // With no auth token, no request is made and the cashback display is cleared.
        if (preferencesHelper.authToken == null) {
            mvpView?.showCashbackAmount(null)
            return
        }
        // Disposing the previous request first means a slower older response can't overwrite a
        // newer one.
        if (userStateDisposable != null) {
            userStateDisposable!!.dispose()
        }
        // No subscribeOn or observeOn is set here, so callbacks run on whatever thread
        // getUserState's stream uses.
        userStateDisposable = dataManager.getUserState()
                .subscribe({ userState ->
                    if (userState == null) {
                        mvpView?.showCashbackAmount(null)
                        return@subscribe
                    }
                    mvpView?.showCashbackAmount(userState.availableCashbackBalance)
                }, { throwable ->
                    mvpView?.showCashbackAmount(null)
                    throwable.message?.let { Logger.e(it) }
                })
        // Adding it to the shared container means it is also cleared with the presenter's other
        // subscriptions.
        userStateDisposable?.let { disposable.add(it) }
    }
}
