/*
 * Gson JsonDeserializer for RealmList<RealmInteger>: every call returns a new, unmanaged RealmList
 * holding one RealmInteger per numeric array element.
 */
package am.mister.misteram.data.network

import am.mister.misteram.data.model.support.RealmInteger
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import io.realm.RealmList
import java.lang.reflect.Type

/**
 * Reads a JSON array of integers into a Realm list of wrapped integers.
 */
class RealmIntegerDeserializer : JsonDeserializer<RealmList<RealmInteger>> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): RealmList<RealmInteger> {
        val list = RealmList<RealmInteger>()
        // Any value that is not an array gives an empty list, and JSON nulls inside are skipped,
        // so [1, null, 3] yields two items, 1 and 3.
        if (json.isJsonArray) json.asJsonArray.forEach { if (!it.isJsonNull) list.add(RealmInteger(it.asInt)) }
        return list
    }
}
