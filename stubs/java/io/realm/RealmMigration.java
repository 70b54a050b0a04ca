/* Stand-in for Realm Java's RealmMigration; the in-memory store in io.realm starts empty each run, so it never migrates (the native engine does not load on a Linux JVM). */
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
