/*
 * Common contract: validate returns an error, or null when the input passes.
 */
package com.zensavo.moduser.ui.information.form.validator

import com.zensavo.moduser.ui.information.form.RcuPersonalInformationFormError

interface FormValidator {
    fun validate(): RcuPersonalInformationFormError?
}
