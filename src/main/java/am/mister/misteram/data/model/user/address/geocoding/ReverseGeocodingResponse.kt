/*
 * Carries a city id, city-support and delivery-zone flags, and an optional GeocodedAddress.
 */
package am.mister.misteram.data.model.user.address.geocoding

data class ReverseGeocodingResponse(
    val cityId: Int?,
    val isCitySupported: Boolean,
    val isInDeliveryZone: Boolean,
    val address: GeocodedAddress?
)
