/*
 * Carries a notification with an optional ActionData. Equality and sorting rest on different
 * properties: equals checks only id, while compareTo orders by date. Because of this, two
 * notifications can compare as 0 without being equal.
 */
package am.mister.misteram.domain.model

import am.mister.misteram.domain.model.navigate.ActionData

/**
 * Notification
 */
class Notification : Comparable<Notification> {

    var id: Long? = null
    var title: String? = null
    var text: String? = null
    var date: Long? = null
    var read: Int? = null
    var actionData: ActionData? = null

    constructor(id: Long?, title: String?, text: String?, date: Long?, read: Int?, actionData: ActionData?) {
        this.id = id
        this.title = title
        this.text = text
        this.date = date
        this.read = read
        this.actionData = actionData
    }
    
    /**
     * Kotlin's `==` on Notification values comes here.
     */
    override fun equals(obj: Any?): Boolean {
        if (obj == null) {
            return false
        } else if (obj === this) {
            return true
        }
        // Only id is checked, so title, text and read are ignored; two notifications whose ids are
        // both null count as equal.
        return if (obj is Notification) id == obj.id else false
    }

    override fun compareTo(notification: Notification): Int {
        // Two notifications without a date compare as equal.
        val otherDate = notification.date ?: return if (date == null) 0 else 1
        // a notification without a date sorts before dated ones
        val ownDate = date ?: return -1
        // With both dates present, 5 against 9 gives -1 and 9 against 5 gives 1, so sorting puts
        // the oldest date first.
        return if (ownDate < otherDate) -1 else if (ownDate == otherDate) 0 else 1
    }
}
