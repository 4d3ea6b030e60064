/*
 * Carries the local validation errors through a Single's error channel.
 */
package am.mister.misteram.business.address.details

import am.mister.misteram.ui.profile.address.details.AddressValidateErrorModel

class AddressValidateException(val validateErrorList: List<AddressValidateErrorModel>) : RuntimeException()
