/*
 * Callbacks the notifications presenter uses to drive the screen's progress, list, user state and
 * tabs.
 */
package am.mister.misteram.ui.notifications

import am.mister.misteram.domain.model.Notification
import am.mister.misteram.ui.base.MvpView

interface NotificationsMvpView : MvpView {
    fun hideProgress()
    fun updateUserState()
    fun showNotification(notifications: List<Notification>, timezone: String)
    fun showActiveOrdersTab()
}
