/*
 * Stores a popup title and its message strings as a Realm object; init copies the constructor
 * arguments after the fields start as null.
 */
package am.mister.misteram.data.model.order

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

open class VideoStreamPopupData(
    title: String? = null,
    messages: RealmList<String>? = null
): RealmObject() {

    @SerializedName("title")
    private var title: String? = null
    fun setTitle(title: String?) { this.title = title }
    fun getTitle() = title

    @SerializedName("messages")
    private var messages: RealmList<String>? = null
    fun setMessages(messages: RealmList<String>?) { this.messages = messages }
    fun getMessages() = messages

    init {
        this.title = title
        this.messages = messages
    }
}
