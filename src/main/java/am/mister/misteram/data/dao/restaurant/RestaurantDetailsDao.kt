/*
 * Saves restaurant detail entities in the default Realm and reads one back by id as a domain
 * RestaurantDetails. Each call opens its own Realm instance, and use closes it when the block
 * ends.
 */
package am.mister.misteram.data.dao.restaurant

import am.mister.misteram.data.mapper.restaurant.toRestaurantDetails
import am.mister.misteram.data.model.restaurant.RestaurantDetailsEntity
import am.mister.misteram.domain.model.restaurant.RestaurantDetails
import io.realm.Realm
import javax.inject.Singleton

@Singleton
class RestaurantDetailsDao {

    fun copyOrUpdate(restaurant: RestaurantDetailsEntity) =
        Realm.getDefaultInstance().use {
            it.beginTransaction()
            it.copyToRealmOrUpdate(restaurant)
            it.commitTransaction()
        }

    fun getById(restaurantId: Int?): RestaurantDetails? {
        Realm.getDefaultInstance().use { db ->

            val restaurant = db.where(RestaurantDetailsEntity::class.java)
                .equalTo("id", restaurantId)
                .findFirst()

            // Mapping runs before the Realm closes because managed objects cannot be read after
            // that. No match returns null.
            return restaurant?.toRestaurantDetails()
        }
    }

}
