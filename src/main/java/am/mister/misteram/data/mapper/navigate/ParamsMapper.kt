/*
 * Copies the seven navigation parameters between the entity and the domain model by position, so
 * both constructors must keep the same argument order.
 */
package am.mister.misteram.data.mapper.navigate

import am.mister.misteram.data.model.navigate.ParamsEntity
import am.mister.misteram.domain.model.navigate.Params

/**
 * [ParamsEntity] mapper
 */

fun ParamsEntity.toParams(): Params {
    return Params(lang, cityId, companyId, orderId, categoryId, dishId, fallbackScreen)
}

fun Params.toParamsEntity(): ParamsEntity {
    return ParamsEntity(lang, cityId, companyId, orderId, categoryId, dishId, fallbackScreen)
}
