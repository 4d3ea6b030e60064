package am.mister.misteram.data.model.support

import io.realm.RealmObject

/**
 * Wraps a String so Realm lists can hold it.
 */
open class RealmString(
        var value: String? = null
): RealmObject()
