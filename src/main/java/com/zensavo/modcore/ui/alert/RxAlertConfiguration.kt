/*
 * Describes an alert as a read-only value: a Builder takes the required type and message, optional
 * setters add a title, cancelability and buttons, and build() copies them into immutable fields.
 * Buttons stay off until their with... method is called, and a null button message means the
 * default label for the type is used.
 */
package com.zensavo.modcore.ui.alert

import com.zensavo.modcore.ui.TextResource

/**
 * The private constructor means instances come only from Builder.build(), and later Builder
 * changes leave a built configuration unchanged.
 */
class RxAlertConfiguration private constructor(builder: Builder) {

    val type: RxAlertType = builder.type
    val message: TextResource = builder.message
    val title: TextResource? = builder.title
    val isCancelable: Boolean = builder.isCancelable
    val withPositiveButton: Boolean = builder.withPositiveButton
    val withNegativeButton: Boolean = builder.withNegativeButton
    val positiveButtonMessage: TextResource? = builder.positiveButtonMessage
    val negativeButtonMessage: TextResource? = builder.negativeButtonMessage

    class Builder(val type: RxAlertType, val message: TextResource) {
        internal var title: TextResource? = null
        internal var isCancelable: Boolean = false
        internal var withNegativeButton: Boolean = false
        internal var withPositiveButton: Boolean = false
        internal var positiveButtonMessage: TextResource? = null
        internal var negativeButtonMessage: TextResource? = null

        fun withTitle(titleMessage: TextResource) = apply { this.title = titleMessage }
        /**
         * Repeated calls keep the last message, so calling without an argument clears an earlier
         * custom message back to null.
         */
        fun withPositiveButton(customMessage: TextResource? = null) = apply {
            this.withPositiveButton = true
            this.positiveButtonMessage = customMessage
        }

        fun withNegativeButton(customMessage: TextResource? = null) = apply {
            this.withNegativeButton = true
            this.negativeButtonMessage = customMessage
        }

        fun isCancelable(isCancelable: Boolean) = apply { this.isCancelable = isCancelable }

        fun build() = RxAlertConfiguration(this)
    }
}
