/*
 * Composables for a screen that invites the user to pair a selected appliance.
 * IotPairingIncitementScreen places a close top bar, a two-button bottom bar and a scrolling-free
 * body inside a Scaffold. Each of the three user actions hands the same pair, the full appliance
 * list plus the current appliance, to an optional listener. The isUserAuthenticated flag switches
 * the primary button's label and test tag and the body's description text. The composables keep no
 * state of their own, so the caller owns what is shown and what happens next.
 */
package com.zensavo.cookeat.iot.pairingincitement.v2.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zensavo.cookeat.R
import com.zensavo.cookeat.iot.pairingincitement.v2.repository.model.SelectedApplianceWrapper
import com.zensavo.cookeat.theme.AppTheme
import com.zensavo.modapplianceselection.api.data.remote.appliance.model.Appliance
import com.zensavo.modchartev2.compose.implementation.CookeatComposeTheme
import com.zensavo.modchartev2.compose.uikit.button.GSPrimaryButton
import com.zensavo.modchartev2.compose.uikit.button.GSTextButton
import com.zensavo.modchartev2.compose.uikit.card.InformationCard
import com.zensavo.modcore.ui.extension.isCalledFromPreviewMode
import com.zensavo.modimageloader.ImageLoaderUtils
import com.zensavo.modimageloader.bean.Fit
import com.zensavo.modimageloader.ui.GSAsyncImageWithFit
import com.zensavo.modimageloader.ui.model.GSImagePlaceholder

import kotlin.collections.listOf

/**
 * The close icon calls listener.next while the later button calls listener.skip, so the two exits
 * stay distinct. Because listener is nullable, every tap does nothing when it is null, as in the
 * preview. The caller's modifier is applied only to the body.
 */
@Composable
fun IotPairingIncitementScreen(
    appliance: SelectedApplianceWrapper,
    allAppliance: List<SelectedApplianceWrapper>,
    listener: IotPairingIncitementListener?,
    isUserAuthenticated: Boolean,
    brandName: String,
    modifier: Modifier = Modifier,
) {
    // The innerPadding from Scaffold is added to the caller's modifier so the body is not drawn
    // under the top or bottom bar.
    Scaffold(topBar = {
        IotPairingIncitementTopBar(onClose = {
            listener?.next(
                allAppliance, appliance
            )
        })
    }, bottomBar = {
        IotPairingIncitementBottomBar(
            onConnect = { listener?.connect(allAppliance, appliance) },
            onSkip = { listener?.skip(allAppliance, appliance) },
            isUserAuthenticated = isUserAuthenticated
        )
    }, containerColor = AppTheme.colors.backgroundMain
    ) { innerPadding ->
        IotPairingIncitementBody(
            appliance = appliance,
            brandName = brandName,
            isUserAuthenticated = isUserAuthenticated,
            modifier = modifier.padding(innerPadding)
        )
    }
}

/**
 * The body stacks four elements from the top in order: the title, the image, the description and
 * the info card. The brandName value appears only in the description.
 */
@Composable
fun IotPairingIncitementBody(
    appliance: SelectedApplianceWrapper,
    brandName: String,
    isUserAuthenticated: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.Top, modifier = modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        // The appliance name is formatted into the title string. The test tag also comes from a
        // string resource, so UI tests can find the view through the same resource id.
        Text(text = stringResource(R.string.common_pairing_incentive_popup_title, appliance.name),
            modifier = Modifier
                .padding(bottom = 16.dp)
                .testTag(stringResource(R.string.tag_help_me_use_pop_iot_title)),
            style = AppTheme.typography.title2)

        // In previews a local drawable stands in for the remote appliance image
        if (isCalledFromPreviewMode()) {
            // This uses the same sizing as the live branch: at most 250dp tall, 60% of the width,
            // centered. That keeps the preview layout matching the real one.
            Image(
                painter = painterResource(id = R.drawable.img_branded_products_view_cookeo),
                contentDescription = "",
                modifier = Modifier
                    .sizeIn(maxHeight = 250.dp)
                    .align(Alignment.CenterHorizontally)
                    .fillMaxWidth(0.6f)
            )
        } else {
            // This is built from a fresh Modifier rather than the function's parameter, so the
            // caller's modifier reaches only the Column and not the image.
            val modifier = Modifier
                .sizeIn(maxHeight = 250.dp)
                .align(Alignment.CenterHorizontally)
                .fillMaxWidth(0.6f)
                .testTag(stringResource(id = R.string.tag_help_me_use_pop_iot_product_image))
            // A null imageUrl becomes an empty string through orEmpty. The decode size of 160 by
            // 180 dp is converted to pixels, and a low-resolution placeholder is shown while
            // loading.
            GSAsyncImageWithFit(
                data = appliance.imageUrl.orEmpty(),
                contentDescription = appliance.name,
                width = ImageLoaderUtils.dpToPx(160f),
                height = ImageLoaderUtils.dpToPx(180f),
                isJpegFormat = true,
                fit = Fit.SCALE,
                placeHolder = GSImagePlaceholder.LowResolution,
                modifier = modifier
            )
        }
        // A signed-in user gets the connected description and everyone else gets the disconnected
        // one. Both are formatted with brandName.
        val bodyString = if (isUserAuthenticated)
            stringResource(R.string.common_pairing_incentive_popup_connected_description, brandName)
        else
            stringResource(R.string.common_pairing_incentive_popup_disconnected_description, brandName)

        Text(text = bodyString,
            style = AppTheme.typography.body,
            modifier = Modifier
                .padding(top = 16.dp, bottom = 24.dp)
                .testTag(stringResource(R.string.tag_help_me_use_pop_iot_description_label)))

        InformationCard(
            icon = AppTheme.icons.recipeDetailIllustration.informationCardIllustration,
            text = stringResource(R.string.common_pairing_incentive_popup_info_card_text),
            modifier = Modifier.testTag(stringResource(R.string.tag_help_me_use_pop_iot_hint_card))
        )
    }
}

