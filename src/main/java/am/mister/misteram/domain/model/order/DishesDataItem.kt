/*
 * Mutable dish line of an order; its Float prices differ from the Double orderPackagePrice in
 * DishesData.
 */
package am.mister.misteram.domain.model.order

class DishesDataItem(
    var id: Int,
    var count: Int,
    var name: String?,
    var optionValue: String?,
    var price: Float,
    var packagePrice: Float,
    var image: String?,
    var maxCountPositionInPackage: Int,
    var companyCategoryId: Int,
    var isActive: Boolean
)
