/*
 * Reads and sets the persisted preference flag that tells the review outcome screen whether the
 * user already went to rate the app.
 */
package am.mister.misteram.ui.order.complete

import am.mister.misteram.data.local.PreferencesHelper
import am.mister.misteram.ui.base.BasePresenter
import javax.inject.Inject

class ReviewCompletePresenter @Inject constructor(
    val preferencesHelper: PreferencesHelper
) : BasePresenter<ReviewCompleteMvpView>() {

    fun isAppRated() = preferencesHelper.isAppRated

    fun rateApp() {
        preferencesHelper.isAppRated = true
    }

}
