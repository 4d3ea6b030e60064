/*
 * Fetches order details and publishes them on source, with failures on error, either straight from
 * the repository or from the local store first. Every load subscription goes into one
 * CompositeDisposable, so after clearDisposable any later get or getFromRealm call is disposed as
 * soon as it is added and delivers nothing. Favorite and info updates go through to the
 * repository.
 */
package am.mister.misteram.business.order

import am.mister.misteram.data.dao.order.OrderDetailsDao
import am.mister.misteram.data.repository.OrderRepository
import am.mister.misteram.domain.model.order.OrderDetails
import com.orhanobut.logger.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class OrderDetailsInteractor @Inject constructor(private val repository: OrderRepository, private val orderDetailsDao: OrderDetailsDao) {

        val source = PublishSubject.create<OrderDetails>()
        val error = PublishSubject.create<Throwable>()
private val disposable: CompositeDisposable = CompositeDisposable()

fun clearDisposable() {
    disposable.dispose()
}

fun get(orderId: Int?) {
    disposable.add(repository.getOrderDetails(orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                source.onNext(it)
            }, {
                // Failures go to error so that source stays open for later results.
                error.onNext(it)
            }))
}

fun getFromRealm(orderId: Int?) {
    // The local lookup runs on the calling thread; a record counts as cached only when its id is
    // non-null, otherwise the repository is asked.
    val  order= orderDetailsDao.getById(orderId)
    if(order?.id!= null)
        source.onNext(order)
    else
        disposable.add(repository.getOrderDetails(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    source.onNext(it)
                }, {
                    error.onNext(it)
                }))
}

/**
 * Returned as is, with no scheduler or subscription applied here.
 */
fun updateOrderInfo(orderId: Int?, text: String) =
        repository.updateOrderInfo(orderId, text)

fun changeFavoriteFlagById(id: Int?, isFavorite: Boolean) =
        repository.changeFavoriteFlagById(id, isFavorite)

fun changeFavoriteFlag(orderId: Int?, needMakeFavorite: Boolean) {
    val observable = if (needMakeFavorite) repository.markFavoriteOrder(orderId)
    else repository.unmarkFavoriteOrder(orderId)
    // This subscription is not added to disposable, so clearDisposable does not cancel it; success
    // is ignored and only an error's message, when present, is logged.
    observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

            }, {
                it.message?.let { Logger.e(it) }
            })

}
}
