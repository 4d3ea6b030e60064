/*
 * Callbacks the map presenter uses to hand a restaurant's addresses and name to its screen.
 */
package am.mister.misteram.ui.restaurant.detail.map

import am.mister.misteram.domain.model.location.Address
import am.mister.misteram.ui.base.MvpView

interface RestaurantMapMvpView: MvpView{
    fun showAddresses(addresses: List<Address>?)
    fun showTitle(title: String?)
}
