/*
 * Callbacks the cancel presenter uses to report a refused or completed cancellation.
 */
package am.mister.misteram.ui.order.cancel

import am.mister.misteram.ui.base.MvpView

interface CancelMvpView : MvpView {

    fun showCancelUnavailableMessage()

    fun navigateToActiveOrders()
}
