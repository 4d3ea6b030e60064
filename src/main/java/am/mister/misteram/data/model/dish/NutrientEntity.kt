/*
 * One nutrition row in a DishEntity's list: a title and two string values.
 */
package am.mister.misteram.data.model.dish

import io.realm.RealmObject

open class NutrientEntity(
    var title: String? = null,
    var value100: String? = null,
    var valueFull: String? = null
) : RealmObject()
