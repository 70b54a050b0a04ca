/*
 * Singleton brand theme that pairs its ComposeBrandedThemeId with its own ThemeColors object; its
 * text styles are cookeatTypography, the same instance every brand theme in this package holds, so
 * a typography change affects them all.
 */
package com.zensavo.modchartev2.compose.implementation

import com.zensavo.modchartev2.compose.implementation.colors.AllCladThemeColors
import com.zensavo.modchartev2.compose.implementation.typography.cookeatTypography
import com.zensavo.modchartev2.compose.model.ComposeBrandedThemeId
import com.zensavo.modchartev2.compose.model.ComposeTheme
import com.zensavo.modchartev2.compose.model.GSTypography
import com.zensavo.modchartev2.compose.model.ThemeColors

object AllCladComposeTheme : ComposeTheme {
    override val id: ComposeBrandedThemeId = ComposeBrandedThemeId.ALL_CLAD
    override val themeColors: ThemeColors = AllCladThemeColors
    override val typography: GSTypography = cookeatTypography
}
