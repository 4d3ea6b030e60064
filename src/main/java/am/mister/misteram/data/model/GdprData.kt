/*
 * Carries the gdprMode value of profile settings, which is null when absent.
 */
package am.mister.misteram.data.model

import com.google.gson.annotations.SerializedName

class GdprData {

    @SerializedName("gdprMode") var mode: Int? = null
}
