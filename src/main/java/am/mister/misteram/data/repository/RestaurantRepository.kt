/*
 * Fetches restaurant lists, details, filters, reviews and favorite marks from the REST service,
 * and in some paths stores results in the local DAOs. List requests add the saved user address
 * coordinates as query parameters. Details from the network are tagged with a favorite flag, taken
 * from the current city's favorite record, before they are stored. The local reads look up stored
 * details once, when the method is called, and the favorite flag kept locally is changed
 * separately through updateRestaurantFavorite.
 */
package am.mister.misteram.data.repository

import am.mister.misteram.data.DataManager
import am.mister.misteram.data.dao.favorite.RestaurantFavoriteDao
import am.mister.misteram.data.dao.restaurant.RestaurantDao
import am.mister.misteram.data.dao.restaurant.RestaurantDetailsDao
import am.mister.misteram.data.local.PreferencesHelper
import am.mister.misteram.data.mapper.restaurant.toRestaurantDetails
import am.mister.misteram.data.model.restaurant.Filter
import am.mister.misteram.data.model.restaurant.RestaurantReview
import am.mister.misteram.data.network.ApiRestService
import am.mister.misteram.domain.model.restaurant.Restaurant
import am.mister.misteram.domain.model.restaurant.RestaurantDetails
import am.mister.misteram.util.AppUtil

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RestaurantRepository @Inject constructor(
    private val apiRestService: ApiRestService,
    private val preferencesHelper: PreferencesHelper,
    private val restaurantDao: RestaurantDao,
    private val restaurantDetailsDao: RestaurantDetailsDao,
    private val restaurantFavoriteDao: RestaurantFavoriteDao,
    private val addressRepository: AddressRepository,
    private val dataManager: DataManager
) {
    /**
     * True only when the current city has a favorite record whose companies list exists and is
     * non-empty.
     */
    fun isHaveFavorite(): Boolean {
        val favorite =
            restaurantFavoriteDao.getByCityId(preferencesHelper.currentCityId)
        return favorite?.companies != null && favorite.companies!!.isNotEmpty()
    }

    fun getRestaurants(cityId: Int): Flowable<List<Restaurant>> {
        val params = createAddressParams()

        return apiRestService.getRestaurants(cityId, params)
            .map {
                // The stored list is replaced wholesale on each emission: deleting first means
                // restaurants missing from the new response do not linger.
                restaurantDao.deleteAll()
                restaurantDao.copyOrUpdateList(it)

                return@map restaurantDao.mapListFromEntity(it)
            }
    }

    /**
     * Sends the same request as getRestaurants but stores no list; the only local change is the
     * single-restaurant id kept in DataManager, where a lone restaurant with a null id is saved as
     * 0.
     */
    fun getRestaurantsWithoutSaving(cityId: Int): Flowable<List<Restaurant>> {
        val params = createAddressParams()

        return apiRestService.getRestaurants(cityId, params)
            .map {
                // A city with a single restaurant remembers that restaurant's id
                if (it.size == 1) {
                    dataManager.saveSingleRestaurantInCityId(it[0].id ?: 0)
                } else {
                    dataManager.clearSingleRestaurantInCityId()
                }

                return@map restaurantDao.mapListFromEntity(it)
            }
    }

    private fun createAddressParams(): HashMap<String, String> {
        val params: HashMap<String, String?> = HashMap()
        val userAddress = addressRepository.getSavedUserAddress()

        if (userAddress != null) {
            val latitude: Double? = userAddress.latitude?.toDoubleOrNull()
            val longitude: Double? = userAddress.longitude?.toDoubleOrNull()

            if (latitude != null) {
                params["latitude"] = AppUtil.roundDoubleWithPrecision(latitude, 4).toString()
            }

            if (longitude != null) {
                params["longitude"] = AppUtil.roundDoubleWithPrecision(longitude, 4).toString()
            }
        }

        // The cast holds because only non-null strings were ever put into the map.
        return params as HashMap<String, String>
    }

    fun getRestaurantWithoutSaving(restaurantId: Int): Flowable<RestaurantDetails> {
        return apiRestService.getRestaurant(restaurantId)
            .map { it.toRestaurantDetails() }
    }

    /**
     * Emits true when the current restaurant's status equals 2.
     */
    fun checkCurrentRestaurantOnPause(): Flowable<Boolean> {
        return apiRestService.getRestaurant(preferencesHelper.currentRestaurantId)
            .map { it.status == 2 }
    }

    fun getFilters(cityId: Int): Flowable<List<Filter>> {
        return apiRestService.getFilters(cityId)
    }

    /**
     * The favorite flag is set before copyOrUpdate so the stored copy carries it, then the entity
     * is mapped to the domain model.
     */
    fun getRestaurantDetails(restaurantId: Int?): Flowable<RestaurantDetails> {
        return apiRestService.getRestaurant(restaurantId)
            .map {
                it.isFavoriteForUser = isFavoriteRestaurant(it.id)
                restaurantDetailsDao.copyOrUpdate(it)
                return@map it.toRestaurantDetails()
            }
    }

    /**
     * getById runs once at call time, not on subscription; nothing is emitted when the id is not
     * stored.
     */
    fun getRestaurantDetailsFromRealm(restaurantId: Int): Flowable<RestaurantDetails> {
        val details = restaurantDetailsDao.getById(restaurantId) ?: return Flowable.empty()
        return Flowable
            .just(details)
    }

    fun markFavoriteCompany(restaurant: RestaurantDetails): Flowable<List<Int>> {
        return apiRestService.markFavoriteCompany(restaurant.id)
    }

    fun unmarkFavoriteCompany(restaurant: RestaurantDetails): Flowable<List<Int>> {
        return apiRestService.unmarkFavoriteCompany(restaurant.id)
    }

    /**
     * False when there is no auth token, no favorite record for the current city, or no companies
     * list.
     */
    private fun isFavoriteRestaurant(restaurantId: Int?): Boolean {
        if (preferencesHelper.authToken != null) {
            val favorite = restaurantFavoriteDao.getByCityId(preferencesHelper.currentCityId)
            return favorite?.companies?.let {
                it.contains(restaurantId)
            } ?: false
        }

        return false
    }

    /**
     * Changes and returns the same instance and updates only the local favorite record; no network
     * call is made.
     */
    fun updateRestaurantFavorite(
        restaurant: RestaurantDetails,
        isFavorite: Boolean
    ): RestaurantDetails {
        restaurant.isFavoriteForUser = isFavorite
        restaurantFavoriteDao.updateFavorite(
            preferencesHelper.currentCityId,
            restaurant.id,
            isFavorite
        )

        return restaurant
    }

    /**
     * Because the subject is a BehaviorSubject, a subscriber that attaches after this call still
     * receives the last stored details.
     */
    fun getRestaurantFromRealm(restaurantId: Int): BehaviorSubject<RestaurantDetails> {
        // The stored details are pushed during this call and kept for the subscribers attached
        // after it; nothing is emitted when the id is not stored.
        val subject = BehaviorSubject.create<RestaurantDetails>()

        return subject.apply {
            val realmRestaurantDetails = restaurantDetailsDao.getById(restaurantId)
            realmRestaurantDetails?.isFavoriteForUser = isFavoriteRestaurant(restaurantId)

            if (realmRestaurantDetails != null)
                this.onNext(realmRestaurantDetails)
        }
    }

    /**
     * Pushes into a caller-supplied PublishSubject, which delivers only to subscribers already
     * attached at call time; nothing is pushed when the id is not stored.
     */
    fun getRestaurantFromRealm(restaurantId: Int, source: PublishSubject<RestaurantDetails>) {
        val realmRestaurantDetails = restaurantDetailsDao.getById(restaurantId)
        realmRestaurantDetails?.isFavoriteForUser = isFavoriteRestaurant(restaurantId)

        if (realmRestaurantDetails != null)
            source.onNext(realmRestaurantDetails)
    }

    /**
     * The page size is fixed at 30, and the offset is passed through unchanged.
     */
    fun getRestaurantReviews(companyId: Int, offset: Int): Single<List<RestaurantReview>> {
        return apiRestService.getRestaurantReview(companyId, offset, 30)
    }
}
