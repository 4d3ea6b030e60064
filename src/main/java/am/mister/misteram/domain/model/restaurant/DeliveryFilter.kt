/*
 * A serializable delivery option with its type, title, selection and availability flags and an
 * image held as an Int.
 */
package am.mister.misteram.domain.model.restaurant

import java.io.Serializable

class DeliveryFilter(
    val type: Int,
    var title: String,
    var isSelected: Boolean,
    var isAvailable: Boolean,
    var image: Int,
    var isDeliveryAvailable: Boolean
): Serializable {
}
