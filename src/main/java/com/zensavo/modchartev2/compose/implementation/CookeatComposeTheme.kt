/*
 * Singleton brand theme binding its ComposeBrandedThemeId to its own ThemeColors object;
 * typography is the shared cookeatTypography instance, so only colors tell this theme apart from
 * the other brand themes in the package.
 */
package com.zensavo.modchartev2.compose.implementation

import com.zensavo.modchartev2.compose.implementation.colors.CookeatThemeColors
import com.zensavo.modchartev2.compose.implementation.typography.cookeatTypography
import com.zensavo.modchartev2.compose.model.ComposeBrandedThemeId
import com.zensavo.modchartev2.compose.model.ComposeTheme
import com.zensavo.modchartev2.compose.model.GSTypography
import com.zensavo.modchartev2.compose.model.ThemeColors

object CookeatComposeTheme : ComposeTheme {
    override val id: ComposeBrandedThemeId = ComposeBrandedThemeId.COOKEAT
    override val themeColors: ThemeColors = CookeatThemeColors
    override val typography: GSTypography = cookeatTypography
}
