/*
 * Mutable holder for three price amounts, each starting at zero unless given.
 */
package am.mister.misteram.data.model.support

class Prices(
        var orderPrice: Double = 0.0,
        var dishPackagePrice: Double = 0.0,
        var orderPackagePrice: Double = 0.0
)
