/* Stand-in for Realm Java's RealmSchema: the model classes stored in one in-memory store of io.realm (the native engine does not load on a Linux JVM). */
package io.realm;

import io.realm.annotations.RealmClass;

import java.util.List;
import java.util.Map;

public class RealmSchema {
    private final RealmStore store;

    RealmSchema(RealmStore store) {
        this.store = store;
    }

    /** The stored class with this simple name or @RealmClass name, or null. */
    public RealmObjectSchema get(String className) {
        for (Map.Entry<Class<?>, List<Object>> table : store.tables.entrySet()) {
            RealmClass realmClass = table.getKey().getAnnotation(RealmClass.class);
            String name = realmClass != null && !realmClass.name().isEmpty() ? realmClass.name() : table.getKey().getSimpleName();
            if (name.equals(className)) return new RealmObjectSchema(table.getValue());
        }
        return null;
    }
}
