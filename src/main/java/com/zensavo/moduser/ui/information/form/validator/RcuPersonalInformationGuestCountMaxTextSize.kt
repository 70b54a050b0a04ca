package com.zensavo.moduser.ui.information.form.validator

import com.zensavo.moduser.ui.information.form.RcuPersonalInformationFormError

/**
 * Check the size of guest count.
 * A guest count above 99 is irrelevant
 */
class RcuPersonalInformationGuestCountMaxTextSize(private val text: String) : FormValidator {
    override fun validate(): RcuPersonalInformationFormError? {
        // Checks the length, not the value: "99" passes, "100" fails.
        return if (text.length > 2) RcuPersonalInformationFormError.FORMAT_INVALID
        else null
    }
}
