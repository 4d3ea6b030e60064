/*
 * Runs a company search through RestaurantInteractor and hands the list to the attached view,
 * tracking the subscription in the shared disposable.
 */
package am.mister.misteram.ui.restaurant.search

import am.mister.misteram.business.restaurant.RestaurantInteractor
import am.mister.misteram.ui.base.BasePresenter

import com.orhanobut.logger.Logger

import javax.inject.Inject

class CompanySearchPresenter @Inject constructor(
    val restaurantInteractor: RestaurantInteractor
) : BasePresenter<CompanySearchMvpView>() {

    /**
     * Errors are only logged; the view receives nothing.
     */
    fun searchCompanies(query: String) {
        disposable.add(restaurantInteractor.searchCompanies(query)
            .subscribe({ list -> mvpView?.showRestaurants(list) },
                { throwable -> throwable.message?.let { Logger.e(it) } })
        )
    }

}
