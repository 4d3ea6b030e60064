/*
 * View contract for the cities screen: the presenter pushes city lists, one city's details and
 * progress changes here.
 */
package am.mister.misteram.ui.cities

import am.mister.misteram.data.model.CityShort
import am.mister.misteram.domain.model.City
import am.mister.misteram.ui.base.MvpView

interface CitiesMvpView : MvpView {
    fun showCities(cities: List<CityShort>)
    fun showCity(city: City)
    fun showProgress()
    fun hideProgress()
}
