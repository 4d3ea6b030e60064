/*
 * Drives the main screen: it pushes notification and active-order counts from the user state and
 * the local order table to MainMvpView, records how many languages the server offers, and asks the
 * view to show an update popup when Play offers a flexible update. Each Rx subscription is added
 * to the inherited disposable container. Every view call goes through the nullable mvpView, so
 * results that arrive with no view attached are dropped. Both count sources call
 * showActiveOrdersCount, so whichever emits last decides the number shown.
 */
package am.mister.misteram.ui.main

import am.mister.misteram.App
import am.mister.misteram.data.DataManager
import am.mister.misteram.data.dao.order.OrderDao
import am.mister.misteram.data.local.PreferencesHelper
import am.mister.misteram.data.model.user.UserState
import am.mister.misteram.ui.base.BasePresenter

import android.app.Application
import android.content.Context

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.tasks.Task
import com.orhanobut.logger.Logger

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import retrofit2.HttpException

class MainPresenter @Inject constructor(
    private val dataManager: DataManager,
    application: Application,
    private val preferencesHelper: PreferencesHelper,
    private val orderDao: OrderDao
) : BasePresenter<MainMvpView>() {

    private val app = application as App

    /**
     * Reads the stored id straight from preferences, with no request.
     */
    fun getSingleRestaurantInCityId(): Int {
        return preferencesHelper.singleRestaurantInCityId
    }

    fun getUserState() {
        disposable.add(dataManager.getUserState()
            .subscribe({ userState: UserState? ->
                userState ?: return@subscribe

                // A null user state returns early above, so both counts come only from a non-null
                // state.
                val unreadNotificationsCount: Int = userState.unreadNotificationsCount
                mvpView?.showUnreadNotificationsCount(unreadNotificationsCount)

                val activeOrdersCount: Int = userState.activeOrdersCount
                mvpView?.showActiveOrdersCount(activeOrdersCount)

            }
                , { t: Throwable ->
                    t.message?.let { Logger.e(it) }
                    // Only HTTP errors go to the app's API version check; other failures are only
                    // logged.
                    if (t is HttpException) {
                        app.checkApiVersion(t)
                    }
                }))
    }

    /**
     * Each emission of the order flowable is a full list, and its size replaces the active-orders
     * count, e.g. three stored orders show 3.
     */
    fun updateOrderCount() {
        disposable.add(orderDao.getOrdersFlowable()
            .subscribe({ list ->
                mvpView?.showActiveOrdersCount(list.size)
            }
                , { t -> t.message?.let { Logger.e(it) } }
            )
        )
    }

    /**
     * Loads the server's language list and stores its size in [preferencesHelper].
     */
    fun loadLang() {
        disposable.add(
            dataManager.loadListLang()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { list ->

                        preferencesHelper.langCount = list.size

                    }, { throwable ->
                        throwable.message?.let {
                            Logger.e(it)
                        }
                    }
                )
        )
    }

    fun checkUpdateApp(context: Context) {
        val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(context)
        val appUpdateInfoTask: Task<AppUpdateInfo> = appUpdateManager.appUpdateInfo
        // Only a success listener is registered, so a failed info request shows nothing. The popup
        // needs all three: an available update, the flexible type allowed, and the preference flag
        // set.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
                    && preferencesHelper.isNeedShowNewVersionPopup()
                )
                mvpView?.popupHaveUpdate()
        }
    }


}
