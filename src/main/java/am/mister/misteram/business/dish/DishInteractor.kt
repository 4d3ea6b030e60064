/*
 * Loads a restaurant's menu dishes for one category from the repository on the io scheduler and
 * publishes them on source on the main thread, falling back to locally stored dishes when the
 * request fails. Callers subscribe to source and error before calling getMenuDishes, because both
 * are PublishSubjects that replay nothing, and call clearDisposable when done.
 */
package am.mister.misteram.business.dish

import am.mister.misteram.data.dao.dishes.DishDao
import am.mister.misteram.data.repository.DishRepository
import am.mister.misteram.domain.model.dish.Dish
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class DishInteractor @Inject constructor(private val repository: DishRepository, private val dishDao: DishDao) {

    val source = PublishSubject.create<List<Dish>>()
    val error = PublishSubject.create<Throwable>()

    /**
     * Holds only the subscription from the latest getMenuDishes call; each new call replaces it.
     */
    private var disposable: Disposable? = null

    fun clearDisposable() {
        disposable?.dispose()
    }

    fun getMenuDishes(restaurantId: Int, categoryId: Int) {
        disposable = repository.getMenuDishes(restaurantId, categoryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    source.onNext(it)
                }, {
                    // On failure the stored copy is tried first; only an empty local list lets the
                    // error through.
                    val list = getLocalDish(restaurantId, categoryId)
                    if (list.isNotEmpty()) {
                        source.onNext(list)
                    } else {
                        // Failures go to error so that source stays open for later results.
                        error.onNext(it)
                    }
                })
    }

    // A category id of -1 selects the favorite dishes
    private fun getLocalDish(restaurantId: Int, categoryId: Int) =
            if (categoryId == -1)
                dishDao.getListFavorite(restaurantId)
            else
                dishDao.getListByCategory(categoryId, restaurantId)

}
