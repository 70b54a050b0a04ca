/*
 * Defines the MVI contract for a personal-information form screen: the user intents it receives,
 * one immutable state, and one-shot events it emits. The state combines per-field profile data,
 * environment URLs with an API key, and premium, loading and error flags. Profile fields are built
 * from ProfileFormData through fromProfileFormData, and each field keeps its own error state so
 * hasError can report whether any field is invalid. Events ask the screen to go back, open a URL
 * together with an API key, or show a save-error dialog.
 */
package com.zensavo.moduser.ui.information

import androidx.annotation.StringRes
import com.zensavo.architecture.mvi.model.MviEvent
import com.zensavo.architecture.mvi.model.MviState
import com.zensavo.architecture.mvi.model.MviUserIntent
import com.zensavo.moduser.api.user.repository.model.sharedmodel.ProfileFormData
import com.zensavo.moduser.ui.information.composables.getRcuPersonalInformationGender
import com.zensavo.moduser.ui.information.model.RcuPersonalInformationGender
import java.time.LocalDate

interface RcuPersonalInformationContract {

    sealed class RcuPersonalInformationUserIntent : MviUserIntent {
        object ContinueClicked : RcuPersonalInformationUserIntent()
        object ErrorScreenDisplayed : RcuPersonalInformationUserIntent()
        /**
         * ignoreModification defaults to false and has the same name and default as the flag on
         * GoToPreviousScreen.
         */
        data class BackClicked(val ignoreModification: Boolean = false) :
            RcuPersonalInformationUserIntent()

        data class ShowMoreClicked(val faqUrl: String, val apiKey: String) :
            RcuPersonalInformationUserIntent()

        data class ManageDataClicked(val accountUrl: String, val apiKey: String) :
            RcuPersonalInformationUserIntent()

        object SaveDataClicked : RcuPersonalInformationUserIntent()
        object LoadingErrorRetryClicked : RcuPersonalInformationUserIntent()
        object SaveErrorPopupDisplayed : RcuPersonalInformationUserIntent()
        object SaveErrorPopupRetryClicked : RcuPersonalInformationUserIntent()
        object SaveErrorPopupDismissed : RcuPersonalInformationUserIntent()
        data class UsernameValueChanged(val newValue: String) : RcuPersonalInformationUserIntent()
        data class LastnameValueChanged(val newValue: String) : RcuPersonalInformationUserIntent()
        data class FirstnameValueChanged(val newValue: String) : RcuPersonalInformationUserIntent()

        /**
         * Carries both the previous and the new text, unlike the other value-changed intents,
         * which carry only the new value.
         */
        data class HouseholdNumberValueChanged(val oldValue: String, val newValue: String) :
            RcuPersonalInformationUserIntent()

        data class BirthdateValueChanged(val newValue: LocalDate) : RcuPersonalInformationUserIntent()
        data class GenderValueChanged(val newValue: RcuPersonalInformationGender) :
            RcuPersonalInformationUserIntent()
    }

    /**
     * isLoading and isError are separate booleans, so nothing in the type stops both from being
     * true at once.
     */
    data class RcuPersonInfoState(
        val profileState: ProfileState,
        val envState: EnvState,
        val isPremium: Boolean,
        val isLoading: Boolean,
        val isError: Boolean
    ) : MviState {

        /**
         * A default ProfileState has null texts, NOT_SPECIFIED gender, today's date as the
         * birthdate and household text "4".
         */
        data class ProfileState(
            val usernameFieldState: FieldState = FieldState(),
            val lastnameFieldState: FieldState = FieldState(),
            val firstnameFieldState: FieldState = FieldState(),
            val birthdateFieldState: BirthdateFieldState = BirthdateFieldState(),
            val gender: RcuPersonalInformationGender = RcuPersonalInformationGender.NOT_SPECIFIED,
            val householdNumberFieldState: FieldState = FieldState(
                text = "4"
            )
        ) {

            companion object {

                /**
                 * Each built field is enabled and has no error. The household count is turned into
                 * text with toString, so 3 becomes "3". Gender and birthdate conversion are
                 * handled by getRcuPersonalInformationGender and
                 * RcuPersonalInformationDateHandler.
                 */
                fun fromProfileFormData(profileFormData: ProfileFormData): ProfileState {
                    return ProfileState(
                        usernameFieldState = FieldState(text = profileFormData.nickname),
                        lastnameFieldState = FieldState(text = profileFormData.lastName),
                        firstnameFieldState = FieldState(text = profileFormData.firstName),
                        gender = getRcuPersonalInformationGender(profileFormData),
                        birthdateFieldState = BirthdateFieldState(
                            birthdate = RcuPersonalInformationDateHandler.getBirthDateLocalDate(
                                profileFormData.birthdate
                            )
                        ),
                        householdNumberFieldState = FieldState(text = profileFormData.householdMembers.toString())
                    )
                }
            }

            /**
             * Checks five error states and returns true if any of them is ErrorText. Gender is not
             * checked because it has no error state.
             */
            fun hasError() = usernameFieldState.errorState.isError ||
                    lastnameFieldState.errorState.isError ||
                    firstnameFieldState.errorState.isError ||
                    birthdateFieldState.errorState.isError ||
                    householdNumberFieldState.errorState.isError
        }

        /**
         * text is nullable and defaults to null rather than an empty string.
         */
        data class FieldState(
            val text: String? = null,
            val enabled: Boolean = true,
            val errorState: ErrorState = ErrorState.None
        ) {

            sealed class ErrorState {

                object None : ErrorState()
                data class ErrorText(
                    @StringRes val stringResId: Int
                ) : ErrorState()

                /**
                 * The when is exhaustive over the sealed class, so adding a new ErrorState variant
                 * means this getter must be updated too.
                 */
                val isError: Boolean
                    get() = when (this) {
                        None -> false
                        is ErrorText -> true
                    }
            }
        }

        /**
         * The default birthdate is read from LocalDate.now() each time the object is built, so
         * defaults created on different days hold different dates.
         */
        data class BirthdateFieldState(
            val birthdate: LocalDate = LocalDate.now(),
            val errorState: FieldState.ErrorState = FieldState.ErrorState.None
        )

        /**
         * Empty means no environment values have been fetched. DataFetched groups the account and
         * FAQ URLs with the API key that the ShowMore and ManageData intents also carry.
         */
        sealed class EnvState {

            data class DataFetched(
                val accountUrl: String,
                val faqUrl: String,
                val apiKey: String
            ) : EnvState()

            object Empty : EnvState()
        }
    }

    sealed class RcuPersonalInformationEvent : MviEvent {

        data class GoToPreviousScreen(val ignoreModification: Boolean = false) : RcuPersonalInformationEvent()
        data class GoToUrl(val url: String, val apiKey: String) : RcuPersonalInformationEvent()
        /**
         * Has no payload, so every emission of this event is the same object.
         */
        object ShowSaveErrorDialog : RcuPersonalInformationEvent()
    }
}
