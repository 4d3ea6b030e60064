package am.mister.misteram.ui.order.view

import am.mister.misteram.data.model.order.CartPopupData
import am.mister.misteram.data.model.support.CheckOnPauseResult
import am.mister.misteram.data.model.support.Prices
import am.mister.misteram.ui.base.MvpView

/**
 * Screen contract for the order view, with its own progress and error methods (MvpView declares
 * none).
 */
interface OrderViewMvpView : MvpView {
    fun showProgress()
    fun hideProgress()
    fun showDefaultError()
    /**
     * Receives the outcome of the pause check, and showPopupData the cart popup contents.
     */
    fun showCheckPauseResult(result: CheckOnPauseResult)
    fun showPrices(prices: Prices)
    fun showPopupData(popupData: CartPopupData)
}
