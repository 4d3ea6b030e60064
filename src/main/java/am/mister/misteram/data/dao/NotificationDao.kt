/*
 * Serves saved notifications as a live stream, newest date first and mapped to domain objects.
 * Incoming entities are upserted by primary key, so a repeated notification replaces its row
 * instead of adding one.
 */
package am.mister.misteram.data.dao

import am.mister.misteram.data.mapper.toNotification
import am.mister.misteram.data.model.NotificationEntity
import am.mister.misteram.domain.model.Notification
import io.reactivex.Flowable
import io.realm.Realm
import io.realm.Sort

class NotificationDao {

    fun getNotification(): Flowable<List<Notification>> {
        // The instance stays open: the live results and their Flowable need it.
        Realm.getDefaultInstance().let { realm ->
            return realm.where(NotificationEntity::class.java).findAll().sort("date", Sort.DESCENDING)
                .asFlowable().map { notificationEntities -> notificationEntities.map { it.toNotification() } }
        }
    }

    fun copyOrUpdate(notifications: List<NotificationEntity>) {
        Realm.getDefaultInstance().use { realm ->
            realm.beginTransaction()
            // Existing primary keys are overwritten in place and unknown ones are inserted.
            realm.copyToRealmOrUpdate(notifications)
            realm.commitTransaction()
        }
    }
}
