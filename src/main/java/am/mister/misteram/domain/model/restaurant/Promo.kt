/*
 * A promotion with an id, name, image URL, description, end text and a nullable compensation flag.
 */
package am.mister.misteram.domain.model.restaurant

class Promo (
    var id: Int?,
    var name: String?,
    var imageUrl: String?,
    var description: String?,
    var endText: String?,
    var fullCompensation: Boolean?
) {

}
