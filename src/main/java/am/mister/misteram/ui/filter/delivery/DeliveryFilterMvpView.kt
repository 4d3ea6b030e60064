/*
 * Contract the presenter uses to hand delivery options to the screen.
 */
package am.mister.misteram.ui.filter.delivery

import am.mister.misteram.domain.model.restaurant.DeliveryFilter
import am.mister.misteram.ui.base.MvpView

interface DeliveryFilterMvpView : MvpView {
    fun showFilter(filters: List<DeliveryFilter>)
}
