/*
 * Declares one callback per empty address field, plus one for an empty-fields popup.
 */
package am.mister.misteram.ui.base.listener

interface OnAddressValidationError {

    fun showEmptyFlat()

    fun showEmptyHouse()

    fun showEmptyStage()

    fun showEmptyStreet()

    fun showPopupEmptyFields()

}
