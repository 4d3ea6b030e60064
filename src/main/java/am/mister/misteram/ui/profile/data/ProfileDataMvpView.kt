/*
 * Callbacks ProfileDataPresenter uses to drive the screen's progress, phone mask, profile and
 * logout result.
 */
package am.mister.misteram.ui.profile.data

import am.mister.misteram.data.model.user.Profile
import am.mister.misteram.ui.base.MvpView

interface ProfileDataMvpView : MvpView {
    fun showLogoutSuccess()

    fun setPhoneMask(phoneMask: String?)

    fun showProfile(profile: Profile?)

    fun showProgress()

    fun hideProgress();
}
