/*
 * Callback through which the search presenter delivers found restaurants.
 */
package am.mister.misteram.ui.restaurant.search

import am.mister.misteram.domain.model.restaurant.Restaurant
import am.mister.misteram.ui.base.MvpView

interface CompanySearchMvpView : MvpView {
    fun showRestaurants(restaurants: List<Restaurant>)
}
