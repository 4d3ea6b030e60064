/*
 * Converts an address between the stored entity and the domain model, delegating its nested
 * location to LocationMapper and each polygon point to PositionMapper.
 */
package am.mister.misteram.data.mapper.location

import am.mister.misteram.data.model.location.AddressEntity
import am.mister.misteram.domain.model.location.Address

/**
 * [AddressEntity] mapper
 */

fun AddressEntity.toAddress(): Address {
    // A null location or polygonData stays null. Otherwise every polygon point is mapped in its
    // original order.
    return Address(
        id,
        street,
        address,
        location?.toLocation(),
        polygonData?.map { it.toPosition() },
        isShowMarker
    )
}

fun Address.toAddressEntity(): AddressEntity {
    return AddressEntity(
        id,
        street,
        address,
        location?.toLocationEntity(),
        polygonData?.map { it.toPositionEntity() },
        isShowMarker
    )
}
