/*
 * Copies day, start, end and status unchanged between ScheduleEntity and Schedule. The restaurant
 * details mappers apply these functions to each element of a schedules list.
 */
package am.mister.misteram.data.mapper.restaurant

import am.mister.misteram.data.model.restaurant.ScheduleEntity
import am.mister.misteram.domain.model.restaurant.Schedule

fun ScheduleEntity.toSchedule(): Schedule {
    return Schedule(
        day = day,
        start = start,
        end = end,
        status = status
    )
}

fun Schedule.toScheduleEntity(): ScheduleEntity {
    return ScheduleEntity(
        day = day,
        start = start,
        end = end,
        status = status
    )
}
