/*
 * Loads the promos whose ids are in the given list from the default Realm and maps them to domain
 * Promo objects before the instance is closed.
 */
package am.mister.misteram.data.dao.order

import am.mister.misteram.data.mapper.restaurant.toPromo
import am.mister.misteram.data.model.restaurant.PromoEntity
import am.mister.misteram.domain.model.restaurant.Promo
import io.realm.Realm

class PromoDao {

    fun getListByIds(promoIds: List<Int>): List<Promo> {
        return Realm.getDefaultInstance().use { realm ->
            var query = realm.where(PromoEntity::class.java)
            // Chains one equalTo per id joined by or, so [3, 7] becomes id == 3 or id == 7; an
            // empty list adds no condition and so matches every promo.
            promoIds.forEachIndexed { index, id ->
                if (index > 0) {
                    query = query.or()
                }
                query = query.equalTo("id", id)
            }
            val promos = query.findAll()
            promos.map { promoEntity ->
                promoEntity.toPromo()
            }
        }
    }
}
