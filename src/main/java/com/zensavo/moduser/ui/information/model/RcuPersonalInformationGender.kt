/*
 * Pairs each gender choice with a string resource and an SfdcAccount gender, and maps account
 * genders back to a choice.
 */
package com.zensavo.moduser.ui.information.model

import com.zensavo.moduser.api.user.repository.model.sfdcmodel.SfdcAccount
import com.zensavo.moduser.ui.R

enum class RcuPersonalInformationGender(val resId: Int, val gender: SfdcAccount.SfdcGender) {
    NOT_SPECIFIED(R.string.user_personal_info_not_specified, SfdcAccount.SfdcGender.UNDEFINED),
    MALE(R.string.user_personal_info_gender_male, SfdcAccount.SfdcGender.MALE),
    FEMALE(R.string.user_personal_info_gender_female, SfdcAccount.SfdcGender.FEMALE);

    companion object {
        fun fromGender(gender: SfdcAccount.SfdcGender): RcuPersonalInformationGender {
            // Any account gender without a matching entry falls back to NOT_SPECIFIED.
            return values().find { it.gender == gender } ?: NOT_SPECIFIED
        }
    }
}
