/*
 * Lists the callbacks MapPresenter makes to its screen: address lists, geocoding results, city
 * details, progress state and the move to the main screen.
 */
package am.mister.misteram.ui.map

import am.mister.misteram.data.model.user.address.UserAddress
import am.mister.misteram.data.model.user.address.geocoding.ReverseGeocodingResponse
import am.mister.misteram.domain.model.City
import am.mister.misteram.ui.base.MvpView

interface MapMvpView : MvpView {

    fun showSavedAddress(savedUserAddress: UserAddress?)

    fun showGeocodedAddress(geocodedAddress: ReverseGeocodingResponse)

    fun showUserAddressList(userAddressList: List<UserAddress>)

    fun navigateToMainActivity()

    fun showProgress()

    fun hideProgress()

    fun showCity(city: City)

}
