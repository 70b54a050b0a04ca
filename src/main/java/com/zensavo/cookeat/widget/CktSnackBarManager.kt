/*
 * Builds a Material snackbar through Builder.build() and shows it with show(); the private
 * constructor leaves the builder as the only way to get one. The text, action and icon are all set
 * once, at build time.
 */
package com.zensavo.cookeat.widget

import android.view.View
import androidx.annotation.DrawableRes
import com.google.android.material.snackbar.Snackbar

/**
 * The app's snackbars: a title, an optional message and icon, and an optional action button.
 */
class CktSnackBarManager private constructor(private val snackbar: Snackbar) {

    fun show() = snackbar.show()

    class Builder(
        private val title: String,
        private val view: View,
        private val message: String? = null,
        @DrawableRes private val iconResId: Int? = null,
        private val actionLabel: String? = null,
        private val action: (() -> Unit)? = null
    ) {
        fun build(): CktSnackBarManager {
            // A null message is dropped, so the text is then the title alone, with no line break
            // after it.
            val text = listOfNotNull(title, message).joinToString("\n")
            val snackbar = Snackbar.make(view, text, Snackbar.LENGTH_LONG)
            if (actionLabel != null && action != null) {
                snackbar.setAction(actionLabel) { action.invoke() }
            }
            iconResId?.let { resId ->
                snackbar.view.findViewById<android.widget.TextView>(com.google.android.material.R.id.snackbar_text)
                    ?.setCompoundDrawablesRelativeWithIntrinsicBounds(resId, 0, 0, 0)
            }
            return CktSnackBarManager(snackbar)
        }
    }
}
