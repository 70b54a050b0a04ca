/*
 * Forwards typography and colors from GSComposeTheme, and both getters are composable, so they can
 * only be read from composable code.
 */
package com.zensavo.modapplianceselection.ui.theme

import androidx.compose.runtime.Composable

import com.zensavo.modchartev2.compose.GSComposeTheme
import com.zensavo.modchartev2.compose.model.GSColors
import com.zensavo.modchartev2.compose.model.GSTypography

object AppTheme {

    val typography: GSTypography
        @Composable
        get() = GSComposeTheme.typography

    val colors: GSColors
        @Composable
        get() = GSComposeTheme.colors

}
