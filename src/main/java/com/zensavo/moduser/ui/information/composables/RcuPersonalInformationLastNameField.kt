/*
 * Renders the last name text field as a lazy list item, filled from lastnameFieldState of the held
 * ProfileState. Edits reach formActionLambda through a remembered handler. Like the username
 * field, it only registers its own focus requester.
 */
package com.zensavo.moduser.ui.information.composables

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource

import com.zensavo.moduser.ui.R
import com.zensavo.moduser.ui.information.FormActionLambda
import com.zensavo.moduser.ui.information.RcuPersonalInformationContract.RcuPersonInfoState.ProfileState

internal class RcuPersonalInformationLastNameField(
    private val lastNameInputFocus: FocusRequester,
    private val rcuPersonalInformationState: ProfileState,
    private val isPremium: Boolean,
    private val isLoading: Boolean,
    private val formActionLambda: FormActionLambda,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        RcuPersonalInformationTextField(
            modifier = Modifier.focusRequester(lastNameInputFocus),
            premium = isPremium,
            title = stringResource(id = R.string.user_personal_info_last_name_title),
            text = rcuPersonalInformationState.lastnameFieldState.text,
            errorMessage = rcuPersonalInformationState.lastnameFieldState.errorState.toTextString(),
            isLoading = isLoading,
            enable = rcuPersonalInformationState.lastnameFieldState.enabled,
            keyboardOptions = keyboardNextIcon(),
            onTextChange = remember(formActionLambda) { RcuPersonalInformationLastNameChange(formActionLambda) },
        )
    }
}
