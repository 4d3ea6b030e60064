/*
 * Holds one Field; its four values match the required field names that TypeAddress lists.
 */
package am.mister.misteram.ui.profile.address.details

/**
 * A required address field left empty.
 */
class AddressValidateErrorModel(val field: Field) {
    enum class Field { STREET, HOUSE, FLAT, STAGE }
}
