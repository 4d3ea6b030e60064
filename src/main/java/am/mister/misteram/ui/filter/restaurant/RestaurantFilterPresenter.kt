/*
 * Loads category and company filters from FilterInteractor and passes them to the attached view on
 * the main thread. Each subscription goes into disposable, and errors are only logged when they
 * carry a message, so on failure the view receives nothing.
 */
package am.mister.misteram.ui.filter.restaurant

import am.mister.misteram.business.FilterInteractor
import am.mister.misteram.ui.base.BasePresenter
import com.orhanobut.logger.Logger
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class RestaurantFilterPresenter @Inject constructor(
        val filterInteractor: FilterInteractor) : BasePresenter<RestaurantFilterMvpView>() {

    fun getCategoryFilters() {
        disposable.add(filterInteractor.filter
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ filters ->
                    mvpView?.showCategoryFilters(filters.toMutableList())
                }, { throwable ->
                    throwable.message?.let {
                        Logger.e(it)
                    }
                }))
    }

    fun getCompanyFilters() {
        // Single.just reads filterInteractor.status immediately on the calling thread; subscribeOn
        // only moves the emission, not that read.
        disposable.add(Single.just(filterInteractor.status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ filters ->
                    mvpView?.showCompanyFilters(filters)
                }, { throwable ->
                    throwable.message?.let {
                        Logger.e(it)
                    }
                }))
    }
}
