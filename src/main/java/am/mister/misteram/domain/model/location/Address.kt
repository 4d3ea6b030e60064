/*
 * Describes an address with an optional Location and an optional list of Position points. A null
 * polygonData differs from an empty list.
 */
package am.mister.misteram.domain.model.location

/**
 * Address
 */
class Address {
    var id: Int? = null
    var street: String? = null
    var address: String? = null
    var location: Location? = null
    var polygonData: List<Position>? = null
    /**
     * The default false is always replaced, because the only constructor takes a non-null Boolean
     * for it.
     */
    var isShowMarker: Boolean = false

    constructor(
        id: Int?,
        street: String?,
        address: String?,
        location: Location?,
        polygonData: List<Position>?,
        isShowMarker: Boolean
    ) {
        this.id = id
        this.street = street
        this.address = address
        this.location = location
        this.polygonData = polygonData
        this.isShowMarker = isShowMarker
    }
}
