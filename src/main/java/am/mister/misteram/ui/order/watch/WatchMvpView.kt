/*
 * Receives the presenter's order lookup result for the stream screen.
 */
package am.mister.misteram.ui.order.watch

import am.mister.misteram.domain.model.order.active.Order
import am.mister.misteram.ui.base.MvpView

interface WatchMvpView : MvpView {
    fun showOrder(order: Order?)
}
