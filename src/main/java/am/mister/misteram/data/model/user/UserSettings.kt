/*
 * Plain Gson model of account settings read from camelCase keys; it is not a Realm object. When a
 * key is missing, non-null fields keep their defaults of 0, 0.0 or false, and the rest stay null.
 */
package am.mister.misteram.data.model.user

import com.google.gson.annotations.SerializedName

class UserSettings {
    @SerializedName("phoneMask")
    var phoneMask: String? = null

    @SerializedName("phoneDigitsCount")
    var phoneDigitsCount: Int = 0

    @SerializedName("scheduleInfoText")
    var scheduleInfoText: String? = null

    @SerializedName("mainCityId")
    var mainCityId: Int? = null

    @SerializedName("mainCompanyId")
    var mainCompanyId: Int? = null

    /**
     * The JSON key has an is prefix that this property name lacks.
     */
    @SerializedName("isMultiCompaniesCity")
    var multiCompaniesCity: Boolean? = null

    @SerializedName("isMultiCitiesAccount")
    var isMultiCitiesAccount: Boolean? = null

    @SerializedName("isCashbackAvailable")
    var isCashbackAvailable: Boolean = false

    @SerializedName("minCashbackChargeAmount")
    var minCashbackChargeAmount: Double = 0.0
}
