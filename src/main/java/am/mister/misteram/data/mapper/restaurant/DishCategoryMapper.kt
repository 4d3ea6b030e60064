/*
 * Converts dish categories between the entity and domain forms. The arguments are positional, so
 * the id, name and promotion text must match the order of the constructors.
 */
package am.mister.misteram.data.mapper.restaurant

import am.mister.misteram.data.model.restaurant.DishCategoryEntity
import am.mister.misteram.domain.model.restaurant.DishCategory

fun DishCategoryEntity.toDishCategory(): DishCategory{
    return DishCategory(id, name, promotionText)
}

fun DishCategory.toDishCategoryEntity(): DishCategoryEntity{
    return DishCategoryEntity(id, name, promotionText)
}
