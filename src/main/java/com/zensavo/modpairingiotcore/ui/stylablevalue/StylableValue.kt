/*
 * Holds a text value and a flag marking it for bold display.
 */
package com.zensavo.modpairingiotcore.ui.stylablevalue

data class StylableValue(
    val value: String,
    val isBold: Boolean = false
)
