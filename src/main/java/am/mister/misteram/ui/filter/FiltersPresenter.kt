/*
 * Supplies the filter screen with the saved user address and with the number of restaurants
 * matching a QueryFilter. The count is sent to the attached view on the main thread, and the
 * subscription goes into the disposable from BasePresenter. Errors are only logged, and only when
 * they carry a message.
 */
package am.mister.misteram.ui.filter

import am.mister.misteram.business.FilterInteractor
import am.mister.misteram.data.model.user.address.UserAddress
import am.mister.misteram.data.repository.AddressRepository
import am.mister.misteram.domain.model.restaurant.QueryFilter
import am.mister.misteram.ui.base.BasePresenter

import com.orhanobut.logger.Logger

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class FiltersPresenter @Inject constructor(
    val filterInteractor: FilterInteractor,
    val addressRepository: AddressRepository
) : BasePresenter<FiltersMvpView>() {

    fun getUserAddress(): UserAddress? = addressRepository.getSavedUserAddress()

    fun getCountRestaurant(queryFilter: QueryFilter) {

        disposable.add(
            Single.just(filterInteractor.getCountRestaurant(queryFilter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The safe call drops the result when no view is attached.
                    mvpView?.showCountRestaurant(it)
                }, {
                    it.message?.let { error ->
                        Logger.e(error)
                    }
                })
        )
    }
}
