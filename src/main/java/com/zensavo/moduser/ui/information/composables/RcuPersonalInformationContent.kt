/*
 * Builds the personal-information form screen as a Scaffold with a top app bar (title, navigation
 * icon, actions) over a LazyColumn whose items come from rcuPersonalInformationListContent. The
 * screen composable creates six focus requesters and reads the focus manager, then hands them to
 * the list builder together with the state, flags, URLs and form lambda. The helpers below supply
 * the list spacer item, map a profile gender code to a display gender, turn an error state into
 * text, and give keyboard options. A preview renders the screen with a default ProfileState.
 */
package com.zensavo.moduser.ui.information.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.zensavo.modchartev2.compose.GSComposeTheme
import com.zensavo.moduser.api.user.repository.model.sfdcmodel.SfdcAccount
import com.zensavo.moduser.api.user.repository.model.sharedmodel.ProfileFormData
import com.zensavo.moduser.ui.base.AppTheme
import com.zensavo.moduser.ui.information.FormActionLambda
import com.zensavo.moduser.ui.information.RcuPersonalInformationContract
import com.zensavo.moduser.ui.information.RcuPersonalInformationContract.RcuPersonInfoState.FieldState.ErrorState
import com.zensavo.moduser.ui.information.RcuPersonalInformationContract.RcuPersonInfoState.ProfileState
import com.zensavo.moduser.ui.information.model.RcuPersonalInformationGender

/**
 * The same rcuPersonalInformationState goes to both the top bar actions and the list content.
 * formActionLambda may be null, as in the preview, and is passed on unchanged to the navigation
 * icon, the actions and the list.
 */
@OptIn(ExperimentalComposeUiApi::class, ExperimentalMaterial3Api::class)
@Composable
fun RcuPersonalInformationContent(
    modifier: Modifier = Modifier,
    rcuPersonalInformationState: ProfileState,
    isPremium: Boolean = false,
    faqUrl: String = "",
    accountUrl: String = "",
    apiKey: String = "",
    isLoading: Boolean = false,
    formActionLambda: FormActionLambda? = null,
) {
    // remember keeps the same six requesters across recompositions. Without it, each recomposition
    // would create new requesters, and focus requests made by fields would target objects no
    // longer attached to them.
    val (userNameInputFocus, lastNameInputFocus, firstNameInputFocus, birthdateInputFocus, genderInputFocus, guestCountInputFocus) = remember { FocusRequester.createRefs() }
    val focusManager = LocalFocusManager.current
    // The remembered list state keeps the scroll position across recompositions.
    val listState = rememberLazyListState()

    // Inside the list modifier, background comes before both paddings, so the background colour
    // also fills the Scaffold insets and the 24dp side margins.
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = { RcuPersonalInformationTopAppBarTitle() },
                modifier = Modifier.padding(end = 24.dp),
                navigationIcon = { RcuPersonalInformationNavigationIcon(formActionLambda = formActionLambda) },
                actions = { RcuPersonalInformationActions(formActionLambda = formActionLambda, rcuPersonalInformationState = rcuPersonalInformationState) },
            )
        },
        content = { innerPadding ->
            LazyColumn(
                modifier = Modifier
                    .background(GSComposeTheme.colors.backgroundMain)
                    .padding(innerPadding)
                    .padding(horizontal = 24.dp),
                state = listState,
                content = rcuPersonalInformationListContent(
                    userNameInputFocus = userNameInputFocus,
                    rcuPersonalInformationState = rcuPersonalInformationState,
                    isPremium = isPremium,
                    isLoading = isLoading,
                    formActionLambda = formActionLambda,
                    lastNameInputFocus = lastNameInputFocus,
                    firstNameInputFocus = firstNameInputFocus,
                    birthdateInputFocus = birthdateInputFocus,
                    genderInputFocus = genderInputFocus,
                    focusManager = focusManager,
                    guestCountInputFocus = guestCountInputFocus,
                    accountUrl = accountUrl,
                    apiKey = apiKey,
                    faqUrl = faqUrl,
                ),
            )
        },
    )
}

/**
 * Each call adds a separate 16dp lazy item, so it must be called from the list builder between
 * field items. It cannot be placed inside another item.
 */
internal fun LazyListScope.spacerBetweenTextField(modifier: Modifier = Modifier) {
    item { Spacer(modifier = modifier.height(16.dp)) }
}

/**
 * A null code and an unmatched lookup both give NOT_SPECIFIED. A non-null code is first resolved
 * by findByValue and then by fromGender, so only a code that both steps accept yields a specific
 * gender.
 */
fun getRcuPersonalInformationGender(profile: ProfileFormData): RcuPersonalInformationGender {
    val genderCode = profile.gender
    return if (genderCode != null) {
        RcuPersonalInformationGender.fromGender(SfdcAccount.SfdcGender.findByValue(genderCode)) ?: RcuPersonalInformationGender.NOT_SPECIFIED
    } else {
        RcuPersonalInformationGender.NOT_SPECIFIED
    }
}

/**
 * This must be composable because stringResource reads resources from the composition. None maps
 * to null, so callers get no message. The when has no else branch, so a new ErrorState subtype
 * will not compile until it gets a branch here.
 */
@Composable
internal fun ErrorState.toTextString(): String? {
    return when (val state = this) {
        is ErrorState.ErrorText -> stringResource(id = state.stringResId)
        ErrorState.None -> null
    }
}

/**
 * Only the IME action is set here, so the keyboard type stays the default.
 */
@Composable
internal fun keyboardNextIcon(): KeyboardOptions = KeyboardOptions(imeAction = ImeAction.Next)

/**
 * This pairs a numeric keyboard with Done instead of Next.
 */
@Composable
internal fun keyboardNumberDoneIcon(): KeyboardOptions =
    KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done)

/**
 * limit = 4 takes at most four values from the provider. Each value sets only the theme and the
 * loading flag, and every other parameter keeps its default.
 */
@Composable
fun RcuPersonalInformationContentPremiumPreview(@PreviewParameter(RcuPersonalInformationPreviewProvider::class, limit = 4) previewData: RcuPersonalInformationPreviewData) {
    AppTheme(composeTheme = previewData.composeTheme) {
        RcuPersonalInformationContent(
            rcuPersonalInformationState = RcuPersonalInformationContract.RcuPersonInfoState.ProfileState(),
            isLoading = previewData.isLoading,
        )
    }
}
