/*
 * Draws the subscribe action as either a filled primary button or a borderless text button, both
 * labelled with the common subscribe string and both coloured with the premium complementary
 * colour. Callers pass only an optional modifier and a click callback, and each button hands the
 * click straight to onClickSubscribe. Two previews render each button inside AppTheme.
 */
package com.zensavo.cookeat.monetization.freemium.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zensavo.cookeat.R
import com.zensavo.cookeat.theme.AppTheme
import com.zensavo.modchartev2.compose.GSComposeTheme
import com.zensavo.modchartev2.compose.uikit.button.GSPrimaryButton
import com.zensavo.modchartev2.compose.uikit.button.GSTextButton

@Composable
internal fun FreemiumSubscribePrimaryButton(
    modifier: Modifier = Modifier,
    onClickSubscribe: () -> Unit,
) {
    // The premium colour fills the container and accentReverse colours the label; when disabled,
    // both switch to contentMain at 0.12 and 0.38 alpha.
    GSPrimaryButton(
        text = stringResource(id = R.string.common_subscribe),
        modifier = modifier,
        colors = ButtonDefaults.buttonColors(
            containerColor = AppTheme.additionalColors.premiumComplementary1,
            contentColor = AppTheme.colors.accentReverse,
            disabledContentColor = AppTheme.colors.contentMain.copy(alpha = 0.38f),
            disabledContainerColor = AppTheme.colors.contentMain.copy(alpha = 0.12f),
        ),
        onClick = onClickSubscribe
    )
}

@Composable
internal fun FreemiumSubscribeTextButton(
    modifier: Modifier = Modifier,
    onClickSubscribe: () -> Unit,
) {
    // The container stays transparent whether enabled or disabled, so only the label carries the
    // premium colour; zero content padding keeps the label flush with the button's bounds.
    GSTextButton(
        text = stringResource(id = R.string.common_subscribe),
        modifier = modifier,
        colors = ButtonDefaults.buttonColors(
            containerColor = Color.Transparent,
            contentColor = AppTheme.additionalColors.premiumComplementary1,
            disabledContainerColor = Color.Transparent,
            disabledContentColor = GSComposeTheme.colors.contentMain.copy(alpha = 0.38f)
        ),
        onClick = onClickSubscribe,
        contentPadding = PaddingValues(0.dp),
    )
}

@HandHeldDevicesPreview
@Composable
private fun FreemiumSubscribePrimaryButtonPreview() {
    // AppTheme wraps the button because both buttons read their colours from it.
    AppTheme {
        FreemiumSubscribePrimaryButton(
            onClickSubscribe = { }
        )
    }
}

@HandHeldDevicesPreview
@Composable
private fun FreemiumSubscribeTextButtonPreview() {
    AppTheme {
        FreemiumSubscribeTextButton(
            onClickSubscribe = { }
        )
    }
}
