/* Stand-in for Realm Java's DynamicRealmObject: a stored row of the in-memory store in io.realm read and written by field name (the native engine does not load on a Linux JVM). */
package io.realm;

public class DynamicRealmObject {
    private final Object row;

    DynamicRealmObject(Object row) {
        this.row = row;
    }

    public String getString(String fieldName) {
        return (String) RealmStore.read(row, RealmStore.field(row.getClass(), fieldName));
    }

    public void setString(String fieldName, String value) {
        RealmStore.write(row, RealmStore.field(row.getClass(), fieldName), value);
    }
}
