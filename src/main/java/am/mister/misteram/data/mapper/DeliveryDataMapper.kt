/*
 * Maps one delivery type between its stored entity and its domain form. Reading replaces a null
 * title with an empty string, while type and active pass through unchanged.
 */
package am.mister.misteram.data.mapper

import am.mister.misteram.data.model.CompanyDeliveryTypeEntity
import am.mister.misteram.domain.model.CompanyDeliveryType

fun CompanyDeliveryTypeEntity.toCompanyDeliveryType(): CompanyDeliveryType {
    return CompanyDeliveryType(
        type = this.type,
        title = title ?: "",
        active = this.active
    )
}

fun CompanyDeliveryType.toCompanyDeliveryTypeEntity(): CompanyDeliveryTypeEntity {

    return CompanyDeliveryTypeEntity(
        type = this.type,
        title = this.title,
        active = this.active
    )
}
