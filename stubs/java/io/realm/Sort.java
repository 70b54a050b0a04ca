/* Stand-in for Realm Java's Sort order of queries on the in-memory store in io.realm (the native engine does not load on a Linux JVM). */
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