/**
 * The single modifier parameter is reused for both buttons, so anything a caller passes applies to
 * each of them.
 */
@Composable
private fun IotPairingIncitementBottomBar(
    onConnect: () -> Unit,
    onSkip: () -> Unit,
    isUserAuthenticated: Boolean,
    modifier: Modifier = Modifier
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // The label reads connect when the user is authenticated and login otherwise. The same
        // onConnect callback fires in both cases, so the listener decides what a tap means for a
        // signed-out user.
        GSPrimaryButton(
            text = if (isUserAuthenticated) stringResource(R.string.common_pairing_incentive_popup_connect_button)
            else stringResource(R.string.common_pairing_incentive_popup_login_button),
            onPress = onConnect,
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .testTag(
                    if (isUserAuthenticated)
                        stringResource(R.string.tag_help_me_use_pop_iot_connect_button)
                    else
                        stringResource(R.string.tag_help_me_use_pop_iot_login_button)
                )
        )
        // The transparent container makes this read as a text link under the primary button. Its
        // 32dp bottom padding keeps it clear of the screen edge.
        GSTextButton(
            text = stringResource(R.string.common_pairing_incentive_popup_later_button),
            onClick = onSkip,
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.Transparent, contentColor = AppTheme.colors.contentMain
            ),
            modifier = modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 32.dp)
                .testTag(stringResource(R.string.tag_help_me_use_pop_iot_later_button))
        )
    }
}

/**
 * The Box is aligned TopStart, but the IconButton overrides this with TopEnd, so the close button
 * sits in the top end corner.
 */
@Composable
private fun IotPairingIncitementTopBar(
    modifier: Modifier = Modifier, onClose: () -> Unit
) {
    Box(contentAlignment = Alignment.TopStart, modifier = modifier.fillMaxWidth()) {
        // The padding comes before the size, so the button takes 36dp inside a 12dp margin, a 60dp
        // footprint. The 18dp icon is centered within it.
        IconButton(
            onClick = onClose, modifier = modifier
                .then(Modifier.padding(12.dp))
                .then(Modifier.size(36.dp))
                .align(Alignment.TopEnd)
                .testTag(stringResource(R.string.tag_help_me_use_pop_iot_close_button))
        ) {
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.direct_close),
                tint = AppTheme.colors.contentAccent,
                modifier = Modifier.size(18.dp),
                contentDescription = "close"
            )
        }
    }
}

/**
 * The preview uses an empty id and name and a null imageUrl, and passes no listener, so its
 * buttons are inert. With isUserAuthenticated false, it shows the login label and the disconnected
 * description.
 */
@Preview
@Composable
fun IotPairingIncitementScreenPreview() {
    val appliance =
        SelectedApplianceWrapper(id = "", order = 0, name = "", imageUrl = null, appliance = Appliance())
    AppTheme(theme = CookeatComposeTheme) {
        IotPairingIncitementScreen(
            appliance = appliance,
            allAppliance = listOf(appliance),
            listener = null,
            isUserAuthenticated = false,
            brandName = "Moulinex"
        )
    }
}
