package am.mister.misteram.domain.model.location

/**
 * A point on the map; a data class, since positions of a route are compared by value.
 */
data class Position(
    var latitude: Double,
    var longitude: Double
)
