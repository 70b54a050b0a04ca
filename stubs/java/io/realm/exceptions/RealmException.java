/* Stand-in for Realm Java's RealmException (in-memory store; the native engine does not load on a Linux JVM). */
package io.realm.exceptions;

public class RealmException extends RuntimeException {
    public RealmException(String message) {
        super(message);
    }
}
