/*
 * Reads the colors and typography that the GSComposeTheme composable provides. It works only
 * inside that theme's composition, and fails with an error anywhere else.
 */
package com.zensavo.modchartev2.compose

import androidx.compose.runtime.Composable
import com.zensavo.modchartev2.compose.model.GSColors
import com.zensavo.modchartev2.compose.model.GSTypography

object GSComposeTheme {
    val colors: GSColors
        @Composable
        get() = LocalGSColors.current

    val typography: GSTypography
        @Composable
        get() = LocalGSTypography.current
}
