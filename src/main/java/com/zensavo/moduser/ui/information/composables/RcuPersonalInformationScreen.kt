/*
 * Renders the personal information screen from one RcuPersonInfoState, showing either an error
 * view or the content view depending on state.isError. In the error branch it tells the optional
 * view model that the error screen appeared. Otherwise it passes the profile, premium, loading and
 * environment values into the content composable. Both previews build a state with an empty
 * environment and no view model, so no intent is sent from them.
 */
package com.zensavo.moduser.ui.information.composables

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.zensavo.moduser.ui.base.AppTheme
import com.zensavo.moduser.ui.information.FormActionLambda
import com.zensavo.moduser.ui.information.RcuPersonalInformationContract.RcuPersonInfoState
import com.zensavo.moduser.ui.information.RcuPersonalInformationContract.RcuPersonInfoState.EnvState
import com.zensavo.moduser.ui.information.RcuPersonalInformationContract.RcuPersonInfoState.ProfileState
import com.zensavo.moduser.ui.information.RcuPersonalInformationContract.RcuPersonalInformationUserIntent
import com.zensavo.moduser.ui.information.RcuPersonalInformationViewModel

@Composable
fun RcuPersonalInformationScreen(
    modifier: Modifier = Modifier,
    viewModel: RcuPersonalInformationViewModel? = null, // Preview does not provide the view model
    state: RcuPersonInfoState,
    onButtonRetryClick: () -> Unit,
    formActionLambda: FormActionLambda? = null
) {
    // LaunchedEffect keyed on Unit runs when the error branch enters composition and does not run
    // again on recomposition. If isError turns false and later true again, the branch enters
    // composition again and the intent is sent again.
    if (state.isError) {
        // Notify that the error screen has been displayed
        LaunchedEffect(Unit) {
            // With a null viewModel, as in the previews, the ?. call skips the dispatch.
            viewModel?.dispatchUserIntent(RcuPersonalInformationUserIntent.ErrorScreenDisplayed)
        }
        RcuPersonalInformationError(
            onButtonRetryClick,
            formActionLambda?.onBackPressed
        )
    } else {
        // faqUrl, accountUrl and apiKey are read from envState only when it is DataFetched. For
        // any other envState, such as Empty, each one is passed as an empty string.
        RcuPersonalInformationContent(
            rcuPersonalInformationState = state.profileState,
            isPremium = state.isPremium,
            faqUrl = if (state.envState is EnvState.DataFetched) state.envState.faqUrl else "",
            accountUrl = if (state.envState is EnvState.DataFetched) state.envState.accountUrl else "",
            apiKey = if (state.envState is EnvState.DataFetched) state.envState.apiKey else "",
            isLoading = state.isLoading,
            modifier = modifier,
            formActionLambda = formActionLambda
        )
    }
}

@Preview
@Composable
fun RcuPersonalInformationScreenSuccessPreview(
    @PreviewParameter(RcuPersonalInformationPreviewProvider::class, limit = 4) previewData: RcuPersonalInformationPreviewData
) {
    // isError comes from the preview data here, so each provider entry decides which of the two
    // branches this preview shows.
    val state = RcuPersonInfoState(
        profileState = ProfileState(),
        envState = EnvState.Empty,
        isLoading = previewData.isLoading,
        isPremium = previewData.isPremium,
        isError = previewData.isError
    )
    AppTheme(composeTheme = previewData.composeTheme) {
        Surface {
            RcuPersonalInformationScreen(
                modifier = Modifier,
                state = state,
                onButtonRetryClick = {}
            )
        }
    }
}

@Preview
@Composable
fun RcuPersonalInformationScreenErrorPreview(
    @PreviewParameter(RcuPersonalInformationPreviewProvider::class, limit = 2) previewData: RcuPersonalInformationPreviewData
) {
    AppTheme(composeTheme = previewData.composeTheme) {
        Surface {
            // isError is fixed to true here, so across the first two provider entries only the
            // theme, loading and premium values change.
            val state = RcuPersonInfoState(
                profileState = ProfileState(),
                envState = EnvState.Empty,
                isLoading = previewData.isLoading,
                isPremium = previewData.isPremium,
                isError = true
            )
            RcuPersonalInformationScreen(
                modifier = Modifier,
                state = state,
                onButtonRetryClick = {}
            )
        }
    }
}
