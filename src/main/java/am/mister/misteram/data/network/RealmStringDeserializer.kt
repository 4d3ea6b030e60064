/*
 * Gson JsonDeserializer for RealmList<RealmString>: every call builds a new, unmanaged RealmList
 * holding one RealmString per array element.
 */
package am.mister.misteram.data.network

import am.mister.misteram.data.model.support.RealmString
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import io.realm.RealmList
import java.lang.reflect.Type

/**
 * Reads a JSON array of strings into a Realm list of wrapped strings.
 */
class RealmStringDeserializer : JsonDeserializer<RealmList<RealmString>> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): RealmList<RealmString> {
        val list = RealmList<RealmString>()
        // A value that is not an array gives an empty list; null elements are skipped and the rest
        // go through asString, so ["a", null, 5] yields "a" and "5".
        if (json.isJsonArray) json.asJsonArray.forEach { if (!it.isJsonNull) list.add(RealmString(it.asString)) }
        return list
    }
}
