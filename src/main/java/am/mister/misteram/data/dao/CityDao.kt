/*
 * Keeps at most one batch of cities in the default Realm. Both copy methods wipe every saved city
 * before writing, so the table holds only the last batch written. getFirst maps the first row to a
 * domain City, or returns null when the table is empty.
 */
package am.mister.misteram.data.dao

import am.mister.misteram.data.mapper.toCity
import am.mister.misteram.data.model.CityEntity
import am.mister.misteram.domain.model.City
import io.realm.Realm

class CityDao {

    fun getFirst(): City? {
        Realm.getDefaultInstance().use { realm ->
            return realm.where(CityEntity::class.java).findFirst()?.toCity()
        }
    }

    fun copyToRealm(city: List<CityEntity>) {
        Realm.getDefaultInstance().use { realm ->
            realm.beginTransaction()
            // Deleting and copying in one transaction makes the swap atomic, and an empty list
            // leaves the table empty.
            realm.delete(CityEntity::class.java)
            realm.copyToRealm(city)
            realm.commitTransaction()
        }
    }

    fun copyToRealm(city: CityEntity) {
        Realm.getDefaultInstance().use { realm ->
            realm.beginTransaction()
            realm.delete(CityEntity::class.java)
            realm.copyToRealm(city)
            realm.commitTransaction()
        }
    }

    fun deleteAll() {
        Realm.getDefaultInstance().use { realm ->
            realm.beginTransaction()
            realm.delete(CityEntity::class.java)
            realm.commitTransaction()
        }
    }
}
