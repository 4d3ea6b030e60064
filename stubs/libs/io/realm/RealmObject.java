// Stand-in for Realm (in-memory, for this build): base class of the stored entities. A managed
// object is the very instance kept in the in-memory store, so changing its fields writes through.
package io.realm;

import io.reactivex.Flowable;

import java.util.Collections;

public abstract class RealmObject {

    // Store state. Declared here and transient, so Gson skips it (the app also excludes every
    // field declared on RealmObject). Null store means unmanaged.
    transient MemoryStore realmStore;
    transient boolean realmDeleted;

    public RealmObject() {
    }

    /** True for unmanaged objects and for stored ones that have not been deleted. */
    public final boolean isValid() {
        return realmStore == null || !realmDeleted;
    }

    /** Deletes this stored object; must run inside a write transaction. */
    public final void deleteFromRealm() {
        MemoryStore store = realmStore;
        if (store == null) {
            throw new IllegalStateException("This object is not managed by a Realm and cannot be deleted.");
        }
        if (realmDeleted) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted?");
        }
        store.delete(Collections.singletonList(this));
    }

    /**
     * Emits this object now and again after each commit that changed it (on the Looper thread that
     * asked for it). An unmanaged object is emitted once.
     */
    @SuppressWarnings("unchecked")
    public final <E extends RealmObject> Flowable<E> asFlowable() {
        final E self = (E) this;
        MemoryStore store = realmStore;
        if (store == null) {
            return Flowable.just(self);
        }
        return store.observe(() -> self);
    }
}
