/*
 * View contract that receives the promos to display.
 */
package am.mister.misteram.ui.dish.promo

import am.mister.misteram.domain.model.restaurant.Promo
import am.mister.misteram.ui.base.MvpView

interface DishPromosMvpView: MvpView {
    fun showPromos(promos: List<Promo>)
}
