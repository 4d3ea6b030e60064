/*
 * Holds an order's dish items, which may be null, together with a Double package price.
 */
package am.mister.misteram.domain.model.order

class DishesData(
    var items: List<DishesDataItem>?,
    var orderPackagePrice: Double
)
