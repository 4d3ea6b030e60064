/*
 * Fetches the user's cashback history in pages and pushes the results to the attached view. Each
 * call to loadCashBackHistory requests one page at the current offset on the io scheduler and
 * handles the result on the ui scheduler. The offset and isAllFetched fields persist between
 * calls, so repeated calls step through the pages until a short page ends the sequence. Without an
 * auth token the view is told the user is not authorized and nothing is requested.
 */
package am.mister.misteram.ui.profile.cashback

import am.mister.misteram.data.DataManager
import am.mister.misteram.data.local.PreferencesHelper
import am.mister.misteram.ui.base.BasePresenter
import am.mister.misteram.ui.base.SchedulersProvider

import com.orhanobut.logger.Logger

import javax.inject.Inject

class CashbackHistoryPresenter @Inject constructor(private val dataManager: DataManager,
                                                private val preferencesHelper: PreferencesHelper,
                                                private val schedulersProvider: SchedulersProvider) : BasePresenter<CashbackHistoryMvpView>() {

    /**
     * Offset of the next page to request; it grows by 30 after each full page.
     */
    private var offset = 0
    /**
     * Set once a page comes back with fewer than 30 items; after that, further load calls request
     * nothing.
     */
    private var isAllFetched = false

    fun loadCashBackHistory() {
        if (preferencesHelper.authToken == null) {
            mvpView?.showNotAuthorized()
            return
        }

        if (!isAllFetched) {
            mvpView?.showProgress()
            disposable.add(dataManager.getCashBackHistory(offset)
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.ui())
                    .subscribe({ cashbackHistoryResponse ->
                        mvpView?.hideProgress()
                        mvpView?.showCashbackInfo(cashbackHistoryResponse.availableCashbackBalance, cashbackHistoryResponse.cashbackInfoText ?: "")
                        val transactions = cashbackHistoryResponse.transactions
                        // The empty state is shown only for the first page; for example, 30 items
                        // followed by an empty page just ends paging without calling showEmpty.
                        if (transactions.isEmpty() && offset == 0) {
                            mvpView?.showEmpty()
                            return@subscribe
                        }
                        mvpView?.showOrders(transactions)
                        // A full page of 30 means more may follow
                        if (transactions.size == 30) {
                            offset += 30
                        } else {
                            isAllFetched = true
                        }
                    }, { e ->
                        e.message?.let { Logger.e(it) }
                        mvpView?.hideProgress()
                        // An error on a later page only hides progress, so orders already shown
                        // stay on screen, and the offset is unchanged so the next call retries the
                        // same page.
                        if (offset == 0) {
                            mvpView?.showError()
                        }
                    }))
        }
    }

}
