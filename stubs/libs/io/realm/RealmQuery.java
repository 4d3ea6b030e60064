// Stand-in for Realm (in-memory, for this build): builds a filter over one class. Conditions are
// ANDed by default; or() starts an alternative (AND binds tighter), beginGroup/endGroup nest.
package io.realm;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;

/**
 * Realm's RealmQuery has equality and comparison conditions for many more field types, plus sort,
 * limit and distinct. Here there are only Integer and Boolean equality, greaterThan on an int,
 * isNotNull, and in over Integers.
 */
public class RealmQuery<E extends RealmObject> {

    private final MemoryStore store;
    private final Class<E> type;
    // Each group is a list of alternatives; each alternative is a list of ANDed conditions.
    private final ArrayDeque<List<List<Predicate<Object>>>> groups = new ArrayDeque<>();

    RealmQuery(MemoryStore store, Class<E> type) {
        this.store = store;
        this.type = type;
        groups.push(newGroup());
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return matchAny(fieldName, v -> MemoryStore.valueEquals(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return matchAny(fieldName, v -> MemoryStore.valueEquals(v, value));
    }

    public RealmQuery<E> greaterThan(String fieldName, int value) {
        return matchAny(fieldName, v -> v instanceof Number && MemoryStore.compareNumbers((Number) v, value) > 0);
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return matchAny(fieldName, v -> v != null);
    }

    /** Matches any of the values; a null or empty array matches nothing. */
    public RealmQuery<E> in(String fieldName, Integer[] values) {
        if (values == null || values.length == 0) {
            MemoryStore.checkPath(type, fieldName);
            return add(o -> false);
        }
        final Integer[] wanted = values.clone();
        return matchAny(fieldName, v -> {
            for (Integer w : wanted) {
                if (MemoryStore.valueEquals(v, w)) {
                    return true;
                }
            }
            return false;
        });
    }

    public RealmQuery<E> beginGroup() {
        groups.push(newGroup());
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) {
            throw new IllegalStateException("endGroup() called without a matching beginGroup()");
        }
        return add(compile(groups.pop()));
    }

    public RealmQuery<E> or() {
        groups.peek().add(new ArrayList<>());
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(store, type, snapshot(), Collections.<RealmResults.SortStep>emptyList());
    }

    /** Same as findAll: the in-memory store answers at once. */
    public RealmResults<E> findAllAsync() {
        // Realm's async query gives back results that fill in later on a looper thread; these are
        // complete when returned.
        return findAll();
    }

    public E findFirst() {
        List<E> rows = store.evaluate(type, snapshot(), Collections.<RealmResults.SortStep>emptyList());
        return rows.isEmpty() ? null : rows.get(0);
    }

    public long count() {
        return store.evaluate(type, snapshot(), Collections.<RealmResults.SortStep>emptyList()).size();
    }

    // A condition on a field path holds when any value reached along the path passes the test;
    // lists along the path are expanded element by element.
    private RealmQuery<E> matchAny(String fieldName, Predicate<Object> test) {
        MemoryStore.checkPath(type, fieldName);
        final String[] path = fieldName.split("\\.");
        return add(o -> {
            List<Object> values = new ArrayList<>();
            MemoryStore.collect(o, path, 0, values);
            for (Object v : values) {
                if (test.test(v)) {
                    return true;
                }
            }
            return false;
        });
    }

    private RealmQuery<E> add(Predicate<Object> condition) {
        List<List<Predicate<Object>>> group = groups.peek();
        group.get(group.size() - 1).add(condition);
        return this;
    }

    private static List<List<Predicate<Object>>> newGroup() {
        List<List<Predicate<Object>>> group = new ArrayList<>();
        group.add(new ArrayList<>());
        return group;
    }

    // Copies the current state, so later calls on this query do not change results already made.
    // Groups left open are closed here.
    private Predicate<Object> snapshot() {
        Predicate<Object> inner = null;
        Iterator<List<List<Predicate<Object>>>> it = groups.iterator(); // innermost first
        while (it.hasNext()) {
            List<List<Predicate<Object>>> copy = new ArrayList<>();
            for (List<Predicate<Object>> alternative : it.next()) {
                copy.add(new ArrayList<>(alternative));
            }
            if (inner != null) {
                copy.get(copy.size() - 1).add(inner);
            }
            inner = compile(copy);
        }
        return inner;
    }

    private static Predicate<Object> compile(List<List<Predicate<Object>>> group) {
        final List<List<Predicate<Object>>> alternatives = new ArrayList<>();
        for (List<Predicate<Object>> alternative : group) {
            alternatives.add(new ArrayList<>(alternative));
        }
        return o -> {
            if (alternatives.size() == 1 && alternatives.get(0).isEmpty()) {
                return true;
            }
            for (List<Predicate<Object>> alternative : alternatives) {
                if (alternative.isEmpty()) {
                    continue;
                }
                boolean all = true;
                for (Predicate<Object> condition : alternative) {
                    if (!condition.test(o)) {
                        all = false;
                        break;
                    }
                }
                if (all) {
                    return true;
                }
            }
            return false;
        };
    }
}
