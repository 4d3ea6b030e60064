/*
 * Publishes restaurant details on source and failures on error, loading them from the repository
 * on the io scheduler and delivering on the main thread. getRestaurantFromRealm checks the local
 * store first and only goes to the repository when nothing usable is stored. Both subjects are
 * PublishSubjects, so subscribers must attach before a load starts to see its result.
 */
package am.mister.misteram.business.restaurant

import am.mister.misteram.data.dao.restaurant.RestaurantDetailsDao
import am.mister.misteram.data.repository.RestaurantRepository
import am.mister.misteram.domain.model.restaurant.RestaurantDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class RestaurantDetailsInteractor @Inject constructor(private val repository: RestaurantRepository, private val restaurantDetailsDao:RestaurantDetailsDao) {
    val source = PublishSubject.create<RestaurantDetails>()
    val error = PublishSubject.create<Throwable>()
    private val disposable: CompositeDisposable = CompositeDisposable()

    fun clearDisposable() {
        // Disposing the composite also makes it dispose anything added later, so load calls after
        // this deliver nothing.
        disposable.dispose()
    }

    fun getRestaurant(restaurantId: Int?) {
        disposable.add(repository.getRestaurantDetails(restaurantId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    source.onNext(it)
                }, {
                    // Failures go to error so that source stays open for later results.
                    error.onNext(it)
                }))
    }

    fun getRestaurantFromRealm(restaurantId: Int?) {
        // Read synchronously on the caller's thread; a stored record without an id is treated as
        // missing.
        val restaurant = restaurantDetailsDao.getById(restaurantId)
        if(restaurant?.id!= null)
            source.onNext(restaurant)
        else
            disposable.add(repository.getRestaurantDetails(restaurantId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        source.onNext(it)
                    }, {
                        error.onNext(it)
                    }))
        }
    }
