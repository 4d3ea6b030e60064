/*
 * Pairs the address that was checked with the errors found for it. An empty error list means the
 * address passed local validation.
 */
package am.mister.misteram.business.address.details

import am.mister.misteram.data.model.user.address.UserAddress
import am.mister.misteram.ui.profile.address.details.AddressValidateErrorModel

class AddressLocalValidateResultModel(val userAddress: UserAddress, val validateErrorModels: List<AddressValidateErrorModel>) {

    override fun toString(): String {
        return "LocalValidateResultModel{" +
                "userAddress=" + userAddress +
                ", validateErrorModels=" + validateErrorModels +
                '}'
    }
}
