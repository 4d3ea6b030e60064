/*
 * Delivery detail with a title, text and optional extra info.
 */
package am.mister.misteram.domain.model.restaurant

class DeliveryInfo(
    var title: String?,
    var  text: String?,
    var  additionalInfo: String?
) {
    /**
     * Example: title "A", text "B" and no extra info give "A - B"; extra "C" gives "A - B C"; a
     * null title or text prints as "null".
     */
    override fun toString(): String {
        return "$title - $text${if (additionalInfo == null) "" else " $additionalInfo"}"
    }

}
