/*
 * Screen callbacks for cashback history, implemented by CashbackHistoryActivity: progress, error,
 * empty and not-authorized states, the balance header, and transaction pages.
 */
package am.mister.misteram.ui.profile.cashback

import am.mister.misteram.data.model.order.CashbackTransaction
import am.mister.misteram.ui.base.MvpView

interface CashbackHistoryMvpView : MvpView {

    fun showProgress()

    fun hideProgress()

    fun showError()

    fun showEmpty()

    fun showNotAuthorized()

    fun showCashbackInfo(amount: Double, infoText: String)

    fun showOrders(list: List<CashbackTransaction>)

}
