/* Stand-in for Realm Java's RealmObjectSchema: one class of an in-memory store of io.realm (the native engine does not load on a Linux JVM). */
package io.realm;

import java.util.List;

public class RealmObjectSchema {
    private final List<Object> rows;

    RealmObjectSchema(List<Object> rows) {
        this.rows = rows;
    }

    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    public RealmObjectSchema transform(Function function) {
        for (Object row : rows) function.apply(new DynamicRealmObject(row));
        return this;
    }

    /** Fields are Java fields here, so a required field is already typed by its class. */
    public RealmObjectSchema setRequired(String fieldName, boolean required) {
        return this;
    }
}
