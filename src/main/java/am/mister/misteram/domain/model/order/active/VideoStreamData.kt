/*
 * Four nullable strings describe a stream and its info button, with no defaults.
 */
package am.mister.misteram.domain.model.order.active

class VideoStreamData(
    var streamAddress: String?,
    var infoButtonName: String?,
    var infoButtonUrl: String?,
    var streamAddressEncoded: String?,
)
