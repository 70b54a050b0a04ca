/* Stand-in for Realm Java's RealmChangeListener (in-memory store in io.realm; the native engine does not load on a Linux JVM). */
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
