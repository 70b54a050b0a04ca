package com.zensavo.moduser.ui.information.form

import com.zensavo.moduser.api.user.repository.model.sharedmodel.ProfileFormData
import com.zensavo.moduser.ui.information.model.RcuPersonalInformationGender
import java.time.LocalDate

/**
 * Each validate function stores its trimmed value only when it returns null. A failed check leaves
 * the previously stored value in place. updatedProfile lays the stored values over the initial
 * profile, and hasModificationNotSaved compares them against it.
 */
interface RcuPersonalInformationFormManager {
    /**
     * Set the initial or current data of the user profile.
     * This updates a cached currentRcuFormData that keeps a track of all
     * the validated fields. Use this function if you already have some initial data
     * to be prefilled ( on user opening the edition page for example ).
     *
     * @param profile
     */
    fun setInitialData(profile: ProfileFormData)

    /**
     * Set the username field.
     *
     * @see validateFirstName
     */
    fun validateUserName(text: String): RcuPersonalInformationFormError?

    /**
     * Set the lastname field.
     *
     * @see validateFirstName
     */
    fun validateLastName(text: String): RcuPersonalInformationFormError?

    /**
     * Set the firstname field.
     *
     * @param text
     * The firstname
     *
     * @return a RcuPersonalInformationFormError to give information if the text is too short,
     * or null if everything looks ok
     */
    fun validateFirstName(text: String): RcuPersonalInformationFormError?

    /**
     * Set the number of people living in the RCU.
     *
     * @return a RcuPersonalInformationFormError to give information if the number is not correct
     */
    fun validateGuestCount(text: String): RcuPersonalInformationFormError?

    /**
     * Set the birthdate field.
     *
     * @param date the birth date as a LocalDate object
     *
     * @return a RcuPersonalInformationFormError to given information if the date is wrong
     * because the birthday is in the future, or null if everything looks ok
     */
    fun validateBirthDate(date: LocalDate): RcuPersonalInformationFormError?

    /**
     * Set the gender field.
     *
     * @param gender the gender
     */
    fun updateGender(gender: RcuPersonalInformationGender)

    /**
     * Get the updated profile modified with all the valid forms data save by the
     * form manager.
     *
     * @return the updated [ProfileFormData]
     */
    val updatedProfile: ProfileFormData

    /**
     * If the user modified at least one form field compared to the initial data.
     *
     * @return true if there is modifications not saved, false otherwise
     */
    fun hasModificationNotSaved(): Boolean
}
