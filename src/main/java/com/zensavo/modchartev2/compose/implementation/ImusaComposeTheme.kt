/*
 * Singleton brand theme joining its ComposeBrandedThemeId to its own ThemeColors object; it reuses
 * the shared cookeatTypography instance, so only the color palettes differ from the other brand
 * themes in this package.
 */
package com.zensavo.modchartev2.compose.implementation

import com.zensavo.modchartev2.compose.implementation.colors.ImusaThemeColors
import com.zensavo.modchartev2.compose.implementation.typography.cookeatTypography
import com.zensavo.modchartev2.compose.model.ComposeBrandedThemeId
import com.zensavo.modchartev2.compose.model.ComposeTheme
import com.zensavo.modchartev2.compose.model.GSTypography
import com.zensavo.modchartev2.compose.model.ThemeColors

object ImusaComposeTheme : ComposeTheme {
    override val id: ComposeBrandedThemeId = ComposeBrandedThemeId.IMUSA
    override val themeColors: ThemeColors = ImusaThemeColors
    override val typography: GSTypography = cookeatTypography
}
