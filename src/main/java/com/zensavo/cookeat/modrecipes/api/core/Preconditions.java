/*
 * Null checks that return the checked reference, so a call can wrap an argument inline; the
 * two-argument form builds the exception message with String.valueOf, which gives "null" for a
 * null message.
 */
package com.zensavo.cookeat.modrecipes.api.core;

/**
 * Checks on the arguments of a method.
 */
public final class Preconditions {

    private Preconditions() {
        // static helpers only
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }
}
