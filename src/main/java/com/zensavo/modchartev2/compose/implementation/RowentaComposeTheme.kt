/*
 * Singleton brand theme pairing its ComposeBrandedThemeId with its own ThemeColors object; its
 * typography is the shared cookeatTypography instance, so this theme differs from the other brand
 * themes here only by its palettes.
 */
package com.zensavo.modchartev2.compose.implementation

import com.zensavo.modchartev2.compose.implementation.colors.RowentaThemeColors
import com.zensavo.modchartev2.compose.implementation.typography.cookeatTypography
import com.zensavo.modchartev2.compose.model.ComposeBrandedThemeId
import com.zensavo.modchartev2.compose.model.ComposeTheme
import com.zensavo.modchartev2.compose.model.GSTypography
import com.zensavo.modchartev2.compose.model.ThemeColors

object RowentaComposeTheme : ComposeTheme {
    override val id: ComposeBrandedThemeId = ComposeBrandedThemeId.ROWENTA
    override val themeColors: ThemeColors = RowentaThemeColors
    override val typography: GSTypography = cookeatTypography
}
