/*
 * Drives the dishes view of one order: it streams order details from the interactor to the view,
 * asks the dish repository whether the order can be reordered, and rebuilds the cart from reorder
 * data before sending the view to the cart. Results reach the view on the UI scheduler. Two sets
 * of subscriptions exist, the base presenter's disposable container and the interactor's own, and
 * detachView releases both.
 */
package am.mister.misteram.ui.order.details.dishes

import am.mister.misteram.App
import am.mister.misteram.business.order.OrderDetailsInteractor
import am.mister.misteram.data.DataManager
import am.mister.misteram.data.analytic.Analytic
import am.mister.misteram.data.local.PreferencesHelper
import am.mister.misteram.data.model.order.ReorderData
import am.mister.misteram.data.repository.DishRepository
import am.mister.misteram.ui.base.BasePresenter
import am.mister.misteram.ui.base.SchedulersProvider

import android.app.Application

import com.orhanobut.logger.Logger

import javax.inject.Inject

import retrofit2.HttpException

class OrderDetailsDishesPresenter @Inject constructor(
    val dishRepository: DishRepository,
    val interactor: OrderDetailsInteractor,
    val dataManager: DataManager,
    val preferencesHelper: PreferencesHelper,
    application: Application,
    val schedulersProvider: SchedulersProvider
) :
    BasePresenter<OrderDetailsDishesMvpView>() {
    private val app: App = application as App

    @Inject
    lateinit var analytic: Analytic

    override fun detachView() {
        super.detachView()
        // The interactor keeps its own subscriptions, so they are cleared here along with the base
        // presenter's.
        interactor.clearDisposable()
    }

    fun loadOrderDetailsFromRealm(orderId: Int) {
        disposable.add(interactor.source
            .observeOn(schedulersProvider.ui())
            .subscribe(
                { mvpView?.showOrderDetails(it) },
                { it.message?.let { Logger.e(it) } }
            )
        )

        // The load is requested only after the subscription above exists, so its result reaches
        // showOrderDetails.
        interactor.getFromRealm(orderId)
    }

    fun checkIsReorderAvailable(orderId: Int) {
        mvpView?.showProgress()
        // The flag passed on is 1 when the cart has no items and 0 otherwise; for example, a cart
        // holding 3 items sends 0.
        val emptyCart = dishRepository.getCartObjectsCount() == 0L
        disposable.add(dishRepository.getReorderCartData(orderId, if (emptyCart) 1 else 0).subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
            .subscribe({ result ->
                mvpView?.showCheckReorderAvailableResult(result)
                mvpView?.hideProgress()
            }, { throwable ->
                mvpView?.hideProgress()
                throwable.message?.let { Logger.e(it) }
                // Only HTTP errors go to the app's API version check; any other failure is just
                // logged.
                if (throwable is HttpException) {
                    app.checkApiVersion(throwable)
                }
            }))
    }

    fun createReorder(reorderData: ReorderData) {
        checkViewAttached()
        mvpView?.showProgress()
        // The cart and checkout are emptied before the restaurant is switched and the items are
        // added, so the cart then holds only the reordered items; progress is shown and hidden
        // within this same synchronous call.
        dishRepository.clearCart()
        dataManager.clearCheckoutObject()
        preferencesHelper.currentRestaurantId = reorderData.restaurantId
        dishRepository.createReorder(reorderData.orderItems)

        mvpView?.hideProgress()
        mvpView?.navigateToCart()
    }

    fun navigateToDish(cityId: Int, companyId: Int, categoryId: Int, dishId: Int) {
        // Navigation happens only when the dish's city is the current city; otherwise the call
        // does nothing.
        if (preferencesHelper.currentCityId == cityId) {
            mvpView?.navigateToDish(companyId, categoryId, dishId)
        }
    }
}
