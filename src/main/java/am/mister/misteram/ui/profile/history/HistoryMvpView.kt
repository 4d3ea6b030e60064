/*
 * Lets the history presenter drive the screen: progress, a first page, appended pages,
 * single-order favorite updates and an empty state.
 */
package am.mister.misteram.ui.profile.history

import am.mister.misteram.domain.model.order.ArchivedOrder
import am.mister.misteram.ui.base.MvpView

interface HistoryMvpView : MvpView {

    fun showProgress()

    fun hideProgress()

    fun showHistory(archivedOrders: List<ArchivedOrder>)

    fun addOrders(archivedOrders: List<ArchivedOrder>)

    fun updateOrder(archivedOrder: ArchivedOrder?)

    fun showEmpty()

}
