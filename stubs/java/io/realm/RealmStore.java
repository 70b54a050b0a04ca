/*
 * Stand-in for Realm Java: the in-memory store behind every Realm with the same configuration name, kept for the
 * app's run (the native engine does not load on a Linux JVM). Rows are model objects; fields are read and written by
 * reflection on their Java names (or their @RealmField names).
 */
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;
import io.realm.exceptions.RealmException;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Function;

/**
 * Holds each model class's rows as live lists, one set per configuration name, and begin snapshots
 * those lists so cancel can put them back. Readers see writes at once, even before commit, unlike
 * Realm, whose readers see only committed versions.
 */
final class RealmStore {
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    /** One writer at a time, as with a Realm file; held from beginTransaction to commit or cancel. */
    final ReentrantLock writeLock = new ReentrantLock();
    final Map<Class<?>, List<Object>> tables = new ConcurrentHashMap<>();
    private Map<Class<?>, List<Object>> snapshot;

    static synchronized RealmStore get(String name) {
        return STORES.computeIfAbsent(name, key -> new RealmStore());
    }

    /**
     * Removes the store even while instances using it are open, unlike Realm, which throws
     * IllegalStateException for a Realm that is still open.
     */
    static synchronized boolean delete(String name) {
        RealmStore store = STORES.remove(name);
        if (store != null) store.tables.values().forEach(rows -> rows.forEach(row -> markDeleted(row, true)));
        return store != null;
    }

    static synchronized void clear() {
        STORES.clear();
    }

    List<Object> table(Class<?> clazz) {
        return tables.computeIfAbsent(clazz, key -> new CopyOnWriteArrayList<>());
    }

    // ---- transactions

    void begin() {
        if (writeLock.isHeldByCurrentThread()) throw new IllegalStateException("The Realm is already in a write transaction");
        writeLock.lock();
        snapshot = new HashMap<>();
        tables.forEach((clazz, rows) -> snapshot.put(clazz, new ArrayList<>(rows)));
    }

    void commit() {
        checkWrite();
        snapshot = null;
        writeLock.unlock();
    }

    /** Puts back the rows as they were at begin (field values changed in place stay changed). */
    void cancel() {
        checkWrite();
        tables.forEach((clazz, rows) -> {
            rows.forEach(row -> markDeleted(row, true));
            rows.clear();
            List<Object> before = snapshot.get(clazz);
            if (before != null) {
                rows.addAll(before);
                before.forEach(row -> markDeleted(row, false));
            }
        });
        snapshot = null;
        writeLock.unlock();
    }

    void checkWrite() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    // ---- writes

    /** Stores a managed copy of {@code source} and of every model it links to; returns the stored row. */
    Object manage(Object source, boolean update, Map<Object, Object> seen) {
        if (source instanceof RealmObject && ((RealmObject) source).store == this && !((RealmObject) source).deleted) {
            return source;
        }
        Object done = seen.get(source);
        if (done != null) return done;
        Class<?> clazz = source.getClass();
        Field primaryKey = primaryKey(clazz);
        Object target = null;
        if (primaryKey != null) {
            Object key = read(source, primaryKey);
            for (Object row : table(clazz)) {
                if (same(read(row, primaryKey), key)) target = row;
            }
            if (target != null && !update) {
                throw new RealmException("Primary key value already exists: " + key + " in " + clazz.getSimpleName());
            }
        }
        boolean fresh = target == null;
        if (fresh) target = newInstance(clazz);
        seen.put(source, target);
        for (Field field : fields(clazz)) {
            write(target, field, copyValue(read(source, field), value -> manage(value, update, seen)));
        }
        if (fresh) add(target);
        return target;
    }

    void add(Object row) {
        table(row.getClass()).add(row);
        if (row instanceof RealmObject) {
            ((RealmObject) row).store = this;
            ((RealmObject) row).deleted = false;
        }
    }

    void remove(Object row) {
        checkWrite();
        List<Object> rows = table(row.getClass());
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i) == row) {
                rows.remove(i);
                break;
            }
        }
        markDeleted(row, true);
    }

    void clear(Class<?> clazz) {
        checkWrite();
        List<Object> rows = table(clazz);
        rows.forEach(row -> markDeleted(row, true));
        rows.clear();
    }

    private static void markDeleted(Object row, boolean deleted) {
        if (row instanceof RealmObject) ((RealmObject) row).deleted = deleted;
    }

    // ---- copies

    /** An unmanaged copy of a stored row and of every model it links to. */
    static Object detach(Object source, Map<Object, Object> seen) {
        Object done = seen.get(source);
        if (done != null) return done;
        Object copy = newInstance(source.getClass());
        seen.put(source, copy);
        for (Field field : fields(source.getClass())) {
            write(copy, field, copyValue(read(source, field), value -> detach(value, seen)));
        }
        return copy;
    }

    static Map<Object, Object> identityMap() {
        return new IdentityHashMap<>();
    }

    private static Object copyValue(Object value, Function<Object, Object> model) {
        if (value instanceof RealmModel) return model.apply(value);
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (RealmList<?>) value) list.add(element instanceof RealmModel ? model.apply(element) : element);
            return list;
        }
        return value;
    }

    // ---- reflection

    /** The persisted fields of a model class: not static, transient, synthetic, @Ignore or @LinkingObjects. */
    static List<Field> fields(Class<?> clazz) {
        return FIELDS.computeIfAbsent(clazz, key -> {
            List<Field> result = new ArrayList<>();
            for (Class<?> c = key; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                            || field.isAnnotationPresent(Ignore.class) || field.isAnnotationPresent(LinkingObjects.class)) {
                        continue;
                    }
                    field.setAccessible(true);
                    result.add(field);
                }
            }
            return Collections.unmodifiableList(result);
        });
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) if (field.getName().equals(name)) return field;
        for (Field field : fields(clazz)) {
            RealmField realmField = field.getAnnotation(RealmField.class);
            if (realmField != null && realmField.name().equals(name)) return field;
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + clazz.getSimpleName() + "'.");
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) if (field.isAnnotationPresent(PrimaryKey.class)) return field;
        return null;
    }

    static Object read(Object row, Field field) {
        try {
            return field.get(row);
        } catch (IllegalAccessException e) {
            throw new RealmException(e.toString());
        }
    }

    static void write(Object row, Field field, Object value) {
        try {
            field.set(row, value);
        } catch (IllegalAccessException e) {
            throw new RealmException(e.toString());
        }
    }

    static <T> T newInstance(Class<T> clazz) {
        try {
            java.lang.reflect.Constructor<T> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RealmException("A Realm model needs a constructor without arguments: " + clazz.getName());
        }
    }

    /** The values a dotted field path reaches from a row; list links give one value per element. */
    static List<Object> resolve(Object row, String path) {
        List<Object> current = Collections.singletonList(row);
        for (String part : path.split("\\.")) {
            List<Object> next = new ArrayList<>();
            for (Object object : current) {
                if (object == null) continue;
                Object value = read(object, field(object.getClass(), part));
                if (value instanceof RealmList) next.addAll((RealmList<?>) value);
                else next.add(value);
            }
            current = next;
        }
        return current;
    }

    static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) return compare(a, b) == 0;
        return Objects.equals(a, b);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        if (a instanceof Number && b instanceof Number) {
            boolean decimal = a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float;
            return decimal ? Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue())
                    : Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        }
        return ((Comparable) a).compareTo(b);
    }
}
