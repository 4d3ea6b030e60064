/*
 * Copies a nutrient's title, value100 and valueFull between entity and domain forms unchanged.
 * DishMapper applies these to each nutrient.
 */
package am.mister.misteram.data.mapper.dish

import am.mister.misteram.data.model.dish.NutrientEntity
import am.mister.misteram.domain.model.dish.Nutrient

fun NutrientEntity.toNutrient() = Nutrient(
    title = this.title,
    value100 = this.value100,
    valueFull = this.valueFull
)

fun Nutrient.toNutrientEntity() = NutrientEntity(
    title = this.title,
    value100 = this.value100,
    valueFull = this.valueFull
)
