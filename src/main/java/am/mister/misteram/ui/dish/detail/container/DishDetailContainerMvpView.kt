/*
 * Callbacks the presenter uses to hand the loaded dish list and restaurant details to the dish
 * detail screen.
 */
package am.mister.misteram.ui.dish.detail.container

import am.mister.misteram.domain.model.dish.Dish
import am.mister.misteram.domain.model.restaurant.RestaurantDetails
import am.mister.misteram.ui.base.MvpView

interface DishDetailContainerMvpView : MvpView {
    fun setUpViewPager(dishes: List<Dish>)
    fun showRestaurant(restaurantDetails: RestaurantDetails)
}
