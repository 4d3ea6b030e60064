/*
 * A dish category with an id, a name, promotion text and a favourite flag.
 */
package am.mister.misteram.domain.model.restaurant

class DishCategory(
    var id: Int?,
    var name: String?,
    var promotionText: String?,
    var isFavorite: Boolean
) {

    /**
     * Lets callers omit the favourite flag, which then defaults to false.
     */
    constructor(
        id: Int?,
        name: String?,
        promotionText: String?
    ) : this(id, name, promotionText, false) {

    }
}
