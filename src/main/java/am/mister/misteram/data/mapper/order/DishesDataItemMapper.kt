/*
 * Converts one dish line of an order between the stored entity and the domain model, copying all
 * ten fields positionally in both directions.
 */
package am.mister.misteram.data.mapper.order

import am.mister.misteram.data.model.order.DishesDataItemEntity
import am.mister.misteram.domain.model.order.DishesDataItem

/**
 * [DishesDataItemEntity] mapper
 */

fun DishesDataItemEntity.toDishDataItem(): DishesDataItem {
    // The arguments are positional, so this list must follow the constructor's parameter order
    // exactly. A reordered list of fields that share a type would still compile, but the values
    // would land in the wrong fields.
    return DishesDataItem(
        id,
        count,
        name,
        optionValue,
        price,
        packagePrice,
        image,
        maxCountPositionInPackage,
        companyCategoryId,
        isActive
    )
}

fun DishesDataItem.toDishDataItemEntity(): DishesDataItemEntity {
    return DishesDataItemEntity(
        id,
        count,
        name,
        optionValue,
        price,
        packagePrice,
        image,
        maxCountPositionInPackage,
        companyCategoryId,
        isActive
    )
}
