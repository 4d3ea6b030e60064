/*
 * Passes restaurant queries through: filtering and text search read only the local DAO, while
 * updateRestaurants asks the repository for the city whose id is stored in preferences, returning
 * each result as is.
 */
package am.mister.misteram.business.restaurant

import am.mister.misteram.data.dao.restaurant.RestaurantDao
import am.mister.misteram.data.local.PreferencesHelper
import am.mister.misteram.data.repository.RestaurantRepository
import am.mister.misteram.domain.model.restaurant.QueryFilter
import javax.inject.Inject

class RestaurantInteractor @Inject constructor(private val repository: RestaurantRepository, private val restaurantDao: RestaurantDao, private val preferencesHelper: PreferencesHelper) {

    fun getRestaurants(queryFilter: QueryFilter) =
            restaurantDao.getRestaurantsByFilter(queryFilter)

    fun updateRestaurants() =
            repository.getRestaurants(preferencesHelper.currentCityId)

    fun searchCompanies(query: String) =
            restaurantDao.getRestaurantsByQuery(query)
}
