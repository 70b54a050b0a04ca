/*
 * Singleton brand theme joining its ComposeBrandedThemeId to its own ThemeColors object; it holds
 * the shared cookeatTypography instance, so changing those text styles changes this theme together
 * with every other brand theme.
 */
package com.zensavo.modchartev2.compose.implementation

import com.zensavo.modchartev2.compose.implementation.colors.WmfThemeColors
import com.zensavo.modchartev2.compose.implementation.typography.cookeatTypography
import com.zensavo.modchartev2.compose.model.ComposeBrandedThemeId
import com.zensavo.modchartev2.compose.model.ComposeTheme
import com.zensavo.modchartev2.compose.model.GSTypography
import com.zensavo.modchartev2.compose.model.ThemeColors

object WmfComposeTheme : ComposeTheme {
    override val id: ComposeBrandedThemeId = ComposeBrandedThemeId.WMF
    override val themeColors: ThemeColors = WmfThemeColors
    override val typography: GSTypography = cookeatTypography
}
