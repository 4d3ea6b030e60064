/*
 * Reads restaurants from the default Realm, filters them by category, company filters and delivery
 * type, and marks whether each one is among the user's favorites for the current city. Queries are
 * built in getQueryByFilter and mapped through resultToList. The results are then narrowed in
 * memory by the promo and delivery-type checks. setFavorite reads RestaurantFavoriteDao, using the
 * city id from PreferencesHelper, each time it runs. The read methods leave their instance open,
 * which lets the Flowables stay live and emit again when stored restaurants change; the write
 * methods close theirs through use.
 */
package am.mister.misteram.data.dao.restaurant

import am.mister.misteram.data.dao.favorite.RestaurantFavoriteDao
import am.mister.misteram.data.local.PreferencesHelper
import am.mister.misteram.data.mapper.restaurant.toRestaurant
import am.mister.misteram.data.model.restaurant.RestaurantEntity
import am.mister.misteram.domain.model.restaurant.QueryFilter
import am.mister.misteram.domain.model.restaurant.Restaurant
import io.reactivex.Flowable
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.RealmResults
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RestaurantDao @Inject constructor(
    private val restaurantFavoriteDao: RestaurantFavoriteDao,
    private val preferencesHelper: PreferencesHelper
) {

    /**
     * Returns only restaurants with status 1 or 2, each with its favorite flag set.
     */
    private fun getAllRestaurants(): List<Restaurant> {
        return Realm.getDefaultInstance().where(RestaurantEntity::class.java)
            .beginGroup().equalTo("status", 1).or().equalTo("status", 2).endGroup()
            .findAll()
            .resultToList()
            .setFavorite()
    }

    /**
     * Returns null when the current city has no favorites record. Otherwise it returns the status
     * 1 or 2 restaurants whose id is in that record's companies, and a null companies list gives
     * an empty list.
     */
    fun getRestaurantsFavorite(): List<Restaurant>? {
        val allRestaurants = getAllRestaurants()

        val restaurantOfUserFavorites = mutableListOf<Restaurant>()
        var favorites =
            restaurantFavoriteDao.getByCityId(preferencesHelper.currentCityId) ?: return null

        allRestaurants.forEach { restaurant ->
            if (favorites.companies?.contains(restaurant.id) == true) {
                restaurant.isFavoriteForUser = true
                restaurantOfUserFavorites.add(restaurant)
            }
        }
        return restaurantOfUserFavorites
    }

    /**
     * Matches onlinePayment == 1 whatever the status, unlike getAllRestaurants.
     */
    fun getRestaurantsWithOnlinePayment(): List<Restaurant> {
        return Realm.getDefaultInstance()
            .where(RestaurantEntity::class.java)
            .equalTo("onlinePayment", 1)
            .findAll()
            .resultToList()
            .setFavorite()
    }

    /**
     * All entities are inserted or overwritten by primary key within a single transaction.
     */
    fun copyOrUpdateList(restaurants: List<RestaurantEntity>) {
        Realm.getDefaultInstance().use { realm ->
            realm.beginTransaction()
            realm.copyToRealmOrUpdate(restaurants)
            realm.commitTransaction()
        }
    }

    /**
     * Removes every stored restaurant in one transaction.
     */
    fun deleteAll() {
        Realm.getDefaultInstance().use { realm ->
            realm.beginTransaction()
            realm.delete(RestaurantEntity::class.java)
            realm.commitTransaction()
        }
    }

    fun copyOrUpdate(restaurant: RestaurantEntity) {
        Realm.getDefaultInstance().use { realm ->
            realm.beginTransaction()
            realm.copyToRealmOrUpdate(restaurant)
            realm.commitTransaction()
        }
    }

    /**
     * Maps each entity, in result order, to a Restaurant in a new ArrayList.
     */
    private fun RealmResults<RestaurantEntity>.resultToList(): List<Restaurant> {
        val list = ArrayList<Restaurant>()
        for (entity in this) {
            list.add(entity.toRestaurant())
        }
        return list
    }

    /**
     * The flag follows the local favorites: true when they hold the restaurant, false when they
     * don't. Without a favorites record the flags are left as they are.
     */
    private fun List<Restaurant>.setFavorite(): List<Restaurant> {
        // Example: with favorites companies [5], restaurant 5 is flagged true and restaurant 6
        // false; a null companies list sets every flag false.
        val favorites = restaurantFavoriteDao.getByCityId(preferencesHelper.currentCityId)
        if (favorites == null) return this
        this.forEach { restaurant ->
            restaurant.isFavoriteForUser = favorites.companies?.contains(restaurant.id) == true
        }
        return this
    }

    /**
     * Maps entities without querying Realm or setting favorite flags.
     */
    fun mapListFromEntity(restaurants: List<RestaurantEntity>): MutableList<Restaurant> =
        restaurants.map { it.toRestaurant() }.toMutableList()

    /**
     * Synchronous counterpart of getRestaurantsByFilter that applies the same filters but sets no
     * favorite flags. With category 0 only restaurants with promo texts remain. Unless delivery
     * filtering is skipped, restaurants whose only delivery types are 0 and 1 are dropped.
     */
    fun getRestaurantsByUserFilters(queryFilter: QueryFilter): List<Restaurant> {
        val query = getQueryByFilter(queryFilter)
        return query.findAll().resultToList()
            .filter { !(queryFilter.categoryId == 0 && !it.isRestaurantWithPromo()) }
            .filter { queryFilter.shouldSkipFilteringAllDeliveryTypes() || !it.isCompanyDeliveryTypesListEmpty() }
    }

    fun getRestaurantsByFilter(queryFilter: QueryFilter): Flowable<List<Restaurant>> {
        val query = getQueryByFilter(queryFilter)
        return query.findAll()
            .asFlowable()
            .map { it.resultToList() }
            .map { it.filterAllDeliveryTypes(queryFilter) }
            .map {
                // With category 0 only restaurants with at least one promo text pass; setFavorite
                // runs last, so the flags match the favorites at each emission.
                if (queryFilter.categoryId == 0)
                    it.filter { company -> company.isRestaurantWithPromo() }
                else
                    it
            }
            .map { list ->
                list.setFavorite()
            }
    }

    private fun getQueryByFilter(filterItem: QueryFilter): RealmQuery<RestaurantEntity> {
        val query = Realm.getDefaultInstance().where(RestaurantEntity::class.java)

        // A null, -1 or 0 category adds no condition; any other id matches restaurants whose
        // specialized or recommended categories contain it.
        if (filterItem.categoryId != null && (filterItem.categoryId != -1 && filterItem.categoryId != 0)) {
            query
                .beginGroup()
                .equalTo("specializedCategories.value", filterItem.categoryId)
                .or()
                .equalTo("recommendedCategories.value", filterItem.categoryId)
                .endGroup()
        }

        filterItem.companyFilters?.forEach { companyFilter ->
            if (companyFilter.isChecked) {
                // Each checked filter adds an AND condition. Id 1 requires workingNow 1 and status
                // 1, id 2 requires onlinePayment 1, and id 3 limits ids to the current city's
                // favorites. Unchecked filters and other ids add nothing.
                when (companyFilter.id) {
                    1 -> {
                        query.equalTo("workingNow", 1)
                        query.equalTo("status", 1)
                    }
                    2 -> {
                        query.equalTo("onlinePayment", 1)
                    }
                    3 -> {
                        var favorites =
                            restaurantFavoriteDao.getByCityId(preferencesHelper.currentCityId)
                        // Without a favorites record this filter is skipped, so every restaurant
                        // passes it.
                        if (favorites != null) {
                            query.`in`("id", favorites.companies?.toTypedArray())
                        }
                    }
                }
            }
        }

        val deliveryFilter = filterItem.deliveryFilter
        // Type -1 adds no delivery condition; any other type must appear in
        // availableDeliveryTypes.
        if (deliveryFilter != null && deliveryFilter.type != -1) {
            query.equalTo("availableDeliveryTypes.value", deliveryFilter.type)
        }

        return query
    }

    private fun List<Restaurant>.filterAllDeliveryTypes(filterItem: QueryFilter): List<Restaurant> {
        if (filterItem.shouldSkipFilteringAllDeliveryTypes()) {
            return this
        }
        return this.filter { company -> !company.isCompanyDeliveryTypesListEmpty() }
    }

    private fun QueryFilter.shouldSkipFilteringAllDeliveryTypes(): Boolean {
        // A null deliveryFilter gives null != -1, so it also skips. The in-memory check runs only
        // when the type is -1 and isDeliveryAvailable is not true.
        return this.deliveryFilter?.type != -1 || this.deliveryFilter?.isDeliveryAvailable == true
    }

    // Delivery types 0 and 1 are not counted
    private fun Restaurant.isCompanyDeliveryTypesListEmpty(): Boolean {
        // A null list counts as empty. remove works on values, not indexes: [0, 1, 3] leaves [3]
        // and is not empty, while [0, 1] leaves nothing and is empty.
        val deliveryTypes = this.availableDeliveryTypes ?: return true
        return deliveryTypes.toMutableList().also {
            it.remove(0)
            it.remove(1)
        }.isEmpty()
    }

    private fun Restaurant.isRestaurantWithPromo(): Boolean {
        return (this.promoTexts?.size ?: 0) > 0
    }

    /**
     * Loads every stored restaurant on each change and keeps those whose name contains the query,
     * ignoring case; a null name never matches, and no favorite flags are set.
     */
    fun getRestaurantsByQuery(query: String): Flowable<List<Restaurant>> {
        return Realm.getDefaultInstance().where(RestaurantEntity::class.java)
            .findAll().asFlowable()
            .map { it.resultToList() }
            .map {
                it.filter { restaurant ->
                    restaurant.name?.contains(query, true) == true
                }
            }
    }
}
