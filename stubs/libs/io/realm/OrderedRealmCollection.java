// Stand-in for Realm (in-memory, for this build): a list backed by the in-memory store.
package io.realm;

import java.util.List;

/**
 * Declares only isValid, unlike Realm's fuller interface.
 */
public interface OrderedRealmCollection<E> extends List<E> {

    /** True while the collection can be read. */
    boolean isValid();
}
