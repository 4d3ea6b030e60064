/*
 * Stores a notification parsed from JSON in Realm, keyed by id, with its action data kept as a
 * linked Realm object.
 */
package am.mister.misteram.data.model

import am.mister.misteram.data.model.navigate.ActionDataEntity

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The JSON key sent_at is stored as date, and read is kept as an Int rather than a Boolean.
 */
open class NotificationEntity(
    @SerializedName("id") @PrimaryKey var id: Long? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("text") var text: String? = null,
    @SerializedName("sent_at") var date: Long? = null,
    @SerializedName("read") var read: Int? = null,
    @SerializedName("pushNotificationActionData") var actionData: ActionDataEntity? = null
) : RealmObject()
