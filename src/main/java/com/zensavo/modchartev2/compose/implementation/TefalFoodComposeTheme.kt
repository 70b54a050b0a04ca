/*
 * Registers the Tefal Food brand as a ComposeTheme singleton with its own id and
 * TefalFoodThemeColors, while reusing the cookeat typography that MoulinexComposeTheme also uses,
 * so only the id and the colors set these two apart.
 */
package com.zensavo.modchartev2.compose.implementation

import com.zensavo.modchartev2.compose.implementation.colors.TefalFoodThemeColors
import com.zensavo.modchartev2.compose.implementation.typography.cookeatTypography
import com.zensavo.modchartev2.compose.model.ComposeBrandedThemeId
import com.zensavo.modchartev2.compose.model.ComposeTheme
import com.zensavo.modchartev2.compose.model.GSTypography
import com.zensavo.modchartev2.compose.model.ThemeColors

object TefalFoodComposeTheme : ComposeTheme {
    override val id: ComposeBrandedThemeId = ComposeBrandedThemeId.TEFAL_FOOD
    override val themeColors: ThemeColors = TefalFoodThemeColors
    override val typography: GSTypography = cookeatTypography
}
