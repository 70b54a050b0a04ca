/*
 * Singleton brand theme linking its ComposeBrandedThemeId to its own ThemeColors object;
 * typography is the shared cookeatTypography instance, so only its light and dark palettes set it
 * apart from sibling themes.
 */
package com.zensavo.modchartev2.compose.implementation

import com.zensavo.modchartev2.compose.implementation.colors.KrupsThemeColors
import com.zensavo.modchartev2.compose.implementation.typography.cookeatTypography
import com.zensavo.modchartev2.compose.model.ComposeBrandedThemeId
import com.zensavo.modchartev2.compose.model.ComposeTheme
import com.zensavo.modchartev2.compose.model.GSTypography
import com.zensavo.modchartev2.compose.model.ThemeColors

object KrupsComposeTheme : ComposeTheme {
    override val id: ComposeBrandedThemeId = ComposeBrandedThemeId.KRUPS
    override val themeColors: ThemeColors = KrupsThemeColors
    override val typography: GSTypography = cookeatTypography
}
