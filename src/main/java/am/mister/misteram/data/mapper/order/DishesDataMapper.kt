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
 * Null items stay null; otherwise the mapped entries are spread into the RealmList constructor.
 */
fun DishesData.toDishDataEntity(): DishesDataEntity {
    // The entity holds a RealmList, so the mapped items are copied into one
    return DishesDataEntity(items?.let { list -> RealmList(*list.map { it.toDishDataItemEntity() }.toTypedArray()) }, orderPackagePrice)
}
