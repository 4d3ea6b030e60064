/*
 * Stores one Int as a Realm object whose primary key is that value, so equal values share one
 * stored row.
 */
package am.mister.misteram.data.model.support

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class RealmInteger(
        @PrimaryKey
        var value: Int? = null
): RealmObject()
