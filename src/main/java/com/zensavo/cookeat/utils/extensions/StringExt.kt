/*
 * String helpers: wrap text in a bold tag, and parse HTML into a Spanned.
 */
package com.zensavo.cookeat.utils.extensions

import android.text.Spanned
import androidx.core.text.HtmlCompat

fun String.bold() = "<b>$this</b>"
fun String.html(): Spanned {
    return HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH)
}
