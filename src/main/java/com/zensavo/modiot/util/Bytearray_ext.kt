package com.zensavo.modiot.util

import kotlin.text.Charsets

/**
 * Convenience to return the byte array as a java string, decoded as UTF-8
 *
 * @return The string the byte array represents
 */
fun ByteArray.asString(): String {
    // Malformed UTF-8 bytes become replacement characters instead of throwing.
    return String(this, Charsets.UTF_8)
}
