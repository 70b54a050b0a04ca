/*
 * String helpers for bold HTML rendering and for upper-casing the first character.
 */
package com.zensavo.cookeat.extension

import androidx.core.text.HtmlCompat

fun String.toBold(): CharSequence = HtmlCompat.fromHtml("<b>$this</b>", HtmlCompat.FROM_HTML_MODE_LEGACY)

fun String.capitalize(): String {
    return if (isNotEmpty()) {
        // uppercase() returns a String, so a single character such as ß can become two letters.
        val firstLetterCapitalized = first().uppercase()
        return firstLetterCapitalized + substring(1)
    } else {
        this
    }
}
