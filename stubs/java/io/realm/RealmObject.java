/*
 * Stand-in for Realm Java's RealmObject: base of the models kept by the in-memory store in io.realm (the native engine
 * does not load on a Linux JVM). A stored row knows its store; an object made with `new` is unmanaged.
 */
package io.realm;

public abstract class RealmObject implements RealmModel {
    transient RealmStore store;
    transient boolean deleted;

    /** False once this stored row has been deleted; unmanaged objects are always valid. */
    public final boolean isValid() {
        return store == null || !deleted;
    }

    public final boolean isManaged() {
        return store != null;
    }

    public final void deleteFromRealm() {
        if (store == null) throw new IllegalStateException("Object not managed by Realm, so it cannot be removed.");
        store.remove(this);
    }
}
