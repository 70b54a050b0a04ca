/*
 * Stand-in for Facebook Conceal 1.1.x (com.facebook.conceal:conceal is not served), which Hawk 2 uses for its
 * default encryption. Conceal's native crypto library is not there, so Crypto reports itself unavailable and
 * Hawk stores values with its NoEncryption, as it does on a device where Conceal cannot load.
 */
package com.facebook.crypto;

public class Entity {
    private final String name;

    private Entity(String name) {
        this.name = name;
    }

    public static Entity create(String name) {
        return new Entity(name);
    }
}
