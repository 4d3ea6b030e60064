/*
 * Callbacks the presenter uses to hand loaded category and company filters to the screen.
 */
package am.mister.misteram.ui.filter.restaurant

import am.mister.misteram.data.model.restaurant.Filter
import am.mister.misteram.domain.model.restaurant.CompanyFilter
import am.mister.misteram.ui.base.MvpView

interface RestaurantFilterMvpView: MvpView {

    fun showCategoryFilters(filters: MutableList<Filter>)

    fun showCompanyFilters(filters: List<CompanyFilter>)
}
