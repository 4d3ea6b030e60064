/*
 * Callbacks the presenter uses to toggle progress and open the main screen.
 */
package am.mister.misteram.ui.map.unavailable

import am.mister.misteram.ui.base.MvpView

interface UnavailableAddressMvpView : MvpView {

    fun navigateToMainActivity()

    fun showProgress()

    fun hideProgress()

}
