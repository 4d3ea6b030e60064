/*
 * Holds a formatted address name plus city, street and house, each nullable.
 */
package am.mister.misteram.data.model.user.address.geocoding

data class GeocodedAddress(
    val formattedName: String?,
    val city: String?,
    val street: String?,
    val house: String?
)
