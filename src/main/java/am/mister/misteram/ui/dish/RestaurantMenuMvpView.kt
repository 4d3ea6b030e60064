/*
 * Callback through which the menu presenter delivers a loaded restaurant to its screen.
 */
package am.mister.misteram.ui.dish

import am.mister.misteram.domain.model.restaurant.RestaurantDetails
import am.mister.misteram.ui.base.MvpView

interface RestaurantMenuMvpView : MvpView {
    fun showRestaurant(restaurant: RestaurantDetails)
}
