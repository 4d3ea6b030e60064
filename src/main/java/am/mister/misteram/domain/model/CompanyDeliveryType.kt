package am.mister.misteram.domain.model

/**
 * CompanyDeliveryType
 */
class CompanyDeliveryType(var type: Int, var title: String, var active: Boolean)
