/*
 * Callbacks a dishes presenter drives on its screen: delivering lists, toggling progress, updating
 * counts, prompting through dialogs, and asking for stored dishes to be reloaded.
 */
package am.mister.misteram.ui.dish.list

import am.mister.misteram.domain.model.dish.Dish
import am.mister.misteram.ui.base.MvpView

interface DishesMvpView: MvpView {
    fun setData(dishes: List<Dish>)
    fun resolveNewDishConflict(dish: Dish, option: String?, restaurantId: Int, isHaveMessage: Boolean)
    fun showProgress()
    fun hideProgress()
    fun showDishOrderItemCount(dish: Dish)
    fun showNotWorkMessage(dish: Dish, option: String?, restaurantId: Int)
    fun getDishFromRealm()
}
