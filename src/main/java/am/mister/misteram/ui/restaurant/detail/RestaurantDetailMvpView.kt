/*
 * Contract through which the detail screen receives a loaded restaurant and toggles its progress
 * indicator.
 */
package am.mister.misteram.ui.restaurant.detail

import am.mister.misteram.domain.model.restaurant.RestaurantDetails
import am.mister.misteram.ui.base.MvpView

interface RestaurantDetailMvpView : MvpView {
    fun showRestaurant(restaurant: RestaurantDetails?)
    fun showProgress()
    fun hideProgress()
}
