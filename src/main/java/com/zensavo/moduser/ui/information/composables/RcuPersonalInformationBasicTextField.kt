/*
 * Renders an outlined text field for one personal-information entry, with a loading state and an
 * error state. While loading, the value is blanked and the background shimmers. On error, the
 * trailing edit icon becomes an error icon and the message appears below the field. The composable
 * keeps no text of its own: the caller supplies the value and receives edits through an optional
 * callback. A preview shows the plain state under the theme chosen by preview data.
 */
package com.zensavo.moduser.ui.information.composables

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zensavo.modchartev2.compose.uikit.modifier.shimmerBackground
import com.zensavo.moduser.ui.R
import com.zensavo.moduser.ui.base.AppTheme

/**
 * The opt-in is needed for the exposed-dropdown color defaults. The caller's modifier goes to the
 * text field, not the surrounding Column, so size or padding set by the caller applies to the
 * field alone.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RcuPersonalInformationBasicTextField(
    modifier: Modifier = Modifier,
    text: String?,
    inputLabel: String,
    isPremium: Boolean,
    specificTrailingIconResId: Int? = null,
    errorText: String? = null,
    isLoading: Boolean = false,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    singleLine: Boolean = true,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    cornerSize: Dp = 8.dp,
    colors: TextFieldColors = ExposedDropdownMenuDefaults.outlinedTextFieldColors(
        disabledBorderColor = AppTheme.colors.contentMedium,
        unfocusedTextColor = AppTheme.colors.contentMain,
        errorTextColor = AppTheme.colors.state.alertMain,
        errorTrailingIconColor = Color.Unspecified,
    ),
    onValueChange: ((String) -> Unit)? = null,
) {
    // The field outline and the loading shimmer share one shape, so the shimmer follows the same
    // rounded corners.
    val shape = RoundedCornerShape(size = cornerSize)
    // The error state depends only on whether a message is present. Any non-null errorText, even a
    // blank one, turns on the error styling and the message row.
    val isError = errorText != null

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The field is fully controlled. It shows only what the caller passes, so with no
        // onValueChange callback, typed input is dropped and the displayed value never changes.
        OutlinedTextField(
            value = if (isLoading || text == null) {
                ""
            } else {
                // Loading or a null text both give an empty value, which makes the placeholder
                // visible.
                text
            },
            onValueChange = {
                onValueChange?.invoke(it)
            },
            modifier = modifier
                .testTag(inputLabel)
                .fillMaxWidth()
                .let {
                    // The shimmer is added after fillMaxWidth, so it covers the field's full
                    // width.
                    if (isLoading) {
                        it.shimmerBackground(shape = shape)
                    } else {
                        it
                    }
                },
            enabled = enabled,
            readOnly = readOnly,
            placeholder = {
                Text(
                    text = if (isLoading) {
                        ""
                    } else {
                        // An empty, non-loading field shows the "not specified" placeholder. While
                        // loading, the placeholder is blank, so only the shimmer shows.
                        stringResource(id = R.string.user_personal_info_not_specified)
                    }
                )
            },
            trailingIcon = {
                if (isError) {
                    // The error icon takes precedence over both the custom icon and the premium
                    // edit icon.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_navigation_error_16),
                        contentDescription = null,
                        tint = Color.Unspecified // original colors
                    )
                } else {
                    // The icon is chosen in order: an explicit resource id first, then premium or
                    // standard. For example, isPremium true with no id gives the premium edit
                    // icon, tinted with the accent color.
                    Icon(
                        painter = painterResource(
                            id = specificTrailingIconResId
                                ?: if (isPremium) {
                                    R.drawable.ic_navigation_edit_16_premium
                                } else R.drawable.ic_navigation_edit_16
                        ),
                        contentDescription = null,
                        tint = AppTheme.colors.accentMain
                    )
                }
            },
            isError = isError,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            interactionSource = interactionSource,
            shape = shape,
            colors = colors
        )
        // Add the error message with padding
        if (errorText != null) {
            // The message sits in the Column under the field with an 8dp gap, so it adds height
            // only when an error exists.
            Text(
                text = errorText,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                color = AppTheme.colors.state.alertMain,
                fontSize = 12.sp
            )
        }
    }
}

@Preview
@Composable
fun RcuPersonalInformationBasicTextFieldPreview(
    @PreviewParameter(RcuPersonalInformationPreviewProvider::class) previewData: RcuPersonalInformationPreviewData,
) = AppTheme(
    composeTheme = previewData.composeTheme
) {
    Surface {
        // Only the required arguments are passed, so the preview shows the default state: not
        // loading, no error and the standard edit icon.
        RcuPersonalInformationBasicTextField(
            text = "Lorem ipsum",
            inputLabel = "inputLabel",
            isPremium = false,
        )
    }
}
