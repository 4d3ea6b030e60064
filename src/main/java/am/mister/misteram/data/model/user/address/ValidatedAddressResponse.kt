package am.mister.misteram.data.model.user.address

/**
 * Response wrapper for a validated address
 */
data class ValidatedAddressResponse(
    val address: ValidatedAddress
)
