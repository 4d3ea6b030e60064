/*
 * View callbacks for phone confirmation: progress, success and wrong-code error.
 */
package am.mister.misteram.ui.profile.confirm

import am.mister.misteram.ui.base.MvpView

interface PhoneConfirmMvpView : MvpView {
    fun showPhoneConfirmSuccess()

    fun showPhoneConfirmError()

    fun showProgress()

    fun hideProgress()
}
