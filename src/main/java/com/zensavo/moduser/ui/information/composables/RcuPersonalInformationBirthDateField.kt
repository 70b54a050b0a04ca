/*
 * Renders the birth date input as a lazy list item. It reads the date and error from the
 * ProfileState it was built with. The caller owns the focus requesters and shares them with the
 * other fields. Because invoke extends LazyItemScope, it can only be called inside a lazy list
 * item.
 */
package com.zensavo.moduser.ui.information.composables

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester

import com.zensavo.moduser.ui.information.FormActionLambda
import com.zensavo.moduser.ui.information.RcuPersonalInformationContract.RcuPersonInfoState.ProfileState

internal class RcuPersonalInformationBirthDateField(
    private val birthDateInputFocus: FocusRequester,
    private val genderInputFocus: FocusRequester,
    private val rcuPersonalInformationState: ProfileState,
    private val isPremium: Boolean,
    private val isLoading: Boolean,
    private val formActionLambda: FormActionLambda,
    private val focusManager: FocusManager
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        RcuPersonalInformationBirthDayInput(
            modifier = Modifier
                .focusRequester(birthDateInputFocus)
                .focusProperties(
                    remember(genderInputFocus) { RcuPersonalInformationFocusToGender(genderInputFocus) }
                ),
            date = rcuPersonalInformationState.birthdateFieldState.birthdate,
            isPremium = isPremium,
            errorText = rcuPersonalInformationState.birthdateFieldState.errorState.toTextString(),
            isLoading = isLoading,
            onValueChange = RcuPersonalInformationBirthDateChange(formActionLambda, focusManager),
        )
    }
}
