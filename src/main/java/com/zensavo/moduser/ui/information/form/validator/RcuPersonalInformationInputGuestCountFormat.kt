package com.zensavo.moduser.ui.information.form.validator

import com.zensavo.moduser.ui.information.form.RcuPersonalInformationFormError

/**
 * Check if the guest count is greater than zero.
 * Must be either empty or greater than zero
 */
class RcuPersonalInformationInputGuestCountFormat(private val text: String): FormValidator {
    override fun validate(): RcuPersonalInformationFormError? {
        return when {
            text.isEmpty() -> null
            // Elvis binds before the comparison. Non-numeric or out-of-range text becomes 0 and
            // fails.
            text.toIntOrNull() ?: 0 > 0 -> null
            else -> RcuPersonalInformationFormError.FORMAT_INVALID
        }
    }
}
