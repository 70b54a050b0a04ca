/*
 * Singleton brand theme that binds its ComposeBrandedThemeId to its own ThemeColors object; text
 * styles come from the shared cookeatTypography instance, so only the light and dark palettes
 * distinguish it from sibling themes.
 */
package com.zensavo.modchartev2.compose.implementation

import com.zensavo.modchartev2.compose.implementation.colors.TefalHpcThemeColors
import com.zensavo.modchartev2.compose.implementation.typography.cookeatTypography
import com.zensavo.modchartev2.compose.model.ComposeBrandedThemeId
import com.zensavo.modchartev2.compose.model.ComposeTheme
import com.zensavo.modchartev2.compose.model.GSTypography
import com.zensavo.modchartev2.compose.model.ThemeColors

object TefalHpcComposeTheme : ComposeTheme {
    override val id: ComposeBrandedThemeId = ComposeBrandedThemeId.TEFAL_HPC
    override val themeColors: ThemeColors = TefalHpcThemeColors
    override val typography: GSTypography = cookeatTypography
}
