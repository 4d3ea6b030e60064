/*
 * Stores four integer food-type values that a DishEntity links to in Realm.
 */
package am.mister.misteram.data.model.dish

import io.realm.RealmObject

open class FoodTypeEntity(
    var foodTypeWeight: Int? = 0,
    var foodTypeAcute: Int? = 0,
    var foodTypeLean: Int? = 0,
    var foodTypeVegetarian: Int? = 0
) : RealmObject()
