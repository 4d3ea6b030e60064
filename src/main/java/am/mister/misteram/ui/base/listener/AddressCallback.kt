/*
 * Address flow callbacks: a created UserAddress, a deletion, editing by id, and opening a detail
 * fragment.
 */
package am.mister.misteram.ui.base.listener

import am.mister.misteram.data.model.user.address.UserAddress

interface AddressCallback {

    fun onSuccessCreate(userAddress: UserAddress)

    fun onSuccessDelete()

    fun editAddress(addressId: Int)

    fun createAddressDetailFragment()
}
