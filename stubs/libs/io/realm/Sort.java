// Stand-in for Realm (in-memory, for this build): sort direction for RealmResults.sort.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
