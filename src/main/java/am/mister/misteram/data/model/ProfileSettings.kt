/*
 * Groups profile settings from JSON: the GDPR mode plus phone input rules, a digit count and a
 * mask.
 */
package am.mister.misteram.data.model

import com.google.gson.annotations.SerializedName

class ProfileSettings {
    @SerializedName("gdprData") var gdprData: GdprData? = null
    @SerializedName("phoneDigitsCount") var phoneDigitsCount: Int? = null
    @SerializedName("phoneMask") var phoneMask: String? = null
}
