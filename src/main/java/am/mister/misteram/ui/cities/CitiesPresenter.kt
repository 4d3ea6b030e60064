/*
 * Loads either the city list or one city's details and pushes the result to an attached
 * CitiesMvpView. Both loads follow the same path: progress is shown, the request runs on the io
 * scheduler and is delivered on the ui scheduler, and progress is hidden on success or failure.
 * Every subscription goes into the inherited disposable container. Failures are only logged, and
 * HTTP errors are also handed to the application object.
 */
package am.mister.misteram.ui.cities

import am.mister.misteram.App
import am.mister.misteram.data.DataManager
import am.mister.misteram.ui.base.BasePresenter
import am.mister.misteram.ui.base.SchedulersProvider

import android.app.Application

import com.orhanobut.logger.Logger

import javax.inject.Inject

import retrofit2.HttpException

class CitiesPresenter @Inject
constructor(
    private val dataManager: DataManager, application: Application,
    private val schedulersProvider: SchedulersProvider
) : BasePresenter<CitiesMvpView>() {

    // The cast needs the injected Application to be an App; any other type makes construction fail
    // with ClassCastException.
    private val app: App = application as App

    internal fun loadCities() {
        checkViewAttached()
        mvpView?.showProgress()
        disposable.add(dataManager.getCities()
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
            .subscribe(
                { cities ->
                    mvpView?.showCities(cities)
                    mvpView?.hideProgress()
                }, { throwable ->
                    mvpView?.hideProgress()
                    throwable.message?.apply { Logger.e(this) }
                    // HTTP failures also go to the application for its API version check; any
                    // other error ends after logging.
                    if (throwable is HttpException) {
                        app.checkApiVersion(throwable)
                    }
                }
            ))
    }

    // A null cityId is passed to the data layer unchanged.
    internal fun loadDetailCity(cityId: Int?) {
        checkViewAttached()
        mvpView?.showProgress()
        disposable.add(dataManager.getDetailCityWithoutSaving(cityId)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
            .subscribe(
                { city ->
                    mvpView?.showCity(city)
                    mvpView?.hideProgress()
                }, { throwable ->
                    mvpView?.hideProgress()
                    throwable.message?.apply { Logger.e(this) }
                    if (throwable is HttpException) {
                        app.checkApiVersion(throwable)
                    }
                }
            ))
    }

}
