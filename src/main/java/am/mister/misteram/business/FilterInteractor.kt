/*
 * Builds the option lists for the restaurant filter screen from local restaurant data, the saved
 * user address and the current city. The status property yields company-filter entries by numeric
 * id. The filter property streams the filters for the city id held in preferences.
 * getCountRestaurant counts the restaurants that match a query, and getDeliveryFilter turns the
 * city's delivery areas into selectable entries.
 */
package am.mister.misteram.business

import am.mister.misteram.data.DataManager
import am.mister.misteram.data.dao.restaurant.RestaurantDao
import am.mister.misteram.data.local.PreferencesHelper
import am.mister.misteram.data.model.restaurant.Filter
import am.mister.misteram.data.repository.AddressRepository
import am.mister.misteram.data.repository.RestaurantRepository
import am.mister.misteram.domain.model.restaurant.CompanyFilter
import am.mister.misteram.domain.model.restaurant.DeliveryFilter
import am.mister.misteram.domain.model.restaurant.QueryFilter
import am.mister.misteram.util.ViewUtil

import io.reactivex.Flowable

import javax.inject.Inject

class FilterInteractor @Inject constructor(
  val restaurantDao: RestaurantDao,
  val restaurantRepository: RestaurantRepository,
  val addressRepository: AddressRepository,
  val dataManager: DataManager,
  val preferencesHelper: PreferencesHelper) {

  /**
   * Id 1 is always present; ids 2 and 3 are added only when the DAO returns restaurants with
   * online payment or favourites, and all entries start unselected. The DAO is queried again on
   * every read.
   */
  val status: List<CompanyFilter>
    get() {
      val items = ArrayList<CompanyFilter>()
      items.add(CompanyFilter(1, false))
      if (restaurantDao.getRestaurantsWithOnlinePayment().isNotEmpty())
        items.add(CompanyFilter(2, false))
      if (restaurantDao.getRestaurantsFavorite() != null && !restaurantDao.getRestaurantsFavorite().isNullOrEmpty())
        items.add(CompanyFilter(3, false))


      return items
    }

  val filter: Flowable<List<Filter>>
    get() = restaurantRepository.getFilters(preferencesHelper.currentCityId)


  fun getCountRestaurant(queryFilter: QueryFilter): Int {
    // Loads the full matching list only to take its size.
    return restaurantDao.getRestaurantsByUserFilters(queryFilter).size
  }

  fun getDeliveryFilter(defaultDeliveryType: Int, filterAllTitle: String): List<DeliveryFilter> {
    val address = addressRepository.getSavedUserAddress()
    val city = dataManager.getCityFromRealm()
    val deliveryItems = ArrayList<DeliveryFilter>()
    // With no city in Realm, the returned list stays empty.
    if (city != null) {
      // A missing address and a null isDeliveryAvailable both count as outside the zone.
      val userInDeliveryZone = if (address != null) address.isDeliveryAvailable ?: false else false

      // The leading entry uses type -1 and is always active; it is selected only when the default
      // type is -1.
      deliveryItems.add(DeliveryFilter(-1, filterAllTitle, -1 == defaultDeliveryType, true,
          ViewUtil.getDeliveryFilterImageByType(-1), userInDeliveryZone))
      for (deliveryArea in city.deliveryData) {
        // types 0 and 1 are only active when the saved address is in the delivery zone
        val isActive = if (deliveryArea.type == 1 || deliveryArea.type == 0) {
          if (address != null) address.isDeliveryAvailable ?: false else false
        } else {
          true
        }
        // Several entries can be selected if areas share the default type. Example: with default
        // 1, areas of types 0, 1 and 2, and an address outside the zone, only the type-1 area is
        // selected, types 0 and 1 are inactive and type 2 stays active.
        val isSelected = deliveryArea.type == defaultDeliveryType
        deliveryItems.add(DeliveryFilter(deliveryArea.type, deliveryArea.title, isSelected, isActive, ViewUtil.getDeliveryFilterImageByType(deliveryArea.type), userInDeliveryZone))
      }
    }
    return deliveryItems
  }
}
