package am.mister.misteram.data.mapper.order

import am.mister.misteram.data.model.order.DishesDataEntity
import am.mister.misteram.domain.model.order.DishesData

import io.realm.RealmList

/**
 * [DishesDataEntity] mapper
 */

fun DishesDataEntity.toDishData(): DishesData {
    // Null items stay null; each item is mapped on its own, and orderPackagePrice passes through.
    return DishesData(items?.map { it.toDishDataItem() }, orderPackagePrice)
}

/**
 * Items must be non-null here; the mapped entries are spread into the RealmList constructor.
 */
fun DishesData.toDishDataEntity(): DishesDataEntity {
    // The entity holds a RealmList, so the mapped items are copied into one
    return DishesDataEntity(RealmList(*items!!.map { it.toDishDataItemEntity() }.toTypedArray()), orderPackagePrice)
}
