/*
 * Runs the startup chain: language, then settings, then choosing an entry screen, with an optional
 * restaurant prefetch before the main screen. getLang uses the stored language, or else asks the
 * server with the device locale and stores the entry marked current. The settings outcome never
 * blocks navigation, because success and failure both move on to resolveEntryPoint. sendUrl is a
 * separate deep-link path that ends in showSuccess or showError. Each request runs on the io
 * scheduler, delivers on the main thread, and is added to disposable; view calls go through the
 * nullable mvpView.
 */
package am.mister.misteram.ui.other.splash

import am.mister.misteram.App
import am.mister.misteram.data.DataManager
import am.mister.misteram.data.local.PreferencesHelper
import am.mister.misteram.data.model.Lang
import am.mister.misteram.data.repository.AddressRepository
import am.mister.misteram.data.repository.RestaurantRepository
import am.mister.misteram.domain.model.navigate.ActionData
import am.mister.misteram.ui.base.BasePresenter

import android.app.Application

import com.orhanobut.logger.Logger

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import retrofit2.HttpException

class SplashPresenter @Inject constructor(
    private val dataManager: DataManager,
    private val preferencesHelper: PreferencesHelper,
    application: Application,
    private val restaurantRepository: RestaurantRepository,
    private val addressRepository: AddressRepository
) : BasePresenter<SplashMvpView>() {

    /**
     * Requires the injected Application to be an App; anything else throws ClassCastException when
     * the presenter is constructed.
     */
    private var app: App = application as App

    /**
     * A stored language wins, so the server is asked only while no language has been saved.
     */
    fun getLang(deviceLocale: String) {
        if (preferencesHelper.userLangLocal != null) {
            mvpView?.setLang(preferencesHelper.userLangLocal!!)
            loadSettings()
        } else {
            sendDeviceLang(deviceLocale)
        }
    }

    private fun sendDeviceLang(deviceLocale: String) {
        disposable.add(
            dataManager.sendDeviceLang(deviceLocale)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe
                ({ langResponse: List<Lang> ->
                    for (lang in langResponse) {
                        // Only the first entry marked current is used; if none is marked,
                        // settings still load without a language.
                        if (lang.isCurrent == true) {
                            // Persisting the locale and code makes later launches skip the server
                            // request.
                            preferencesHelper.userLangLocal = lang.locale
                            preferencesHelper.userLangCode = lang.code
                            lang.locale?.let {
                                mvpView?.setLang(it)
                            }
                            break
                        }
                    }
                    loadSettings()

                }) {
                    // For an HTTP error, the exception goes only to checkApiVersion and settings
                    // are not loaded from this branch. Any other error continues to loadSettings.
                    if (it is HttpException) {
                        app.checkApiVersion(it)
                    } else {
                        loadSettings()
                    }
                    it.message?.let {
                        Logger.e(it)
                    }
                })
    }

    /**
     * The settings response value is ignored here.
     */
    private fun loadSettings() {
        disposable.add(dataManager.settings()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                resolveEntryPoint()
            }, {
                resolveEntryPoint()
                if (it is HttpException) {
                    app.checkApiVersion(it)
                }
                it.message?.let {
                    Logger.e(it)
                }
            }))
    }

    private fun resolveEntryPoint() {
        // The intro takes priority over everything else; the early return stops the address and
        // city checks.
        if (!preferencesHelper.hasShownIntro) {
            mvpView?.showIntro()
            return
        }
        // Both a saved address and a nonzero current city id are needed; otherwise, for example
        // with a city id of 0, the location screen is shown.
        if (addressRepository.getSavedUserAddress() != null && preferencesHelper.currentCityId != 0
        ) {

            // A nonzero single account city id is saved as the current city before restaurants are
            // requested.
            if (preferencesHelper.singleCityIdInAccount != 0) {
                dataManager.saveCurrentCityId(preferencesHelper.singleCityIdInAccount)
            }
            getRestaurants()
        } else {
            mvpView?.showLocationScreen()
        }
    }

    /**
     * The fetched list is discarded, and the main screen opens whether the request succeeds or
     * fails, but only after it finishes.
     */
    private fun getRestaurants() {
        disposable.add(
            restaurantRepository.getRestaurantsWithoutSaving(preferencesHelper.currentCityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mvpView?.navigateToMainActivity()
                }, {
                    mvpView?.navigateToMainActivity()
                })
        )
    }

    /**
     * A null path is sent as an empty string.
     */
    internal fun sendUrl(path: String?) {
        disposable.add(
            dataManager.sendDeeplinkUrl(path ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data: ActionData ->
                    mvpView?.showSuccess(data)
                }, { throwable ->
                    if (throwable is HttpException) {
                        // HTTP errors go only to checkApiVersion; the view's showError is called
                        // just for other errors.
                        app.checkApiVersion(throwable)
                    } else {
                        mvpView?.showError()
                    }
                    throwable.message?.let { msg ->
                        Logger.e(msg)
                    }
                })
        )
    }
}
