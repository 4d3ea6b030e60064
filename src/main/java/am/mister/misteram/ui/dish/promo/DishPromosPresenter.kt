/*
 * Looks up promos by id in the default Realm, chaining one equality test per id with OR. Each
 * match is mapped to a domain Promo and handed to the view in the same call. A null or empty id
 * list does nothing.
 */
package am.mister.misteram.ui.dish.promo

import am.mister.misteram.data.mapper.restaurant.toPromo
import am.mister.misteram.data.model.restaurant.PromoEntity
import am.mister.misteram.domain.model.restaurant.Promo
import am.mister.misteram.ui.base.BasePresenter

import io.realm.Realm
import io.realm.RealmResults

import javax.inject.Inject

class DishPromosPresenter @Inject constructor() : BasePresenter<DishPromosMvpView>() {

    fun loadPromosFromRealm(promoIds: List<Int>?) {
        if (!promoIds.isNullOrEmpty()) {
            var results: RealmResults<PromoEntity>? = null
            var request = Realm.getDefaultInstance().where(PromoEntity::class.java)
            // or() goes before every term but the first, so ids [3, 8] give id==3 OR id==8.
            promoIds.forEachIndexed { index, promoId ->
                if (index > 0) {
                    request = request.or()
                }
                request = request.equalTo("id", promoId)
            }
            results = request.findAll()

            // Only valid results are mapped; otherwise the view is never called.
            if (results?.isValid == true) {
                val promos = ArrayList<Promo>()
                for (promo in results) {
                    promos.add(promo.toPromo())
                }
                mvpView?.showPromos(promos)
            }
        }
    }
}
