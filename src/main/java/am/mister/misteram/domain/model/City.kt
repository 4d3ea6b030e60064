/*
 * Holds one city's settings as mutable properties that the single constructor fills in one pass.
 * Every property is nullable except deliveryData, a list of CompanyDeliveryType entries. Position
 * and Currency values are stored by reference.
 */
package am.mister.misteram.domain.model

import am.mister.misteram.domain.model.location.Position

/**
 * City
 */
class City {
    var id: Int? = null
    var name: String? = null
    var lang: String? = null
    var phone: String? = null
    var status: Int? = null
    var chatStatus: Int? = null
    var noticeMessage: String? = null
    var genitive: String? = null
    var centerCoordinates: Position? = null
    /**
     * This is the only non-null property and it has no initializer, so the constructor must always
     * assign it; an empty list is still accepted.
     */
    var deliveryData: List<CompanyDeliveryType>
    var currency: Currency? = null
    var timezone: String? = null

    constructor(
        id: Int?,
        name: String?,
        lang: String?,
        phone: String?,
        status: Int?,
        chatStatus: Int?,
        noticeMessage: String?,
        genitive: String?,
        centerCoordinates: Position?,
        deliveryData: List<CompanyDeliveryType>,
        currency: Currency?,
        timezone: String?
    ) {
        // The `= null` initializers above run first, so these assignments are what finally sets
        // each property.
        this.id = id
        this.name = name
        this.lang = lang
        this.phone = phone
        this.status = status
        this.chatStatus = chatStatus
        this.noticeMessage = noticeMessage
        this.genitive = genitive
        this.centerCoordinates = centerCoordinates
        this.deliveryData = deliveryData
        this.currency = currency
        this.timezone = timezone
    }
}
