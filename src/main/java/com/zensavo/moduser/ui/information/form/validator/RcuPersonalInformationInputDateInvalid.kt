package com.zensavo.moduser.ui.information.form.validator

import com.zensavo.moduser.ui.information.form.RcuPersonalInformationFormError
import java.time.LocalDate

/**
 * Check if the date is correct.
 * A date is considered as incorrect if it's in the future.
 */
class RcuPersonalInformationInputDateInvalid(private val date: LocalDate) : FormValidator {
    override fun validate(): RcuPersonalInformationFormError? =
        if (date.isAfter(LocalDate.now())) RcuPersonalInformationFormError.BIRTHDATE_INVALID
        else null
}
