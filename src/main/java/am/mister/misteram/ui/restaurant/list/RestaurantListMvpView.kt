/*
 * Sets out the callbacks through which the presenter sends city, address, restaurant list and
 * loading state to its view.
 */
package am.mister.misteram.ui.restaurant.list

import am.mister.misteram.data.model.user.address.UserAddress
import am.mister.misteram.domain.model.City
import am.mister.misteram.domain.model.restaurant.Restaurant
import am.mister.misteram.ui.base.MvpView

interface RestaurantListMvpView : MvpView {
    fun showCity(city: City)
    /**
     * The address may be null; the fragment then clears its title.
     */
    fun showUserAddress(address: UserAddress?)
    fun showRestaurants(restaurants: List<Restaurant>)
    fun showProgress()
    fun hideProgress()
}
