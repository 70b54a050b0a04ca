/*
 * Renders the first name text field as a lazy list item. Its text, error message and enabled flag
 * come from firstnameFieldState in the held ProfileState. Edits go to formActionLambda through a
 * remembered change handler. The field registers firstNameInputFocus and also links
 * birthDateInputFocus through focusProperties, so it joins the form's focus chain.
 */
package com.zensavo.moduser.ui.information.composables

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource

import com.zensavo.moduser.ui.R
import com.zensavo.moduser.ui.information.FormActionLambda
import com.zensavo.moduser.ui.information.RcuPersonalInformationContract.RcuPersonInfoState.ProfileState

internal class RcuPersonalInformationFirstNameField(
    private val firstNameInputFocus: FocusRequester,
    private val birthDateInputFocus: FocusRequester,
    private val rcuPersonalInformationState: ProfileState,
    private val isPremium: Boolean,
    private val isLoading: Boolean,
    private val formActionLambda: FormActionLambda,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        RcuPersonalInformationTextField(
            modifier = Modifier
                .focusRequester(firstNameInputFocus)
                .focusProperties(
                    remember(birthDateInputFocus) { RcuPersonalInformationFocusToBirthDate(birthDateInputFocus) }
                ),
            premium = isPremium,
            title = stringResource(id = R.string.user_personal_info_first_name_title),
            text = rcuPersonalInformationState.firstnameFieldState.text,
            errorMessage = rcuPersonalInformationState.firstnameFieldState.errorState.toTextString(),
            isLoading = isLoading,
            enable = rcuPersonalInformationState.firstnameFieldState.enabled,
            keyboardOptions = keyboardNextIcon(),
            onTextChange = remember(formActionLambda) { RcuPersonalInformationFirstNameChange(formActionLambda) }
        )
    }
}
