/*
 * Converts a navigation action between the stored entity and the domain model, copying the screen
 * and delegating its params to ParamsMapper.
 */
package am.mister.misteram.data.mapper.navigate

import am.mister.misteram.data.model.navigate.ActionDataEntity
import am.mister.misteram.domain.model.navigate.ActionData

/**
 * [ActionDataEntity] mapper
 */

fun ActionDataEntity.toActionData(): ActionData {
    // Null params stay null and are not replaced with an empty object.
    return ActionData(screen, params?.toParams())
}

fun ActionData.toActionDataEntity(): ActionDataEntity {
    return ActionDataEntity(screen, params?.toParamsEntity())
}
