/*
 * Carries one name in six grammatical cases, from nominative to prepositional, each filled by Gson
 * from its own JSON key or all set together through the six-argument constructor.
 */
package am.mister.misteram.data.model.restaurant

import com.google.gson.annotations.SerializedName

import io.realm.annotations.PrimaryKey

class NamesObject {

    @SerializedName("nameNominative")
    @PrimaryKey
    var nominative: String? = null

    @SerializedName("nameGenitive")
    var genitive: String? = null

    @SerializedName("nameDative")
    var dative: String? = null

    @SerializedName("nameAccusative")
    var accusative: String? = null

    @SerializedName("nameAblative")
    var ablative: String? = null

    @SerializedName("namePrepositional")
    var prepositional: String? = null

    /**
     * Takes only non-null strings, so every case gets a value here; the fields stay nullable
     * because the other paths can leave them unset.
     */
    constructor(nominative: String, genitive: String, dative: String, accusative: String, ablative: String, prepositional: String) {
        this.nominative = nominative
        this.genitive = genitive
        this.dative = dative
        this.accusative = accusative
        this.ablative = ablative
        this.prepositional = prepositional
    }

    /**
     * Leaves all six cases null, so Gson has an empty object to fill.
     */
    constructor() {
    }
}
