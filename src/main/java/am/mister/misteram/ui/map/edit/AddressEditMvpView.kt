/*
 * Callbacks the address-edit presenter uses to drive the screen: loaded info, a progress toggle, a
 * generic error, validation results and navigation to the main screen.
 */
package am.mister.misteram.ui.map.edit

import am.mister.misteram.data.model.user.address.UserAddressInfo
import am.mister.misteram.data.model.user.address.ValidatedAddress
import am.mister.misteram.ui.base.MvpView

interface AddressEditMvpView : MvpView {

    fun showAddressInfo(addressInfo: UserAddressInfo)

    fun showProgress()

    fun hideProgress()

    fun showError()

    fun navigateToMainActivity()

    fun showValidationResult(validatedAddress: ValidatedAddress)
}
