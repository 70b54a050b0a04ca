package com.zensavo.moduser.ui.information.form

import com.zensavo.moduser.api.user.repository.model.sharedmodel.ProfileFormData
import com.zensavo.moduser.ui.information.RcuPersonalInformationDateHandler
import com.zensavo.moduser.ui.information.form.validator.RcuPersonalInformationGuestCountMaxTextSize
import com.zensavo.moduser.ui.information.form.validator.RcuPersonalInformationInputDateInvalid
import com.zensavo.moduser.ui.information.form.validator.RcuPersonalInformationInputGuestCountFormat
import com.zensavo.moduser.ui.information.form.validator.RcuPersonalInformationInputMinTextSize
import com.zensavo.moduser.ui.information.model.RcuFormUserData
import com.zensavo.moduser.ui.information.model.RcuPersonalInformationGender
import java.time.LocalDate
import java.util.Locale

/**
 * Handle the validation of forms data of personal information flow. The validation rules are
 * defined in the different child implementation of FormValidator :
 *
 * * [RcuPersonalInformationInputDateInvalid] :
 * Must check if the date is in the future
 *
 * * [RcuPersonalInformationInputMinTextSize]
 * Must check if the minimum size ( default: 1 ) is reach in the text input.
 *
 * * [RcuPersonalInformationInputGuestCountFormat] :
 * Must check if the number of the quantity field is negative or zero.
 */
class RcuPersonalInformationFormManagerImpl : RcuPersonalInformationFormManager {
    /**
     * Keep the initial data as they were sent in
     * [RcuPersonalInformationFormManager.setInitialData]
     */
    private var initialProfile: ProfileFormData = ProfileFormData()

    /**
     * Keep the current data set by the different validate* functions
     * or the initial data if nothing has changed. Once fields are validated, their
     * value is set to this data holder.
     */
    private var currentRcuFormData: RcuFormUserData

    /**
     * Starts from an empty profile, so validate calls made before setInitialData still have a base
     * to copy from.
     */
    init {
        currentRcuFormData = RcuFormUserData.fromProfile(initialProfile)
    }

    override fun setInitialData(profile: ProfileFormData) {
        // Assign before deriving the form data from it. This also discards every edit stored so
        // far.
        initialProfile = profile
        currentRcuFormData = RcuFormUserData.fromProfile(initialProfile)
    }

    override fun validateUserName(text: String): RcuPersonalInformationFormError? {
        val trimText = text.trim()
        // The trimmed text is both checked and stored, so whitespace-only input fails with
        // MANDATORY_FIELD.
        return RcuPersonalInformationInputMinTextSize(trimText)
            .validate()
            .also {
                if (it == null) currentRcuFormData = currentRcuFormData.copy(nickname = trimText)
            }
    }

    /**
     * @see [RcuPersonalInformationInputMinTextSize]
     */
    override fun validateLastName(text: String): RcuPersonalInformationFormError? {
        val trimText = text.trim()
        return RcuPersonalInformationInputMinTextSize(trimText)
            .validate()
            .also {
                if (it == null) currentRcuFormData = currentRcuFormData.copy(lastName = trimText)
            }
    }

    /**
     * @see [RcuPersonalInformationInputMinTextSize]
     */
    override fun validateFirstName(text: String): RcuPersonalInformationFormError? {
        val trimText = text.trim()
        return RcuPersonalInformationInputMinTextSize(trimText)
            .validate()
            .also {
                if (it == null) currentRcuFormData = currentRcuFormData.copy(firstName = trimText)
            }
    }

    /**
     * @see [RcuPersonalInformationInputGuestCountFormat]
     */
    override fun validateGuestCount(text: String) :RcuPersonalInformationFormError? {
        val trimText = text.trim()
        // Both checks run and the format error comes first. Either one yields FORMAT_INVALID, so
        // "-12" and "100" are both rejected.
        return listOfNotNull(
            RcuPersonalInformationInputGuestCountFormat(trimText).validate(),
            RcuPersonalInformationGuestCountMaxTextSize(trimText).validate()
        ).firstOrNull().also {
            // Only empty text yields no number, so clearing the field stores null.
            // The default of 4 in updatedProfile then applies.
            if (it == null) currentRcuFormData = currentRcuFormData.copy(
                guestCount = trimText.toIntOrNull()
            )
        }
    }

    /**
     * @see [RcuPersonalInformationInputDateInvalid]
     */
    override fun validateBirthDate(date: LocalDate) =
        RcuPersonalInformationInputDateInvalid(date)
            .validate()
            .also { if (it == null) currentRcuFormData = currentRcuFormData.copy(birthdate = RcuPersonalInformationDateHandler.getDateInDcpFormat(date)) }

    /**
     * Update current data
     *
     * @see RcuFormUserData
     *
     * @param gender [RcuPersonalInformationGender]
     */
    override fun updateGender(gender: RcuPersonalInformationGender) {
        // Locale.US keeps the lowercasing the same on every device locale.
        currentRcuFormData = currentRcuFormData.copy(
            gender = gender.gender
                .value
                .lowercase(Locale.US))
    }

    override val updatedProfile: ProfileFormData
        get() {
            // Copying the initial profile keeps every field this form does not edit.
            return initialProfile.copy(
                firstName = currentRcuFormData.firstName,
                lastName = currentRcuFormData.lastName,
                nickname = currentRcuFormData.nickname,
                birthdate = currentRcuFormData.birthdate,
                gender = currentRcuFormData.gender,
                // Default household size when no guest count is set
                householdMembers = currentRcuFormData.guestCount ?: 4
            )
        }

    override fun hasModificationNotSaved(): Boolean {
        // Compares stored values directly, so typing back the initial value makes this false
        // again.
        return initialProfile.firstName != currentRcuFormData.firstName
            || initialProfile.lastName != currentRcuFormData.lastName
            || initialProfile.nickname != currentRcuFormData.nickname
            || initialProfile.gender != currentRcuFormData.gender
            || initialProfile.birthdate != currentRcuFormData.birthdate
            || initialProfile.householdMembers != currentRcuFormData.guestCount
    }
}
