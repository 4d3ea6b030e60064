/*
 * View callbacks MainActivity implements for tab badges and the update prompt.
 */
package am.mister.misteram.ui.main

import am.mister.misteram.ui.base.MvpView

interface MainMvpView : MvpView {
    fun showUnreadNotificationsCount(count: Int)
    fun showActiveOrdersCount(count: Int)
    fun popupHaveUpdate()
}
