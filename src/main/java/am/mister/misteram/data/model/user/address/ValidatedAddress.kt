package am.mister.misteram.data.model.user.address

/**
 * Represents a validated address
 */
data class ValidatedAddress(
    val isFound: Boolean,
    val latitude: Double?,
    val longitude: Double?,
    val formattedName: String?
)
