// Stand-in for Realm (in-memory, for this build): the live result of a query. It re-runs its
// query whenever the store has changed since the last read; iterators walk a snapshot, so rows
// can be deleted while iterating.
package io.realm;

import io.reactivex.Flowable;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;

public class RealmResults<E extends RealmObject> extends AbstractList<E> implements OrderedRealmCollection<E> {

    /** One sort step: the field path and its direction. */
    static final class SortStep {
        final String[] path;
        final boolean descending;

        SortStep(String field, Sort order) {
            this.path = field.split("\\.");
            this.descending = order == Sort.DESCENDING;
        }
    }

    final MemoryStore store;
    private final Class<E> type;
    private final Predicate<Object> filter;
    private final List<SortStep> sorts;

    private List<E> rows;
    private long rowsVersion;

    RealmResults(MemoryStore store, Class<E> type, Predicate<Object> filter, List<SortStep> sorts) {
        this.store = store;
        this.type = type;
        this.filter = filter;
        this.sorts = sorts;
    }

    /** The current rows; the returned list is never changed afterwards. */
    private List<E> rows() {
        synchronized (store.mon) {
            long version = store.version();
            if (rows == null || rowsVersion != version) {
                rows = Collections.unmodifiableList(store.evaluate(type, filter, sorts));
                rowsVersion = version;
            }
            return rows;
        }
    }

    @Override
    public E get(int index) {
        return rows().get(index);
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public Iterator<E> iterator() {
        return rows().iterator();
    }

    @Override
    public boolean isValid() {
        return true;
    }

    /**
     * A new live result sorted by the field. Sorting is stable, so chained sorts end ordered by the
     * last field, with the earlier ones as tie-breaks.
     */
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        MemoryStore.checkPath(type, fieldName);
        List<SortStep> steps = new ArrayList<>(sorts);
        steps.add(new SortStep(fieldName, sortOrder));
        return new RealmResults<>(store, type, filter, Collections.unmodifiableList(steps));
    }

    /** Deletes every current row; needs a write transaction. */
    public boolean deleteAllFromRealm() {
        List<E> current = rows();
        store.delete(current);
        return !current.isEmpty();
    }

    /**
     * Emits these results now and again after each commit that changed them (on the Looper thread
     * that asked for it).
     */
    public Flowable<RealmResults<E>> asFlowable() {
        final RealmResults<E> self = this;
        return store.observe(() -> self);
    }
}
