/*
 * Declares the callbacks the presenter uses to drive the address list screen: progress, list
 * contents, empty state, delete success, and both error kinds.
 */
package am.mister.misteram.ui.profile.address.list

import am.mister.misteram.data.model.user.address.UserAddress
import am.mister.misteram.ui.base.MvpView

interface AddressListMvpView : MvpView {

    fun showProgress()

    fun hideProgress()

    fun showAddressList(userAddresses: List<UserAddress>)

    fun showEmpty()

    fun showSuccessDelete(addressId: Int)

    fun showError()

    fun showNotAuthError()
}
