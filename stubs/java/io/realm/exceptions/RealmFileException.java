/* Stand-in for Realm Java's RealmFileException; the in-memory store has no file, so it never throws it. */
package io.realm.exceptions;

public class RealmFileException extends RuntimeException {
    public RealmFileException(String message) {
        super(message);
    }
}
