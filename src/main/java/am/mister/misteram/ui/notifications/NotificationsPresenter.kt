/*
 * Loads the user's notifications from NotificationInteractor and passes them, with the stored
 * timezone, to the attached view. A failed load stops the progress indicator and logs the message.
 * An HTTP failure is also passed to the App's API-version check. navigate handles a few screen
 * values itself before handing the action to Navigation.
 */
package am.mister.misteram.ui.notifications

import am.mister.misteram.App
import am.mister.misteram.business.NotificationInteractor
import am.mister.misteram.data.local.PreferencesHelper
import am.mister.misteram.domain.model.navigate.ActionData
import am.mister.misteram.ui.base.BasePresenter
import am.mister.misteram.ui.navigation.Navigation
import android.app.Application
import android.content.Context
import com.orhanobut.logger.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import retrofit2.HttpException

class NotificationsPresenter @Inject constructor(
        application: Application,
        private val interctor: NotificationInteractor,
        private val preferencesHelper: PreferencesHelper
) : BasePresenter<NotificationsMvpView>() {

    /**
     * Kept as App so that HTTP errors can reach checkApiVersion.
     */
    private val app = application as App

    fun getUserNotifications(updateUserState: Boolean) {
        // Each call adds another subscription to disposable.
        disposable.add(
            interctor.getUserNotification()
                    // Realm's asFlowable needs a Looper thread; the network call switches to io.
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // mvpView may be null after detach, and the safe calls then skip the
                        // update.
                        if (updateUserState) mvpView?.updateUserState()
                        mvpView?.showNotification(it, preferencesHelper.timezone)
                        mvpView?.hideProgress()
                    },{
                        mvpView?.hideProgress()
                        it.message?.let { msg -> Logger.e(msg) }

                        if (it is HttpException) app.checkApiVersion(it)
                    })
        )
    }

    fun navigate(context: Context, actionData: ActionData?) {
        when (actionData?.screen) {
            "active-orders" -> {
                // An active order switches tabs and stops here. Otherwise this case falls through
                // to the generic Navigation below.
                if (actionData?.params?.isActiveOrder == true) {
                    mvpView?.showActiveOrdersTab()
                    return
                }
            }
            "company-dishes", "company", "company-dish", "company-info", "company-promotions" -> {
                // Company screens are opened only for the currently selected city
                actionData?.params?.let {
                    val cityId = it.cityId
                    val currentCityId = preferencesHelper.currentCityId
                    // For example, a cityId of 5 while the current city is 7 returns without
                    // navigating. When params is null, this check is skipped.
                    if (cityId == null || cityId != currentCityId) return
                }

                actionData?.params?.let {
                    // An active order here switches to the orders tab and still continues to
                    // Navigation.
                    if (it.isActiveOrder) mvpView?.showActiveOrdersTab()
                }
            }
        }

        // Reached for any other or null screen value, and for each case above that did not return.
        Navigation(context, preferencesHelper).navigate(actionData)
    }
}
