/*
 * Stand-in for Realm Java's RealmQuery over the in-memory store in io.realm (the native engine does not load on a
 * Linux JVM). Field names may be dotted paths through links and lists; a path through a list matches when any
 * element matches. Conditions are joined with AND.
 */
package io.realm;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

public class RealmQuery<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<Predicate<Object>> conditions = new ArrayList<>();
    private Comparator<Object> order;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, Object value) {
        return matching(fieldName, v -> RealmStore.same(v, value));
    }

    public RealmQuery<E> in(String fieldName, Object[] values) {
        return matching(fieldName, v -> Arrays.stream(values).anyMatch(value -> RealmStore.same(v, value)));
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, Object value) {
        return matching(fieldName, v -> v != null && RealmStore.compare(v, value) <= 0);
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        for (int i = 0; i < fieldNames.length; i++) {
            String path = fieldNames[i];
            Comparator<Object> byField = (a, b) -> RealmStore.compare(first(a, path), first(b, path));
            if (sortOrders[i] == Sort.DESCENDING) byField = byField.reversed();
            order = order == null ? byField : order.thenComparing(byField);
        }
        return this;
    }

    @SuppressWarnings("unchecked")
    public RealmResults<E> findAll() {
        List<E> rows = new ArrayList<>();
        for (Object row : realm.store.table(clazz)) {
            if (conditions.stream().allMatch(condition -> condition.test(row))) rows.add((E) row);
        }
        if (order != null) rows.sort((Comparator<E>) order);
        return new RealmResults<>(realm, rows);
    }

    /** Loads at once; the first change listener added to the results is told they are loaded. */
    public RealmResults<E> findAllAsync() {
        RealmResults<E> results = findAll();
        results.pendingLoad = true;
        return results;
    }

    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    public long count() {
        return findAll().size();
    }

    private RealmQuery<E> matching(String path, Predicate<Object> valueMatches) {
        resolveCheck(path);
        conditions.add(row -> RealmStore.resolve(row, path).stream().anyMatch(valueMatches));
        return this;
    }

    /** Fails on a field the model does not have, even while nothing is stored yet. */
    private void resolveCheck(String path) {
        Class<?> type = clazz;
        for (String part : path.split("\\.")) {
            if (type == null) throw new IllegalArgumentException("Invalid query: '" + path + "' goes through a field that is not a link.");
            type = linkedClass(RealmStore.field(type, part));
        }
    }

    private static Class<?> linkedClass(Field field) {
        Type type = RealmList.class.isAssignableFrom(field.getType()) && field.getGenericType() instanceof ParameterizedType
                ? ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0] : field.getType();
        return type instanceof Class && RealmModel.class.isAssignableFrom((Class<?>) type) ? (Class<?>) type : null;
    }

    private static Object first(Object row, String path) {
        List<Object> values = RealmStore.resolve(row, path);
        return values.isEmpty() ? null : values.get(0);
    }
}
