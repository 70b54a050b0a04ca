/* Stand-in for Realm Java's DynamicRealm, handed to a RealmMigration; the in-memory store in io.realm starts empty each run, so no migration runs (the native engine does not load on a Linux JVM). */
package io.realm;

public class DynamicRealm {
    private final RealmStore store;

    DynamicRealm(RealmStore store) {
        this.store = store;
    }

    public RealmSchema getSchema() {
        return new RealmSchema(store);
    }
}
