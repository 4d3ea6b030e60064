// Stand-in for Realm (in-memory, for this build): the configuration only records its options;
// the in-memory store has no schema versions, so nothing ever needs migrating.
package io.realm;

/**
 * Keeps just one option, which nothing reads, while Realm's builder also takes a name, schema
 * version and more.
 */
public class RealmConfiguration {

    private final boolean deleteRealmIfMigrationNeeded;

    RealmConfiguration(boolean deleteRealmIfMigrationNeeded) {
        this.deleteRealmIfMigrationNeeded = deleteRealmIfMigrationNeeded;
    }

    public static class Builder {

        private boolean deleteRealmIfMigrationNeeded;

        public Builder() {
        }

        public Builder deleteRealmIfMigrationNeeded() {
            deleteRealmIfMigrationNeeded = true;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(deleteRealmIfMigrationNeeded);
        }
    }
}
