/*
 * Callbacks the profile presenter uses for cashback text, the language row, the language list and
 * locale switching.
 */
package am.mister.misteram.ui.profile

import am.mister.misteram.data.model.Lang
import am.mister.misteram.ui.base.MvpView

interface ProfileMvpView : MvpView {
    fun showCashbackAmount(cashback: Double?)
    fun setLang(lang: List<Lang>)
    fun showLayoutLang(isShow: Boolean)
    fun updateLangResource(lang: String)
}
