/*
 * Renders the username text field as a lazy list item. Its text, error message and enabled flag
 * come from usernameFieldState of the held ProfileState. It registers userNameInputFocus and sends
 * edits to formActionLambda through a handler remembered per lambda.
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

internal class RcuPersonalInformationUsernameField(
    private val userNameInputFocus: FocusRequester,
    private val rcuPersonalInformationState: ProfileState,
    private val isPremium: Boolean,
    private val isLoading: Boolean,
    private val formActionLambda: FormActionLambda,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        RcuPersonalInformationTextField(
            modifier = Modifier.focusRequester(userNameInputFocus),
            premium = isPremium,
            title = stringResource(id = R.string.user_personal_info_username_title),
            text = rcuPersonalInformationState.usernameFieldState.text,
            errorMessage = rcuPersonalInformationState.usernameFieldState.errorState.toTextString(),
            isLoading = isLoading,
            enable = rcuPersonalInformationState.usernameFieldState.enabled,
            keyboardOptions = keyboardNextIcon(),
            onTextChange = remember(formActionLambda) { RcuPersonalInformationUsernameChange(formActionLambda) }
        )
    }
}
