/*
 * Registers the Moulinex brand as a ComposeTheme singleton, pairing its id with
 * MoulinexThemeColors and with the cookeat typography, which TefalFoodComposeTheme also uses, so a
 * typography edit restyles both brands.
 */
package com.zensavo.modchartev2.compose.implementation

import com.zensavo.modchartev2.compose.implementation.colors.MoulinexThemeColors
import com.zensavo.modchartev2.compose.implementation.typography.cookeatTypography
import com.zensavo.modchartev2.compose.model.ComposeBrandedThemeId
import com.zensavo.modchartev2.compose.model.ComposeTheme
import com.zensavo.modchartev2.compose.model.GSTypography
import com.zensavo.modchartev2.compose.model.ThemeColors

object MoulinexComposeTheme : ComposeTheme {
    override val id: ComposeBrandedThemeId = ComposeBrandedThemeId.MOULINEX
    override val themeColors: ThemeColors = MoulinexThemeColors
    override val typography: GSTypography = cookeatTypography
}
