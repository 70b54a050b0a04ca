/*
 * Accepts empty text, or text of at most two characters that parses to a non-negative integer,
 * such as "07".
 */
package com.zensavo.moduser.ui.information

internal object RcuPersonalInformationPositiveDigitFilter : (String) -> Boolean {
    override fun invoke(newValue: String): Boolean = if (newValue.isEmpty()) true
    else {
        (newValue.toIntOrNull() ?: -1).let { it >= 0 && newValue.length <= 2 }
    }
}
