/*
 * Lists what the dish detail presenter asks its view to display, or to put to the user, for one
 * dish.
 */
package am.mister.misteram.ui.dish.detail.content

import am.mister.misteram.domain.model.dish.Dish
import am.mister.misteram.domain.model.restaurant.Promo
import am.mister.misteram.ui.base.MvpView

interface DishDetailMvpView : MvpView {

    fun showDish(dish: Dish?)

    fun showPromos(promos: List<Promo>)

    fun showDishCount(countByDishId: Int)

    /**
     * Receives every argument of the blocked add, so the view can repeat the same request once the
     * user decides.
     */
    fun resolveNewRestaurantConflict(dish: Dish, option: String?, restaurantId: Int, isHaveMessage: Boolean)

    fun showNotWorkMessage(dish: Dish, option: String?, restaurantId: Int, isHaveMessage: Boolean)
}
