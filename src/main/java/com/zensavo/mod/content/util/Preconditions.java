/*
 * Null guards that return their argument, so they can be used inline; a null reference throws
 * NullPointerException, optionally with the message.
 */
package com.zensavo.mod.content.util;

public final class Preconditions {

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
