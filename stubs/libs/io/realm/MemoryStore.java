// Stand-in for Realm (in-memory, for this build): the in-memory store behind Realm. One table
// (a list of the stored instances) per class, filled and read by reflection on the entities'
// declared fields. Not part of the Realm API.
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Predicate;
import java.util.function.Supplier;

final class MemoryStore {

    /** How long beginTransaction waits for another thread's transaction before giving up. */
    private static final long TRANSACTION_WAIT_SECONDS = 30;
    /** Bound on re-notifying when listeners themselves commit, so a write loop cannot hang. */
    private static final int MAX_NOTIFY_ROUNDS = 100;

    /** Guards the tables and the version. */
    final Object mon = new Object();
    private final Map<Class<?>, List<RealmObject>> tables = new HashMap<>();
    private long version;

    private final ReentrantLock writeLock = new ReentrantLock();
    private Realm transactionOwner;

    private final List<Runnable> listeners = new CopyOnWriteArrayList<>();
    // Per thread: [0] notifying now, [1] another commit happened meanwhile.
    private final ThreadLocal<int[]> notifying = ThreadLocal.withInitial(() -> new int[2]);

    // ---------------------------------------------------------------- transactions

    void begin(Realm owner) {
        if (writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction on this thread.");
        }
        try {
            if (!writeLock.tryLock(TRANSACTION_WAIT_SECONDS, TimeUnit.SECONDS)) {
                throw new IllegalStateException("Timed out waiting for another thread's write transaction.");
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException("Interrupted while waiting for a write transaction.", e);
        }
        transactionOwner = owner;
    }

    void commit() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Not in a write transaction on this thread.");
        }
        endTransaction();
    }

    /** Called on close: a transaction the closing handle began is ended (changes stay). */
    void endIfOwner(Realm owner) {
        if (writeLock.isHeldByCurrentThread() && transactionOwner == owner) {
            endTransaction();
        }
    }

    private void endTransaction() {
        transactionOwner = null;
        changed0();
        writeLock.unlock();
        notifyListeners();
    }

    void requireWrite() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    long version() {
        synchronized (mon) {
            return version;
        }
    }

    /** A managed list changed: needs a transaction, and live results re-run. */
    void changed() {
        requireWrite();
        changed0();
    }

    private void changed0() {
        synchronized (mon) {
            version++;
        }
    }

    // ---------------------------------------------------------------- notifications

    void addListener(Runnable listener) {
        listeners.add(listener);
    }

    void removeListener(Runnable listener) {
        listeners.remove(listener);
    }

    // Runs on the committing thread. A commit made by a listener does not recurse; it triggers one
    // more round once the current one has finished.
    private void notifyListeners() {
        int[] state = notifying.get();
        if (state[0] != 0) {
            state[1] = 1;
            return;
        }
        state[0] = 1;
        RuntimeException failure = null;
        try {
            int rounds = 0;
            do {
                state[1] = 0;
                for (Runnable listener : listeners) {
                    try {
                        listener.run();
                    } catch (RuntimeException e) {
                        if (failure == null) {
                            failure = e;
                        }
                    }
                }
            } while (state[1] != 0 && ++rounds < MAX_NOTIFY_ROUNDS);
        } finally {
            state[0] = 0;
            state[1] = 0;
        }
        if (failure != null) {
            throw failure;
        }
    }

    /**
     * Emits current.get() on subscribe and, until cancelled, after each commit that changed it (its
     * rows or their stored values, a few links deep), as Realm's change listeners do: on the Looper
     * thread that asked for the Flowable (posted there when another thread commits). Like Realm,
     * refuses a thread without a Looper.
     */
    <T> Flowable<T> observe(final Supplier<T> current) {
        final Looper looper = Looper.myLooper();
        if (looper == null) {
            throw new IllegalStateException("No looper found");
        }
        final Handler handler = new Handler(looper);
        return Flowable.create(emitter -> {
            final FlowableEmitter<T> serial = emitter.serialize();
            final Object[] last = {this};
            final Runnable emit = () -> {
                T value = current.get();
                Object now = snapshot(value, 3);
                synchronized (last) {
                    if (serial.isCancelled() || now.equals(last[0])) {
                        return;
                    }
                    last[0] = now;
                }
                serial.onNext(value);
            };
            final Runnable listener = () -> {
                if (Looper.myLooper() == looper) {
                    emit.run();
                } else {
                    handler.post(emit);
                }
            };
            addListener(listener);
            serial.setCancellable(() -> removeListener(listener));
            listener.run();
        }, BackpressureStrategy.LATEST);
    }

    /** Rows (by identity) or values, with the stored fields of objects down to the given depth. */
    private static Object snapshot(Object value, int depth) {
        List<Object> out = new ArrayList<>();
        if (value instanceof RealmObject) {
            RealmObject o = (RealmObject) value;
            out.add(new Ref(o));
            out.add(o.realmDeleted);
            for (Field field : depth > 0 ? info(o.getClass()).stored : Collections.<Field>emptyList()) {
                out.add(snapshot(read(field, o), depth - 1));
            }
        } else if (value instanceof Collection) {
            for (Object element : (Collection<?>) value) {
                out.add(snapshot(element, depth));
            }
        } else {
            out.add(value);
        }
        return out;
    }

    /** Equal only to a Ref of the same instance. */
    private static final class Ref {
        final Object target;

        Ref(Object target) {
            this.target = target;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Ref && ((Ref) other).target == target;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(target);
        }
    }

    // ---------------------------------------------------------------- writes

    <E extends RealmObject> E copy(E object, boolean update) {
        requireWrite();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        synchronized (mon) {
            E managed = copyOne(object, update, new IdentityHashMap<>());
            version++;
            return managed;
        }
    }

    <E extends RealmObject> List<E> copyAll(Iterable<E> objects, boolean update) {
        requireWrite();
        List<E> managed = new ArrayList<>();
        if (objects == null) {
            return managed;
        }
        synchronized (mon) {
            Map<Object, RealmObject> seen = new IdentityHashMap<>();
            for (E object : objects) {
                if (object == null) {
                    throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
                }
                managed.add(copyOne(object, update, seen));
            }
            version++;
        }
        return managed;
    }

    @SuppressWarnings("unchecked")
    private <E extends RealmObject> E copyOne(E object, boolean update, Map<Object, RealmObject> seen) {
        if (!update && object.realmStore != this) {
            ClassInfo info = info(object.getClass());
            if (info.primaryKey != null && !seen.containsKey(object)) {
                Object key = read(info.primaryKey, object);
                if (findByKey(object.getClass(), info.primaryKey, key) != null) {
                    throw new IllegalArgumentException("Primary key value already exists: " + key
                            + " (" + object.getClass().getSimpleName() + ")");
                }
            }
        }
        return (E) upsert(object, seen);
    }

    /** Adds an element to a managed list: RealmObjects are stored (upserted) first. */
    @SuppressWarnings("unchecked")
    <E> E manage(E element) {
        requireWrite();
        synchronized (mon) {
            version++;
            if (element instanceof RealmObject) {
                return (E) upsert((RealmObject) element, new IdentityHashMap<>());
            }
            return element;
        }
    }

    // Stores src, or updates the stored object with its primary key, cascading into linked
    // objects and lists. Already-stored objects are returned as they are. Caller holds mon.
    private RealmObject upsert(RealmObject src, Map<Object, RealmObject> seen) {
        if (src.realmStore == this) {
            if (src.realmDeleted) {
                throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted?");
            }
            return src;
        }
        RealmObject done = seen.get(src);
        if (done != null) {
            return done;
        }
        Class<?> type = src.getClass();
        ClassInfo info = info(type);
        RealmObject target = null;
        if (info.primaryKey != null) {
            target = findByKey(type, info.primaryKey, read(info.primaryKey, src));
        }
        boolean fresh = target == null;
        if (fresh) {
            target = newInstance(type);
            target.realmStore = this;
        }
        seen.put(src, target);
        for (Field field : info.stored) {
            write(field, target, storedValue(field, read(field, src), target, seen));
        }
        if (fresh) {
            table(type).add(target);
            for (Field field : info.linking) {
                write(field, target, backlinks(target, field));
            }
        }
        return target;
    }

    private Object storedValue(Field field, Object value, RealmObject target, Map<Object, RealmObject> seen) {
        if (value instanceof RealmObject) {
            return upsert((RealmObject) value, seen);
        }
        if (value instanceof List && field.getType().isAssignableFrom(RealmList.class)) {
            List<Object> elements = new ArrayList<>((List<?>) value);
            Object current = read(field, target);
            @SuppressWarnings("unchecked")
            RealmList<Object> list = current instanceof RealmList && ((RealmList<?>) current).realmStore == this
                    ? (RealmList<Object>) current : new RealmList<>();
            list.rawClear();
            for (Object element : elements) {
                list.rawAdd(element instanceof RealmObject ? upsert((RealmObject) element, seen) : element);
            }
            list.realmStore = this;
            return list;
        }
        return value;
    }

    private RealmObject findByKey(Class<?> type, Field key, Object value) {
        List<RealmObject> table = tables.get(type);
        if (table != null) {
            for (RealmObject o : table) {
                if (Objects.equals(read(key, o), value)) {
                    return o;
                }
            }
        }
        return null;
    }

    // A live result of the objects of the source class whose link field points at target.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private RealmResults<?> backlinks(final RealmObject target, Field field) {
        Class<?> source = elementType(field);
        if (source == null || !RealmObject.class.isAssignableFrom(source)) {
            return null;
        }
        final String[] path = field.getAnnotation(LinkingObjects.class).value().split("\\.");
        Predicate<Object> pointsAtTarget = o -> {
            List<Object> values = new ArrayList<>();
            collect(o, path, 0, values);
            for (Object v : values) {
                if (v == target) {
                    return true;
                }
                if (v instanceof List) {
                    for (Object e : (List<?>) v) {
                        if (e == target) {
                            return true;
                        }
                    }
                }
            }
            return false;
        };
        return new RealmResults(this, source, pointsAtTarget, Collections.emptyList());
    }

    void deleteAll(Class<?> type) {
        requireWrite();
        synchronized (mon) {
            List<RealmObject> table = tables.get(type);
            if (table != null) {
                removeRows(new ArrayList<>(table));
            }
            version++;
        }
    }

    void delete(Collection<? extends RealmObject> rows) {
        requireWrite();
        synchronized (mon) {
            removeRows(new ArrayList<RealmObject>(rows));
            version++;
        }
    }

    // Removes the rows, marks them invalid and clears links and list entries pointing at them.
    private void removeRows(List<RealmObject> rows) {
        final Set<Object> dead = Collections.newSetFromMap(new IdentityHashMap<>());
        for (RealmObject row : rows) {
            if (row != null && row.realmStore == this && !row.realmDeleted) {
                dead.add(row);
            }
        }
        if (dead.isEmpty()) {
            return;
        }
        for (Object row : dead) {
            ((RealmObject) row).realmDeleted = true;
            List<RealmObject> table = tables.get(row.getClass());
            if (table != null) {
                table.removeIf(dead::contains);
            }
        }
        for (Map.Entry<Class<?>, List<RealmObject>> entry : tables.entrySet()) {
            List<Field> refs = info(entry.getKey()).references;
            if (refs.isEmpty()) {
                continue;
            }
            for (RealmObject o : entry.getValue()) {
                for (Field field : refs) {
                    Object value = read(field, o);
                    if (value instanceof RealmObject && dead.contains(value)) {
                        write(field, o, null);
                    } else if (value instanceof RealmList) {
                        ((RealmList<?>) value).removeIf(dead::contains);
                    }
                }
            }
        }
    }

    private List<RealmObject> table(Class<?> type) {
        return tables.computeIfAbsent(type, k -> new ArrayList<>());
    }

    // ---------------------------------------------------------------- reads

    /** The stored objects of the class that pass the filter, in insertion order, then sorted. */
    <E> List<E> evaluate(Class<E> type, Predicate<Object> filter, List<RealmResults.SortStep> sorts) {
        List<E> out = new ArrayList<>();
        synchronized (mon) {
            List<RealmObject> table = tables.get(type);
            if (table != null) {
                for (RealmObject o : new ArrayList<>(table)) {
                    if (filter == null || filter.test(o)) {
                        out.add(type.cast(o));
                    }
                }
            }
        }
        for (final RealmResults.SortStep step : sorts) {
            final Map<Object, Object> keys = new IdentityHashMap<>();
            for (E o : out) {
                List<Object> values = new ArrayList<>();
                collect(o, step.path, 0, values);
                keys.put(o, values.isEmpty() ? null : values.get(0));
            }
            // List.sort is stable, so earlier sorts remain as tie-breaks.
            out.sort((a, b) -> {
                int c = compareValues(keys.get(a), keys.get(b));
                return step.descending ? -c : c;
            });
        }
        return out;
    }

    /** Adds to out every value reached from obj along the field path, expanding lists. */
    static void collect(Object obj, String[] path, int index, List<Object> out) {
        if (!(obj instanceof RealmObject)) {
            return;
        }
        Field field = info(obj.getClass()).fields.get(path[index]);
        if (field == null) {
            return;
        }
        Object value = read(field, obj);
        if (index == path.length - 1) {
            out.add(value);
        } else if (value instanceof List) {
            for (Object element : (List<?>) value) {
                collect(element, path, index + 1, out);
            }
        } else {
            collect(value, path, index + 1, out);
        }
    }

    /** Throws like Realm when a field path does not exist on the class. */
    static void checkPath(Class<?> type, String path) {
        if (path == null || path.isEmpty()) {
            throw new IllegalArgumentException("Non-empty field name required.");
        }
        Class<?> current = type;
        for (String name : path.split("\\.", -1)) {
            if (current == null) {
                return; // element type unknown: cannot check further
            }
            if (!RealmObject.class.isAssignableFrom(current)) {
                throw new IllegalArgumentException("Invalid query: '" + path + "' goes through a non-object field.");
            }
            Field field = info(current).fields.get(name);
            if (field == null) {
                throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '"
                        + current.getSimpleName() + "'.");
            }
            current = List.class.isAssignableFrom(field.getType()) ? elementType(field) : field.getType();
        }
    }

    static boolean valueEquals(Object a, Object b) {
        if (a == null || b == null) {
            return a == b;
        }
        if (a instanceof Number && b instanceof Number) {
            return compareNumbers((Number) a, (Number) b) == 0;
        }
        return a.equals(b);
    }

    static int compareNumbers(Number a, Number b) {
        if (isFloating(a) || isFloating(b)) {
            return Double.compare(a.doubleValue(), b.doubleValue());
        }
        return Long.compare(a.longValue(), b.longValue());
    }

    private static boolean isFloating(Number n) {
        return n instanceof Double || n instanceof Float || n instanceof java.math.BigDecimal;
    }

    // Nulls first in ascending order.
    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compareValues(Object a, Object b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        if (a instanceof Number && b instanceof Number) {
            return compareNumbers((Number) a, (Number) b);
        }
        if (a instanceof Comparable && a.getClass() == b.getClass()) {
            return ((Comparable) a).compareTo(b);
        }
        return 0;
    }

    // ---------------------------------------------------------------- class metadata

    static final class ClassInfo {
        /** Every field by name, stored and linking ones. */
        final Map<String, Field> fields = new LinkedHashMap<>();
        /** Stored fields (not static, transient, @Ignore or @LinkingObjects). */
        final List<Field> stored = new ArrayList<>();
        final List<Field> linking = new ArrayList<>();
        /** Stored fields that can point at other objects (links and lists). */
        final List<Field> references = new ArrayList<>();
        Field primaryKey;
    }

    private static final Map<Class<?>, ClassInfo> INFOS = new ConcurrentHashMap<>();

    static ClassInfo info(Class<?> type) {
        return INFOS.computeIfAbsent(type, MemoryStore::scan);
    }

    private static ClassInfo scan(Class<?> type) {
        ClassInfo info = new ClassInfo();
        for (Class<?> k = type; k != null && k != RealmObject.class && k != Object.class; k = k.getSuperclass()) {
            for (Field field : k.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || field.isSynthetic() || info.fields.containsKey(field.getName())) {
                    continue;
                }
                if (field.isAnnotationPresent(LinkingObjects.class)) {
                    field.setAccessible(true);
                    info.linking.add(field);
                    info.fields.put(field.getName(), field);
                    continue;
                }
                if (field.isAnnotationPresent(Ignore.class) || Modifier.isTransient(modifiers)) {
                    continue;
                }
                field.setAccessible(true);
                info.stored.add(field);
                info.fields.put(field.getName(), field);
                if (info.primaryKey == null && field.isAnnotationPresent(PrimaryKey.class)) {
                    info.primaryKey = field;
                }
                Class<?> t = field.getType();
                if (RealmObject.class.isAssignableFrom(t) || List.class.isAssignableFrom(t) || t == Object.class) {
                    info.references.add(field);
                }
            }
        }
        return info;
    }

    /** The element class of a List/RealmResults field, or null when it cannot be told. */
    static Class<?> elementType(Field field) {
        Type generic = field.getGenericType();
        if (generic instanceof ParameterizedType) {
            Type[] args = ((ParameterizedType) generic).getActualTypeArguments();
            if (args.length == 1) {
                Type arg = args[0];
                if (arg instanceof WildcardType) {
                    Type[] upper = ((WildcardType) arg).getUpperBounds();
                    arg = upper.length > 0 ? upper[0] : null;
                }
                if (arg instanceof Class) {
                    return (Class<?>) arg;
                }
                if (arg instanceof ParameterizedType && ((ParameterizedType) arg).getRawType() instanceof Class) {
                    return (Class<?>) ((ParameterizedType) arg).getRawType();
                }
            }
        }
        return null;
    }

    static Object read(Field field, Object o) {
        try {
            return field.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Cannot read " + field, e);
        }
    }

    private static void write(Field field, Object o, Object value) {
        try {
            field.set(o, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Cannot write " + field, e);
        }
    }

    private static RealmObject newInstance(Class<?> type) {
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return (RealmObject) constructor.newInstance();
        } catch (NoSuchMethodException e) {
            return allocate(type);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + type.getName(), e);
        }
    }

    // For classes without a no-argument constructor; every stored field is set right after.
    private static RealmObject allocate(Class<?> type) {
        try {
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            Object unsafe = theUnsafe.get(null);
            return (RealmObject) unsafeClass.getMethod("allocateInstance", Class.class).invoke(unsafe, type);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(type.getName() + " needs a no-argument constructor", e);
        }
    }
}
