/*
 * A serializable company filter id with a mutable checked flag.
 */
package am.mister.misteram.domain.model.restaurant

import java.io.Serializable

class CompanyFilter(
    val id: Int,
    var isChecked: Boolean
): Serializable {

}
