/* Stand-in for Realm Java's RealmModel: marks the classes the in-memory store in io.realm keeps (the native engine does not load on a Linux JVM). */
package io.realm;

public interface RealmModel {
}
