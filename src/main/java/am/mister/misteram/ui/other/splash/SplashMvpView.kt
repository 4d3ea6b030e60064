/*
 * Callbacks that the splash presenter uses to set the language and choose the screen shown after
 * launch.
 */
package am.mister.misteram.ui.other.splash

import am.mister.misteram.domain.model.navigate.ActionData
import am.mister.misteram.ui.base.MvpView

interface SplashMvpView : MvpView {

    fun setLang(lang: String)

    fun showLocationScreen()

    fun navigateToMainActivity()

    fun showSuccess(actionData: ActionData)

    fun showError()

    fun showIntro()
}
