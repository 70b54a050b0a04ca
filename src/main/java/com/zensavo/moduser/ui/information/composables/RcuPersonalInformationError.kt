/*
 * Shows the screen for when personal information fails to load: a top bar with a title and back
 * button above a centred, scrollable column holding an illustration, a message and a retry button.
 * Both actions go back to the caller through optional callbacks, and a preview renders the screen
 * once per theme.
 */
package com.zensavo.moduser.ui.information.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.zensavo.modchartev2.compose.uikit.button.GSOutlinePrimaryButton
import com.zensavo.moduser.ui.R
import com.zensavo.moduser.ui.base.AppTheme

/**
 * Both callbacks default to null, so the screen can be shown without wiring any action; a tap then
 * does nothing because each callback is invoked with a safe call.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun RcuPersonalInformationError(
    onButtonRetryClick: (() -> Unit)? = null,
    onButtonBackClick: (() -> Unit)? = null
) {
    // The theme background is painted before any padding, so it also covers the inset area. The
    // contentPadding from the Scaffold keeps the column below the top bar, and vertical scrolling
    // keeps the button reachable on short screens.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { ErrorTitle() },
                navigationIcon = {
                    IconButton(
                        onClick = {
                            onButtonBackClick?.invoke()
                        }
                    ) { BackIcon() }
                })
        }
    ) { contentPadding ->
        Column(
            modifier = Modifier
                .background(AppTheme.colors.backgroundMain)
                .fillMaxSize()
                .padding(contentPadding)
                .padding(horizontal = 48.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The tint uses the same medium content colour as the message, so both follow the
            // active theme.
            Image(
                painter = painterResource(id = R.drawable.illu_no_data),
                contentDescription = "",
                colorFilter = ColorFilter.tint(AppTheme.colors.contentMedium)
            )
            Spacer(modifier = Modifier.height(56.dp))
            Text(
                text = stringResource(id = R.string.user_personal_info_loading_error_description),
                color = AppTheme.colors.contentMedium,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(56.dp))
            // Retry only forwards the tap; any reload is up to the caller's callback.
            GSOutlinePrimaryButton(
                text = stringResource(id = R.string.user_personal_info_retry),
                onClick = {
                    onButtonRetryClick?.invoke()
                }
            )
        }
    }
}

/**
 * With limit = 2, the provider yields only its first two entries, TefalFood and Wmf, so this
 * renders once per theme; only composeTheme is read.
 */
@Preview
@Composable
fun RcuPersonalInformationErrorPremiumPreview(
    @PreviewParameter(
        RcuPersonalInformationPreviewProvider::class,
        limit = 2
    ) previewData: RcuPersonalInformationPreviewData
) =
    AppTheme(
        composeTheme = previewData.composeTheme,
    ) {
        RcuPersonalInformationError()
    }
