/*
 * Serializable query state that holds an optional delivery filter, company filters and a category
 * id.
 */
package am.mister.misteram.domain.model.restaurant

import java.io.Serializable

class QueryFilter : Serializable {

    var deliveryFilter: DeliveryFilter? = null

    var companyFilters: List<CompanyFilter>? = null

    var categoryId: Int? = null

    /**
     * Returns true only when both companyFilters and categoryId are null; setting either one makes
     * it false.
     */
    fun hasChangedDefaultCompanyFilters(): Boolean {
        return companyFilters == null && categoryId == null
    }

}
