/*
 * Domain model of a restaurant cut down to its nullable name and address.
 */
package am.mister.misteram.domain.model.order.active

class RestaurantShort(
    var name: String?,
    var address: String?
)
