/*
 * Draws the close drawable as a Material 3 icon with the common close string as its accessibility
 * label.
 */
package com.zensavo.cookeat.iot.pairingincitement.v2.composable

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.zensavo.cookeat.R
import com.zensavo.cookeat.theme.AppTheme

@Composable
internal fun IotPairingIncitementCloseIcon() {
    // The tint comes from the theme's contentMain color, so the icon follows theme changes rather
    // than the drawable's own colors.
    Icon(
        painter = painterResource(id = R.drawable.ic_close_v2),
        contentDescription = stringResource(
            id = R.string.common_close
        ),
        tint = AppTheme.colors.contentMain
    )
}
