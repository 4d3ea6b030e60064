/*
 * View contract for the review outcome screen; adds nothing to MvpView.
 */
package am.mister.misteram.ui.order.complete

import am.mister.misteram.ui.base.MvpView

interface ReviewCompleteMvpView : MvpView
