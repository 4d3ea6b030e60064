/*
 * Gson model of a language entry: code, locale, display name and an isCurrent flag; fields absent
 * from the JSON stay null.
 */
package am.mister.misteram.data.model

import com.google.gson.annotations.SerializedName

class Lang {
    @SerializedName("code") var code: String? = null
    @SerializedName("locale") var locale: String? = null
    @SerializedName("name") var name: String? = null
    @SerializedName("isCurrent") var isCurrent: Boolean? = null
}
