/*
 * Callbacks through which the filter tab fragments report edited company filters, category and
 * delivery type to their host.
 */
package am.mister.misteram.ui.filter

import am.mister.misteram.domain.model.restaurant.CompanyFilter
import am.mister.misteram.domain.model.restaurant.DeliveryFilter

interface OnFilterChange {
    fun onFilterChange(companyFilters: List<CompanyFilter>, categoryId: Int)
    fun onDeliveryType(deliveryType: DeliveryFilter)
}
