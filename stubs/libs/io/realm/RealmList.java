// Stand-in for Realm (in-memory, for this build): an ArrayList. Lists held by stored objects are
// "managed": changing them needs a write transaction, and RealmObjects added to them are stored.
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

/**
 * Realm's RealmList extends AbstractList. This one is an ArrayList, so inherited methods it does
 * not override, such as removeAll, retainAll, removeIf, sort and subList, change a managed list
 * without going through the store.
 */
public class RealmList<E> extends ArrayList<E> {

    // Set once the list belongs to a stored object.
    transient MemoryStore realmStore;

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        super(Arrays.asList(objects));
    }

    @Override
    public boolean add(E element) {
        MemoryStore store = realmStore;
        if (store == null) {
            return super.add(element);
        }
        return super.add(store.manage(element));
    }

    @Override
    public void add(int index, E element) {
        MemoryStore store = realmStore;
        super.add(index, store == null ? element : store.manage(element));
    }

    @Override
    public E set(int index, E element) {
        MemoryStore store = realmStore;
        return super.set(index, store == null ? element : store.manage(element));
    }

    @Override
    public boolean addAll(Collection<? extends E> elements) {
        MemoryStore store = realmStore;
        if (store == null) {
            return super.addAll(elements);
        }
        return super.addAll(manageAll(store, elements));
    }

    @Override
    public boolean addAll(int index, Collection<? extends E> elements) {
        MemoryStore store = realmStore;
        if (store == null) {
            return super.addAll(index, elements);
        }
        return super.addAll(index, manageAll(store, elements));
    }

    @Override
    public E remove(int index) {
        MemoryStore store = realmStore;
        if (store != null) {
            store.changed();
        }
        return super.remove(index);
    }

    @Override
    public boolean remove(Object element) {
        MemoryStore store = realmStore;
        if (store != null) {
            store.changed();
        }
        return super.remove(element);
    }

    @Override
    public void clear() {
        MemoryStore store = realmStore;
        if (store != null) {
            store.changed();
        }
        super.clear();
    }

    private ArrayList<E> manageAll(MemoryStore store, Collection<? extends E> elements) {
        ArrayList<E> managed = new ArrayList<>(elements.size());
        for (E element : new ArrayList<E>(elements)) {
            managed.add(store.manage(element));
        }
        return managed;
    }

    // Used by the store while filling a list, bypassing the checks above.
    void rawAdd(E element) {
        super.add(element);
    }

    void rawClear() {
        super.clear();
    }
}
