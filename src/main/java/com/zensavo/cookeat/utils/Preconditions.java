/*
 * Null checks that return their argument, so a value can be checked and assigned in one
 * expression, and throw NullPointerException when it is null.
 */
package com.zensavo.cookeat.utils;

public final class Preconditions {
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        } else {
            return reference;
        }
    }

    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        } else {
            return reference;
        }
    }
}
