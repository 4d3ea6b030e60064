/*
 * Mediates between the order details screen and OrderDetailsInteractor. On construction it
 * subscribes to the interactor's details and error streams, and delivers results to the view on
 * the UI scheduler. Its load methods only show progress and ask the interactor to fetch, while
 * results arrive through those subscriptions. Favorite toggles update locally at once, and the
 * server sync is debounced through a Handler runnable, which detachView flushes.
 */
package am.mister.misteram.ui.order.details

import am.mister.misteram.App
import am.mister.misteram.business.order.OrderDetailsInteractor
import am.mister.misteram.data.local.PreferencesHelper
import am.mister.misteram.domain.model.order.OrderDetails
import am.mister.misteram.ui.base.BasePresenter
import am.mister.misteram.ui.base.SchedulersProvider

import android.app.Application
import android.os.Handler

import com.orhanobut.logger.Logger

import javax.inject.Inject

import retrofit2.HttpException

class OrderDetailsPresenter @Inject constructor(
    private val interactor: OrderDetailsInteractor,
    private val schedulersProvider: SchedulersProvider,
    private val preferencesHelper: PreferencesHelper,
    application: Application
) : BasePresenter<OrderDetailsMvpView>() {
    private val app = application as App
    /**
     * True whenever an auth token is stored; the screen shows the favorite tab only in that case.
     */
    val isAuth: Boolean
        get() = preferencesHelper.authToken != null
    
    private var runnable: Runnable? = null
    /**
     * Constructed with no Looper argument, so it posts to the looper of the thread that creates
     * the presenter.
     */
    private var handler = Handler()

    init {
        // Subscribed once for the presenter's lifetime, so each get or getFromRealm call is
        // answered through this stream.
        disposable.add(
            interactor.source
                .observeOn(schedulersProvider.ui())
                .subscribe(
                    { details ->
                        mvpView?.showOrderDetails(details)
                        mvpView?.hideProgress()
                    },
                    { throwable -> handleErrorLoadingData(throwable) })
        )
        disposable.add(interactor.error.observeOn(schedulersProvider.ui()).subscribe { handleErrorLoadingData(it) })
    }

    override fun detachView() {
        super.detachView()
        if (runnable != null) {
            handler.removeCallbacks(runnable)
            // A pending favorite sync is cancelled from the queue and run at once, so leaving the
            // screen within the delay still sends the last state.
            runnable!!.run()
        }
        interactor.clearDisposable()
    }

    fun getOrderDetails(orderId: Int) {
        mvpView?.showProgress()
        // Returns nothing; results and errors come back through the streams subscribed in init.
        interactor.get(orderId)
    }

    fun loadOrderDetailsFromRealm(orderId: Int) {
        mvpView?.showProgress()
        interactor.getFromRealm(orderId)
    }

    fun updateOrderTitle(orderId: Int?, text: String) {
        mvpView?.showProgress()
        // Progress is hidden on success or, via the error handler, on failure.
        disposable.add(interactor.updateOrderInfo(orderId, text)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
            .subscribe({
                mvpView?.hideProgress()
            }, { error -> handleErrorLoadingData(error) }))
    }

    fun markUnmarkFavorite(orderDetails: OrderDetails) {
        // Stores the inverted flag locally right away, before the delayed server call.
        interactor.changeFavoriteFlagById(
            orderDetails.id,
            !orderDetails.isUserFavorites
        )
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
            .subscribe({ }, { error -> handleErrorLoadingData(error) })

        // Each new toggle cancels the previous pending sync, so rapid taps within one second send
        // only the final state.
        if (runnable != null) handler.removeCallbacks(runnable)
        runnable = object : Runnable {
            override fun run() {
                runnable = null
                // The flag is read when this runs, after the fragment has flipped it, so the server
                // gets the new state that the local update above has already stored.
                interactor.changeFavoriteFlag(orderDetails.id, orderDetails.isUserFavorites)
            }
        }
        handler.postDelayed(runnable, 1000)
    }

    private fun handleErrorLoadingData(throwable: Throwable?) {
        // Every failure hides progress; messages are logged only when present.
        mvpView?.hideProgress()
        if(throwable?.message != null) {
            Logger.e(throwable.message!!)
        }

        if(throwable is HttpException) {
            // HTTP errors are passed on to the app's API version check.
            app.checkApiVersion(throwable)
        }

    }

    /**
     * Replaces the handler used for the delayed favorite sync.
     */
    fun setHandler(handler: Handler) {
        this.handler = handler
    }
}
