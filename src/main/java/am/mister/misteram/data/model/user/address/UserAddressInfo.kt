/*
 * Groups a city id and name, a TypeAddress list and one UserAddress, all nullable.
 */
package am.mister.misteram.data.model.user.address

data class UserAddressInfo(
    var cityId: Int?,
    var cityName: String?,
    var types: List<TypeAddress>?,
    var userAddress: UserAddress?
)
