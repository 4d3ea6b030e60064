// Stand-in for Realm (in-memory, for this build): a handle on the process-wide in-memory store.
// Realm.init starts a fresh, empty store. Closing a handle only ends a write transaction it left
// open; objects and results read through it keep working.
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.util.List;

public class Realm implements Closeable {

    private static final Object LOCK = new Object();
    private static MemoryStore defaultStore;
    private static RealmConfiguration defaultConfiguration;

    private final MemoryStore store;
    private boolean closed;

    private Realm(MemoryStore store) {
        this.store = store;
    }

    /** Starts a new, empty in-memory store. */
    public static void init(Context context) {
        // The context is ignored, and a repeat call throws away all stored data, which Realm.init
        // never does; handles taken earlier keep the old store.
        synchronized (LOCK) {
            defaultStore = new MemoryStore();
        }
    }

    /**
     * The configuration is kept but never read; getDefaultInstance ignores it.
     */
    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        synchronized (LOCK) {
            defaultConfiguration = configuration;
        }
    }

    /**
     * Realm throws here before init and reuses one counted instance per thread; this stub instead
     * makes a store if none exists and returns a new handle on every call.
     */
    public static Realm getDefaultInstance() {
        synchronized (LOCK) {
            if (defaultStore == null) {
                defaultStore = new MemoryStore();
            }
            return new Realm(defaultStore);
        }
    }

    /** Starts a write transaction for the calling thread; waits while another thread has one. */
    public void beginTransaction() {
        store.begin(this);
    }

    /** Ends the calling thread's write transaction and notifies live results and flowables. */
    public void commitTransaction() {
        store.commit();
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(store, clazz);
    }

    /** Deletes every stored object of the class. */
    public void delete(Class<? extends RealmObject> clazz) {
        store.deleteAll(clazz);
    }

    public void insertOrUpdate(RealmObject object) {
        store.copy(object, true);
    }

    /** Stores a copy and returns it; an object whose primary key is already stored is refused. */
    public <E extends RealmObject> E copyToRealm(E object) {
        return store.copy(object, false);
    }

    public <E extends RealmObject> List<E> copyToRealm(Iterable<E> objects) {
        return store.copyAll(objects, false);
    }

    /** Stores a copy, or updates the stored object with the same primary key, and returns it. */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        return store.copy(object, true);
    }

    public <E extends RealmObject> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        return store.copyAll(objects, true);
    }

    @Override
    public void close() {
        if (closed) {
            return;
        }
        closed = true;
        store.endIfOwner(this);
    }
}
