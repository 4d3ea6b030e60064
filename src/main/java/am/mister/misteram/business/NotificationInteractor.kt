/*
 * Provides the user's notifications by merging the locally stored list with a fresh list from the
 * server. The server list is written to the local store before it is emitted. Every emitted list
 * is then checked against stored orders and reversed.
 */
package am.mister.misteram.business

import am.mister.misteram.data.DataManager
import am.mister.misteram.data.dao.NotificationDao
import am.mister.misteram.data.dao.order.OrderDao
import am.mister.misteram.data.mapper.toNotification
import am.mister.misteram.domain.model.Notification

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.Collections

import javax.inject.Inject

class NotificationInteractor @Inject constructor(internal val notificationDao: NotificationDao, internal val dataManager: DataManager,  private val orderDao: OrderDao) {

    fun getUserNotification(): Observable<List<Notification>> {



        return Observable.create<List<Notification>> { c ->
            val disposables = CompositeDisposable()
            // Tying both subscriptions to the emitter's disposable cancels the local and remote
            // streams when the subscriber disposes.
            c.setDisposable(disposables)
            // Errors from the local stream are ignored, so only a server failure ends the
            // observable.
            disposables.add(notificationDao.getNotification().subscribe({ notifications -> c.onNext(notifications) }, {}))
            disposables.add(dataManager.getUserNotifications().subscribeOn(Schedulers.io())
                .map({ notificationEntities ->
                    notificationDao.copyOrUpdate(notificationEntities)
                    return@map notificationEntities.map { it.toNotification() };
                })
                .subscribe({ notifications -> c.onNext(notifications) }, { e -> c.onError(e) }))
        }.map({ notifications ->
            notifications.forEach { checkIsActiveOrder(it) }
            // Reverses in place, so the list passed down from upstream is itself reordered.
            Collections.reverse(notifications)
            return@map notifications
        })
    }

    private fun  checkIsActiveOrder(notification: Notification) {
        if (notification.actionData != null && notification.actionData!!.screen == "active-orders" && notification.actionData!!.params != null) {
            val orderId = notification.actionData!!.params!!.orderId!!
            val order = orderDao.getById(orderId)
            // The flag is left unset when no stored order has that id or the stored order's id is
            // 0.
            if (order == null || order.id == 0) {
                return
            }

            notification.actionData!!.params!!.isActiveOrder = true
        }
    }
}
