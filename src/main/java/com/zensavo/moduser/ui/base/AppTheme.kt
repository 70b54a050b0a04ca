/*
 * Exposes the current GS compose theme's colors and typography through a shorter name.
 */
package com.zensavo.moduser.ui.base

import androidx.compose.runtime.Composable
import com.zensavo.modchartev2.compose.GSComposeTheme
import com.zensavo.modchartev2.compose.model.GSColors
import com.zensavo.modchartev2.compose.model.GSTypography

/**
 * GS compose theme wrapper to extract global components used
 */
object AppTheme {
    /**
     * Read from the enclosing GSComposeTheme, so only valid inside composition.
     */
    val colors: GSColors
        @Composable
        get() = GSComposeTheme.colors

    val typography: GSTypography
        @Composable
        get() = GSComposeTheme.typography
}
