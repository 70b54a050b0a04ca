/*
 * Builds the Compose pieces of the personal information form: top bar title, navigation icon and
 * save action, spacers around the list, one item per input field, a titled text field and the
 * gender picker. Each item takes a possibly null FormActionLambda and puts an empty one in its
 * place, so the item renders even when its handlers do nothing. It then builds a field object from
 * the state and focus requesters and calls it. The gender input keeps its own menu-open state and
 * reports a choice through action, while the caller decides the shown label.
 */
package com.zensavo.moduser.ui.information.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zensavo.moduser.ui.R
import com.zensavo.moduser.ui.base.AppTheme
import com.zensavo.moduser.ui.information.FormActionLambda
import com.zensavo.moduser.ui.information.RcuPersonalInformationContract.RcuPersonInfoState.ProfileState
import com.zensavo.moduser.ui.information.model.RcuPersonalInformationGender

/**
 * A preview in the app's light theme.
 */
@Preview
annotation class ThemePreview

@Composable
internal fun RcuPersonalInformationTopAppBarTitle() = ComposableSingletonsRcuPersonalInformationContentKt.title()

/**
 * A null formActionLambda becomes FormActionLambda(), whose defaults do nothing, so the back
 * button renders but a tap has no effect.
 */
@Composable
internal fun RcuPersonalInformationNavigationIcon(formActionLambda: FormActionLambda?) =
    RcuPersonalInformationNavigationButton(formActionLambda ?: FormActionLambda())()

/**
 * with(...) { invoke() } makes the built save action the receiver and calls it within this
 * composition, with the profile state and the handlers.
 */
@Composable
internal fun RowScope.RcuPersonalInformationActions(formActionLambda: FormActionLambda?, rcuPersonalInformationState: ProfileState) =
    with(RcuPersonalInformationSaveAction(rcuPersonalInformationState, formActionLambda ?: FormActionLambda())) { invoke() }

@Composable
internal fun ErrorTitle() = ComposableSingletonsRcuPersonalInformationErrorKt.title()

@Composable
internal fun BackIcon() = ComposableSingletonsRcuPersonalInformationErrorKt.backIcon()

/**
 * As extensions of LazyItemScope, these spacer items can only be called inside a lazy list's item
 * block, and they pass that scope on.
 */
@Composable
internal fun LazyItemScope.CardLabel() = ComposableSingletonsRcuPersonalInformationContentKt.topSpacer(this)

@Composable
internal fun LazyItemScope.LegalDisclaimer() = ComposableSingletonsRcuPersonalInformationContentKt.legalSpacer(this)

@Composable
internal fun LazyItemScope.Footer() = ComposableSingletonsRcuPersonalInformationContentKt.bottomSpacer(this)

/**
 * This is the pattern every field item follows: null handlers become no-op defaults, and the field
 * object is built again each time the item recomposes, before invoke() draws it.
 */
@Composable
internal fun LazyItemScope.UserNameItem(
    userNameInputFocus: FocusRequester,
    rcuPersonalInformationState: ProfileState,
    isPremium: Boolean,
    isLoading: Boolean,
    formActionLambda: FormActionLambda?
) = with(
    RcuPersonalInformationUsernameField(userNameInputFocus, rcuPersonalInformationState, isPremium, isLoading, formActionLambda ?: FormActionLambda())
) { invoke() }

@Composable
internal fun LazyItemScope.LastNameItem(
    lastNameInputFocus: FocusRequester,
    rcuPersonalInformationState: ProfileState,
    isPremium: Boolean,
    isLoading: Boolean,
    formActionLambda: FormActionLambda?
) = with(
    RcuPersonalInformationLastNameField(lastNameInputFocus, rcuPersonalInformationState, isPremium, isLoading, formActionLambda ?: FormActionLambda())
) { invoke() }

/**
 * Unlike the username and last name items, this one also takes birthDateInputFocus and passes it
 * to the field along with its own requester.
 */
@Composable
internal fun LazyItemScope.FirstNameItem(
    firstNameInputFocus: FocusRequester,
    birthDateInputFocus: FocusRequester,
    rcuPersonalInformationState: ProfileState,
    isPremium: Boolean,
    isLoading: Boolean,
    formActionLambda: FormActionLambda?
) = with(
    RcuPersonalInformationFirstNameField(
        firstNameInputFocus, birthDateInputFocus, rcuPersonalInformationState, isPremium, isLoading, formActionLambda ?: FormActionLambda()
    )
) { invoke() }

