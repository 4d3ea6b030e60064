/*
 * Holds navigation parameters, all nullable except one flag.
 */
package am.mister.misteram.domain.model.navigate

/**
 * Params
 */
class Params {
    var cityId: Int? = null
    var lang: String? = null
    var companyId: Int? = null
    var orderId: Int? = null
    var categoryId: Int? = null
    var dishId: Int? = null
    var fallbackScreen: String? = null
    /**
     * The constructor does not take this flag, so it stays false until it is set directly.
     */
    var isActiveOrder: Boolean = false

    /**
     * The parameter order, lang before cityId, differs from the property order, so positional
     * callers must follow this list.
     */
    constructor(
        lang: String?,
        cityId: Int?,
        companyId: Int?,
        orderId: Int?,
        categoryId: Int?,
        dishId: Int?,
        fallbackScreen: String?
    ) {
        this.lang = lang
        this.cityId = cityId
        this.companyId = companyId
        this.orderId = orderId
        this.categoryId = categoryId
        this.dishId = dishId
        this.fallbackScreen = fallbackScreen
    }
}
