/*
 * Holds the form's values as nullable strings and a count. fromProfile copies a ProfileFormData
 * field by field, with householdMembers becoming guestCount.
 */
package com.zensavo.moduser.ui.information.model

import com.zensavo.moduser.api.user.repository.model.sharedmodel.ProfileFormData

/**
 * The values of the personal information form.
 */
data class RcuFormUserData(
    val firstName: String?,
    val lastName: String?,
    val nickname: String?,
    val birthdate: String?,
    val gender: String?,
    val guestCount: Int?
) {
    companion object {
        fun fromProfile(profile: ProfileFormData) = RcuFormUserData(
            firstName = profile.firstName,
            lastName = profile.lastName,
            nickname = profile.nickname,
            birthdate = profile.birthdate,
            gender = profile.gender,
            guestCount = profile.householdMembers
        )
    }
}
