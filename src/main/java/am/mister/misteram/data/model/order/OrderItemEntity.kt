/*
 * One order line, held as a Realm object: a dish, the option chosen for it and its count.
 */
package am.mister.misteram.data.model.order

import am.mister.misteram.data.model.dish.DishEntity

import io.realm.RealmObject

open class OrderItemEntity(
    var option: String? = null,
    var count: Int? = null,
    var dish: DishEntity? = null
):RealmObject()
