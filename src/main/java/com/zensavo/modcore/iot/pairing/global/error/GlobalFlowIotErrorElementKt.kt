@file:JvmName("GlobalFlowIotErrorElementKt")

package com.zensavo.modcore.iot.pairing.global.error

/**
 * Function used to ensure concat format of product error labels.
 * @param prefix the part to add in front of current error label
 * @return current error label precised with given prefix
 */
internal fun String.concatErrorLabel(prefix: String): String {
    // The prefix goes before the dot and the receiver after it. For example,
    // "X".concatErrorLabel("ProductCreationError") gives "ProductCreationError.X".
    return "$prefix.$this"
}
