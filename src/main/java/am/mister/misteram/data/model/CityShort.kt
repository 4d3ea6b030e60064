/*
 * Reads a city id and its names in several languages from JSON, and exposes each name through a
 * getter that reads the nested names object.
 */
package am.mister.misteram.data.model

import com.google.gson.annotations.SerializedName

class CityShort {

    @SerializedName("id")var id: Int? = null
    /**
     * Private, so callers use the getters below, which yield null when the names object or that
     * language key is missing.
     */
    @SerializedName("names") private var cityNames: CityNames? = null

    val nameRu: String? get() { return cityNames?.nameRu }
    val nameUa: String? get() { return cityNames?.nameUa }
    val nameEn: String? get() { return cityNames?.nameEn }
    val namePl: String? get() { return cityNames?.namePl }
    val nameFr: String? get() { return cityNames?.nameFr }

    inner class CityNames{
        @SerializedName("en") var nameEn: String? = null
        @SerializedName("fr") var nameFr: String? = null
        @SerializedName("pl") var namePl: String? = null
        @SerializedName("ru") var nameRu: String? = null
        @SerializedName("ua") var nameUa: String? = null
    }
}