/**
 * This item also takes genderInputFocus and the FocusManager, which it passes to the field with
 * the other arguments.
 */
@Composable
internal fun LazyItemScope.BirthDateItem(
    birthDateInputFocus: FocusRequester,
    genderInputFocus: FocusRequester,
    rcuPersonalInformationState: ProfileState,
    isPremium: Boolean,
    isLoading: Boolean,
    formActionLambda: FormActionLambda?,
    focusManager: FocusManager
) = with(
    RcuPersonalInformationBirthDateField(
        birthDateInputFocus, genderInputFocus, rcuPersonalInformationState, isPremium, isLoading,
        formActionLambda ?: FormActionLambda(), focusManager
    )
) { invoke() }

/**
 * A text field of the form with its [title] above it.
 */
@Composable
internal fun RcuPersonalInformationTextField(
    modifier: Modifier = Modifier,
    premium: Boolean,
    title: String,
    text: String?,
    errorMessage: String?,
    isLoading: Boolean,
    enable: Boolean,
    keyboardOptions: KeyboardOptions,
    onTextChange: (String) -> Unit
) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(text = title, fontSize = 12.sp, color = AppTheme.colors.contentMedium)
        // The modifier goes to the input only, not to the Column, so whatever focus or size the
        // caller sets applies to the input and not to the title above it.
        RcuPersonalInformationBasicTextField(
            modifier = modifier,
            text = text,
            inputLabel = title,
            isPremium = premium,
            errorText = errorMessage,
            isLoading = isLoading,
            enabled = enable,
            keyboardOptions = keyboardOptions,
            onValueChange = onTextChange
        )
    }
}

/**
 * The same field, for callers that name its label [hint] and its text [value].
 */
@JvmName("RcuPersonalInformationHintTextField")
@Composable
internal fun RcuPersonalInformationTextField(
    modifier: Modifier = Modifier,
    isPremium: Boolean,
    value: String?,
    hint: String,
    errorMessage: String?,
    isLoading: Boolean,
    isEnabled: Boolean,
    keyboardOptions: KeyboardOptions,
    onValueChangeAction: (String) -> Unit
) = RcuPersonalInformationTextField(
    modifier = modifier,
    premium = isPremium,
    title = hint,
    text = value,
    errorMessage = errorMessage,
    isLoading = isLoading,
    enable = isEnabled,
    keyboardOptions = keyboardOptions,
    onTextChange = onValueChangeAction
)

/**
 * The gender field: the gender chosen ([titleIcon] is its label), and the genders to choose
 * from when it is tapped.
 */
@Composable
internal fun RcuPersonalInformationGenderInput(
    modifier: Modifier = Modifier,
    titleIcon: Int,
    isPremium: Boolean,
    isLoading: Boolean,
    action: (RcuPersonalInformationGender) -> Unit
) {
    // remember keeps the open flag across recompositions; the menu starts closed each time the
    // item enters the composition.
    val isMenuVisible = remember { mutableStateOf(false) }
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(
            text = stringResource(id = R.string.user_personal_info_gender_title),
            fontSize = 12.sp,
            color = AppTheme.colors.contentMedium
        )
        // titleIcon is read as a string resource, and the same text serves as both the field's
        // value and its label.
        val genderLabel = stringResource(id = titleIcon)
        // The field is made with enabled = false and no change handler; the clickable modifier
        // opens the menu, and its enabled flag ignores taps while the form is loading.
        RcuPersonalInformationBasicTextField(
            modifier = modifier.clickable(enabled = !isLoading) { isMenuVisible.value = true },
            text = genderLabel,
            inputLabel = genderLabel,
            isPremium = isPremium,
            isLoading = isLoading,
            enabled = false
        )
        // Dismissing the menu, by tapping outside it or pressing back, only closes it; no gender
        // is reported.
        DropdownMenu(expanded = isMenuVisible.value, onDismissRequest = { isMenuVisible.value = false }) {
            // There is one item per enum constant, in declaration order. A choice closes the menu
            // before reporting the gender, and the menu never changes the shown label itself.
            RcuPersonalInformationGender.values().forEach { gender ->
                DropdownMenuItem(
                    text = { Text(text = stringResource(id = gender.resId)) },
                    onClick = {
                        isMenuVisible.value = false
                        action(gender)
                    }
                )
            }
        }
    }
}
