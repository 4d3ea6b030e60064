/*
 * Fetches delivery options through the filter interactor and delivers them to the attached view on
 * the main thread, only logging failures.
 */
package am.mister.misteram.ui.filter.delivery

import am.mister.misteram.business.FilterInteractor
import am.mister.misteram.ui.base.BasePresenter

import com.orhanobut.logger.Logger

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class DeliveryFilterPresenter @Inject constructor(
    val filterInteractor: FilterInteractor)
    : BasePresenter<DeliveryFilterMvpView>() {

    fun getDeliveryFilters(defaultFilterType: Int, filterAllTitle: String) {
        // Single.just runs getDeliveryFilter right here on the calling thread, so subscribeOn(io)
        // does not move that work off it.
        disposable.add(Single.just(filterInteractor.getDeliveryFilter(defaultFilterType, filterAllTitle))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    mvpView?.showFilter(it)
                },
                {
                    // An error without a message is dropped without logging.
                    it.message?.let { it1 -> Logger.e(it1) }
                }
            ))
    }
}
