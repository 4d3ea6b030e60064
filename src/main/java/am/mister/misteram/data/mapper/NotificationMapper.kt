/*
 * Maps a notification between its stored entity and domain forms. Every scalar field is copied as
 * is, and the optional action data goes through the navigate mappers. Null action data stays null
 * in either direction.
 */
package am.mister.misteram.data.mapper

import am.mister.misteram.data.mapper.navigate.toActionData
import am.mister.misteram.data.mapper.navigate.toActionDataEntity
import am.mister.misteram.data.model.NotificationEntity
import am.mister.misteram.domain.model.Notification

fun NotificationEntity.toNotification() = Notification(
    id = this.id,
    title = this.title,
    text = this.text,
    date = this.date,
    read = this.read,
    actionData = this.actionData?.toActionData()
)

fun Notification.toNotificationEntity() = NotificationEntity(
    id = this.id,
    title = this.title,
    text = this.text,
    date = this.date,
    read = this.read,
    actionData = this.actionData?.toActionDataEntity()
)
