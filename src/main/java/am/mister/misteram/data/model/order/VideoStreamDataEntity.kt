/*
 * Holds a stream address, its encoded form and an info button's name and URL as a Realm-stored
 * object, which Gson fills by the @SerializedName keys.
 */
package am.mister.misteram.data.model.order

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; the parameters
 * are plain values, not properties, until init copies them.
 */
open class VideoStreamDataEntity(
    streamAddress: String? = null,
    infoButtonName: String? = null,
    infoButtonUrl: String? = null,
    streamAddressEncoded: String? = null
): RealmObject() {

    @SerializedName("streamAddress")
    private var streamAddress: String? = null
    fun setStreamAddress(streamAddress: String?) { this.streamAddress = streamAddress }
    fun getStreamAddress() = streamAddress

    @SerializedName("infoButtonName")
    private var infoButtonName: String? = null
    fun setInfoButtonName(infoButtonName: String?) { this.infoButtonName = infoButtonName }
    fun getInfoButtonName() = infoButtonName

    @SerializedName("infoButtonUrl")
    private var infoButtonUrl: String? = null
    fun setInfoButtonUrl(infoButtonUrl: String?) { this.infoButtonUrl = infoButtonUrl }
    fun getInfoButtonUrl() = infoButtonUrl

    @SerializedName("streamAddressEncoded")
    private var streamAddressEncoded: String? = null
    fun setStreamAddressEncoded(streamAddressEncoded: String?) { this.streamAddressEncoded = streamAddressEncoded }
    fun getStreamAddressEncoded() = streamAddressEncoded

    /**
     * Runs after the field initializers above set each field to null, so the arguments win;
     * placing this block above them would let those initializers wipe the arguments.
     */
    init {
        this.streamAddress = streamAddress
        this.infoButtonName = infoButtonName
        this.infoButtonUrl = infoButtonUrl
        this.streamAddressEncoded = streamAddressEncoded
    }
}
