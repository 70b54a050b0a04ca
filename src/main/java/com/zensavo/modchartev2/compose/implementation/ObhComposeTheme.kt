/*
 * Singleton brand theme that ties its ComposeBrandedThemeId to its own ThemeColors object; it uses
 * the shared cookeatTypography instance, so editing those text styles changes this theme along
 * with every sibling.
 */
package com.zensavo.modchartev2.compose.implementation

import com.zensavo.modchartev2.compose.implementation.colors.ObhThemeColors
import com.zensavo.modchartev2.compose.implementation.typography.cookeatTypography
import com.zensavo.modchartev2.compose.model.ComposeBrandedThemeId
import com.zensavo.modchartev2.compose.model.ComposeTheme
import com.zensavo.modchartev2.compose.model.GSTypography
import com.zensavo.modchartev2.compose.model.ThemeColors

object ObhComposeTheme : ComposeTheme {
    override val id: ComposeBrandedThemeId = ComposeBrandedThemeId.OBH
    override val themeColors: ThemeColors = ObhThemeColors
    override val typography: GSTypography = cookeatTypography
}
