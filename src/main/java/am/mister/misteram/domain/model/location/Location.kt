package am.mister.misteram.domain.model.location

/**
 * Coordinates as the backend sends them, as strings.
 */
class Location(
    var latitude: String?,
    var longitude: String?
)
