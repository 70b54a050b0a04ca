/*
 * Renders an appliance editing panel made of a square product image, a text field for renaming the
 * appliance and an optional pairing card. ApplianceEditionTile keeps the edited name in local
 * state, sends each edit to onValueChange and each focus change to sendHasFocusEvent. It hands
 * onClick, domainName, brandName and deviceState unchanged to AssociateTile. AssociateTile draws
 * its card only for an authenticated IoT device that is not yet associated, and emits nothing in
 * every other case.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv3.view.composable

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zensavo.modapplianceselection.api.data.ApplianceDeviceState
import com.zensavo.modapplianceselection.api.data.ApplianceDeviceType
import com.zensavo.modapplianceselection.api.data.DeviceConnectionState
import com.zensavo.modapplianceselection.ui.R
import com.zensavo.modapplianceselection.ui.theme.AppTheme
import com.zensavo.modchartev2.compose.uikit.button.GSPrimaryButton
import com.zensavo.modimageloader.ImageLoaderUtils
import com.zensavo.modimageloader.ui.GSAsyncImageWithFit
import com.zensavo.modimageloader.ui.model.GSImagePlaceholder

/**
 * Stacks the image, the name field and the pairing card in a top-aligned, horizontally centred
 * column. Only the caller's modifier reaches the outer column; the children build their own
 * modifiers.
 */
@Composable
fun ApplianceEditionTile(
    modifier: Modifier = Modifier,
    applianceName: String,
    applianceImageUrl: String?,
    onValueChange: ((String) -> Unit)? = null,
    onClick: (() -> Unit)? = null,
    sendHasFocusEvent: (Boolean) -> Unit,
    domainName: String,
    brandName: String? = null,
    deviceState: ApplianceDeviceState? = null,
) {
    // remember has no key, so applianceName only seeds the field on first composition. A different
    // applianceName passed on a later recomposition does not replace the text shown while this
    // composable stays in the composition.
    var text by remember {
        mutableStateOf(applianceName)
    }
    // Used by the keyboard Done action to drop focus from the field, which in turn reports
    // hasFocus false through sendHasFocusEvent.
    val focusManager = LocalFocusManager.current

    // The field's label is the edit instruction formatted with domainName, so the same domain text
    // appears here and in the pairing card.
    val applianceEditingText =
        stringResource(
            R.string.applianceselection_applianceedition_edit_instruction,
            domainName,
        )

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null image URL is passed on through orEmpty. The 210dp request size is converted to
        // pixels so that it matches the 210dp height and width caps below, and aspectRatio(1.0f)
        // keeps the image square within those caps.
        GSAsyncImageWithFit(
            applianceImageUrl.orEmpty(),
            "",
            ImageLoaderUtils.dpToPx(210f),
            ImageLoaderUtils.dpToPx(210f),
            false,
            modifier =
                Modifier
                    .heightIn(max = 210.dp)
                    .widthIn(max = 210.dp)
                    .aspectRatio(1.0f)
                    .testTag(stringResource(R.string.tag_appliance_selection_v3_product_details_product_image)),
            placeHolder = GSImagePlaceholder.LowResolution,
        )
        // Local state is written before the optional callback runs, so the field keeps updating
        // even when no onValueChange is supplied. The callback then reads text, which at that
        // point already holds newText.
        OutlinedTextField(
            value = text,
            onValueChange = { newText ->
                text = newText
                onValueChange?.invoke(text)
            },
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .onFocusChanged {
                        // Reports hasFocus rather than isFocused, so a focused child of this node
                        // also counts as having focus.
                        sendHasFocusEvent(it.hasFocus)
                    }.testTag(stringResource(R.string.tag_appliance_selection_v3_product_details_product_name_input)),
            label = { Text(applianceEditingText) },
            keyboardOptions =
                KeyboardOptions(
                    imeAction = ImeAction.Done,
                ),
            keyboardActions =
                KeyboardActions(
                    onDone = { focusManager.clearFocus() },
                ),
        )

        // No modifier is passed here, so the card takes AssociateTile's default modifier and its
        // own full-width padding.
        AssociateTile(
            onClick = onClick,
            domainName = domainName,
            brandName = brandName,
            deviceState = deviceState,
        )
    }
}

/**
 * Draws a bordered prompt card with a title, a description and a button that starts association.
 * The card is drawn only when the condition below holds.
 */
@Composable
fun AssociateTile(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    domainName: String,
    brandName: String? = null,
    deviceState: ApplianceDeviceState? = null,
) {
    // All four checks must pass. A null deviceState, a type other than IOT, an unauthenticated
    // user or any connection state other than NOT_ASSOCIATED leaves this composable empty.
    if (deviceState != null &&
        deviceState.type == ApplianceDeviceType.IOT &&
        deviceState.isUserAuthenticated &&
        deviceState.connectionState == DeviceConnectionState.NOT_ASSOCIATED
    ) {
        // The border is applied after padding, so the rounded 8dp outline sits inside a 16dp
        // margin rather than at the column's edge.
        Column(
            modifier =
                modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .border(
                        width = 1.dp,
                        color = AppTheme.colors.accentMain,
                        shape = RoundedCornerShape(8.dp),
                    ).testTag(stringResource(R.string.tag_appliance_selection_v3_product_details_pairing_card)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            val associateTitle =
                stringResource(
                    R.string.applianceselection_detail_product_card_association_title,
                    domainName,
                )

            Text(
                text = associateTitle,
                style = AppTheme.typography.headline,
                modifier =
                    Modifier
                        .wrapContentSize()
                        .padding(16.dp)
                        .testTag(stringResource(R.string.tag_appliance_selection_v3_product_details_pairing_card_title)),
            )

            // A null brandName is replaced so the subtitle format always receives both the domain
            // and the brand argument.
            val associateDescription =
                stringResource(
                    R.string.applianceselection_detail_product_card_association_subtitle,
                    domainName,
                    brandName ?: "",
                )

            // Only horizontal padding is used here; the vertical gap comes from the padding on the
            // title above and the button below.
            Text(
                text = associateDescription,
                style = AppTheme.typography.body,
                modifier =
                    Modifier
                        .wrapContentSize()
                        .padding(horizontal = 16.dp)
                        .testTag(stringResource(R.string.tag_appliance_selection_v3_product_details_pairing_card_description)),
            )

            // The button is always shown with the card. When onClick is null, a tap does nothing.
            GSPrimaryButton(
                text =
                    stringResource(
                        R.string.applianceselection_detail_product_card_association_button,
                    ),
                onClick = { onClick?.invoke() },
                modifier =
                    Modifier
                        .wrapContentSize()
                        .padding(16.dp)
                        .testTag(stringResource(R.string.tag_appliance_selection_v3_product_details_pairing_card_button)),
            )
        }
    }
}

@Composable
@Preview
private fun ApplianceEditionTilePreview() {
    AppTheme {
    }
}
