package io.realm;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Stand-in for Realm's database: Realm's library cannot open on the JVM, so this keeps the rows of
 * the process in memory, one list of the stored objects themselves per model class, in insertion
 * order. Every instance sees the same rows. As Realm's own cache does, getDefaultInstance gives
 * each thread its one instance, so a transaction left open on a thread keeps the next one there
 * from beginning. A transaction works on its own copy of the tables it touches; commitTransaction
 * makes them current at once and then tells the change listeners of those classes, on the
 * committing thread. A transaction that is cancelled, or never committed, changes nothing.
 */
public class Realm {
    static final Object LOCK = new Object();
    /** Raised on each commit, so results know when to read the rows again. */
    static long version;
    private static final Map<Class<?>, List<Object>> tables = new HashMap<>();
    private static final List<WeakReference<RealmResults<?>>> watched = new ArrayList<>();

    private Map<Class<?>, List<Object>> pending;

    private static final ThreadLocal<Realm> instances = ThreadLocal.withInitial(Realm::new);

    public static Realm getDefaultInstance() {
        return instances.get();
    }

    public void beginTransaction() {
        if (pending != null) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        // This does not wait while another thread is in a transaction, as Realm's beginTransaction
        // does; each commit puts whole tables, so a later commit replaces what another thread
        // committed to the same class in between.
        pending = new HashMap<>();
    }

    public boolean isInTransaction() {
        return pending != null;
    }

    public void cancelTransaction() {
        pending();
        pending = null;
    }

    public void commitTransaction() {
        Map<Class<?>, List<Object>> changed = pending();
        pending = null;
        List<RealmResults<?>> told = new ArrayList<>();
        synchronized (LOCK) {
            tables.putAll(changed);
            version++;
            for (Iterator<WeakReference<RealmResults<?>>> it = watched.iterator(); it.hasNext(); ) {
                RealmResults<?> results = it.next().get();
                if (results == null) {
                    it.remove();
                } else if (changed.containsKey(results.clazz)) {
                    told.add(results);
                }
            }
        }
        for (RealmResults<?> results : told) {
            results.notifyListeners();
        }
    }

    /** Rows stay in memory for the process; closing an instance releases nothing. */
    public void close() {
    }

    public void delete(Class<? extends RealmObject> clazz) {
        pending().put(clazz, new ArrayList<>());
    }

    /**
     * Stores object, replacing the stored row of its class with the same @PrimaryKey value. A null
     * object, or a class with no @PrimaryKey field, throws IllegalArgumentException.
     */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        Field key = primaryKey(object.getClass());
        List<Object> rows = table(object.getClass());
        for (int i = 0; i < rows.size(); i++) {
            if (Objects.equals(read(key, rows.get(i)), read(key, object))) {
                // The passed object itself is stored and returned, so changing it later alters the
                // stored row without a transaction; Realm stores a copy and returns that managed
                // copy.
                rows.set(i, object);
                return object;
            }
        }
        rows.add(object);
        return object;
    }

    /** Stores each object as copyToRealmOrUpdate(E) does; a null Iterable throws. */
    public <E extends RealmObject> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> stored = new ArrayList<>();
        for (E object : objects) {
            stored.add(copyToRealmOrUpdate(object));
        }
        return stored;
    }

    /**
     * Queries read committed rows only, so writes pending in this thread's open transaction stay
     * unseen until commit, where Realm's queries see them.
     */
    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }

    private Map<Class<?>, List<Object>> pending() {
        if (pending == null) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        return pending;
    }

    private List<Object> table(Class<?> clazz) {
        List<Object> rows = pending().get(clazz);
        if (rows == null) {
            rows = new ArrayList<>(rows(clazz));
            pending.put(clazz, rows);
        }
        return rows;
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : clazz.getDeclaredFields()) {
            if (field.isAnnotationPresent(io.realm.annotations.PrimaryKey.class)) {
                field.setAccessible(true);
                return field;
            }
        }
        throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + clazz);
    }

    /** The committed rows of clazz. A committed list is never changed in place, only replaced. */
    static List<Object> rows(Class<?> clazz) {
        synchronized (LOCK) {
            List<Object> rows = tables.get(clazz);
            return rows == null ? new ArrayList<>() : rows;
        }
    }

    static Object read(Field field, Object row) {
        try {
            return field.get(row);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void watch(RealmResults<?> results) {
        synchronized (LOCK) {
            watched.add(new WeakReference<RealmResults<?>>(results));
        }
    }

    static void unwatch(RealmResults<?> results) {
        synchronized (LOCK) {
            for (Iterator<WeakReference<RealmResults<?>>> it = watched.iterator(); it.hasNext(); ) {
                if (it.next().get() == results) {
                    it.remove();
                }
            }
        }
    }
}
