/*
 * Holds a title and two values kept as strings, not numbers. The class is open, so it can be
 * subclassed.
 */
package am.mister.misteram.domain.model.dish

/**
 * Nutrient
 */
open class Nutrient {
    var title: String? = null
    var value100: String? = null
    var valueFull: String? = null

    constructor(title: String?, value100: String?, valueFull: String?) {
        this.title = title
        this.value100 = value100
        this.valueFull = valueFull
    }
}
