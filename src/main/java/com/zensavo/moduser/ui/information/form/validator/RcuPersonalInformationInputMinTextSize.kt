package com.zensavo.moduser.ui.information.form.validator

import com.zensavo.moduser.ui.information.form.RcuPersonalInformationFormError

/**
 * Check the size of an input text.
 * By default, must be greater than zero ( at least 1 character ).
 */
class RcuPersonalInformationInputMinTextSize(
    private val text: String,
    private val minTextSize: Int = 1
) : FormValidator {
    override fun validate(): RcuPersonalInformationFormError? {
        // Checks raw length only. Callers trim first, so blank input counts as empty.
        return if (text.length < minTextSize) RcuPersonalInformationFormError.MANDATORY_FIELD
        else null
    }
}
