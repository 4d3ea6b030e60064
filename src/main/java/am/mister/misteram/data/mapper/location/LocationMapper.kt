/*
 * Converts a coordinate pair between the stored location entity and the domain location, copying
 * latitude and longitude unchanged in both directions.
 */
package am.mister.misteram.data.mapper.location

import am.mister.misteram.data.model.location.LocationEntity
import am.mister.misteram.domain.model.location.Location

/**
 * [LocationEntity] mapper
 */

fun LocationEntity.toLocation(): Location {
    return Location(latitude, longitude)
}

fun Location.toLocationEntity(): LocationEntity {
    return LocationEntity(latitude, longitude)
}
