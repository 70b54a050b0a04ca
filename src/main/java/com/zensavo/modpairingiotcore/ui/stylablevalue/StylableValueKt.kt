@file:JvmName("StylableValueKt")

package com.zensavo.modpairingiotcore.ui.stylablevalue

/***
 * Wraps the value in bold tags when needed
 *
 * @return Return the equivalent value in HTML Format
 */
fun StylableValue.toHtmlFormat(): String {
    return if (this.isBold) "<b>$value</b>" else value
}

/***
 * Add new line to value and return a new one
 *
 * @return Return new value with new lines
 */
fun StylableValue.addNewLine(): StylableValue {
    val newValue = this.value + "<br/>"
    // isBold is not carried over, so the result is never bold.
    return StylableValue(newValue)
}
