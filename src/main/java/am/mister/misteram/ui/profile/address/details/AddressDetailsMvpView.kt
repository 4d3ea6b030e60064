/*
 * View contract driven by AddressDetailsPresenter: progress and error toggles, filling the form,
 * and reporting a delete, a saved address, or a validation result.
 */
package am.mister.misteram.ui.profile.address.details

import am.mister.misteram.data.model.user.address.UserAddress
import am.mister.misteram.data.model.user.address.UserAddressInfo
import am.mister.misteram.data.model.user.address.ValidatedAddress
import am.mister.misteram.ui.base.MvpView

interface AddressDetailsMvpView : MvpView {
    fun showAddressInfo(userAddressInfo: UserAddressInfo)
    fun showProgress()
    fun hideProgress()
    fun showError()
    fun showSuccessDelete()
    /**
     * The presenter calls this overload after a create or update succeeds, passing the address the
     * server returned.
     */
    fun showSuccessDelete(userAddress: UserAddress)
    fun showValidationResult(validatedAddress: ValidatedAddress)
}
