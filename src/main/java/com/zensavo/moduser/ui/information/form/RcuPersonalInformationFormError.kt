/*
 * Form validation errors, each mapped to the string resource that describes it.
 */
package com.zensavo.moduser.ui.information.form

import androidx.annotation.StringRes
import com.zensavo.moduser.ui.R

enum class RcuPersonalInformationFormError(@StringRes val descriptionStringResId: Int) {
    MANDATORY_FIELD(R.string.user_personal_info_mandatory_field),
    BIRTHDATE_INVALID(R.string.user_personal_info_future_birth_date_error),
    /**
     * Returned by both guest-count validators, for non-positive numbers and for text over two
     * characters.
     */
    FORMAT_INVALID(R.string.user_personal_info_household_members_negative_or_nil_error)
}
