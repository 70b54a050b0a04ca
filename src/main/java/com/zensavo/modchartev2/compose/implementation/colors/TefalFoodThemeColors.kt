/*
 * Supplies one colour palette of 27 Android color resource ids and reports that palette for both
 * light and dark mode, so the theme looks the same in either mode.
 */
package com.zensavo.modchartev2.compose.implementation.colors

import com.zensavo.modchartev2.R
import com.zensavo.modchartev2.compose.model.ThemeColorPalette
import com.zensavo.modchartev2.compose.model.ThemeColors

object TefalFoodThemeColors : ThemeColors {
    /**
     * These are positional Int ids in the order ThemeColorPalette takes them. The same ids also
     * make up the light palette of another object in this package, so editing these colour
     * resources changes both objects.
     */
    override val lightColorPalette = ThemeColorPalette(
        R.color.gs_tefal_primary_color_main,
        R.color.gs_tefal_accent_color_main,
        R.color.gs_tefal_accent_color_medium,
        R.color.gs_tefal_accent_color_light,
        R.color.gs_tefal_accent_color_dark,
        R.color.gs_tefal_accent_color_reverse,
        R.color.gs_tefal_content_color_main,
        R.color.gs_tefal_content_color_medium,
        R.color.gs_tefal_content_color_light,
        R.color.gs_tefal_content_color_dark,
        R.color.gs_tefal_content_color_reverse,
        R.color.gs_tefal_background_color_main,
        R.color.gs_tefal_background_color_secondary,
        R.color.gs_tefal_background_color_complementary,
        R.color.gs_tefal_background_color_dark,
        R.color.gs_tefal_state_success_color_main,
        R.color.gs_tefal_state_success_color_light,
        R.color.gs_tefal_state_success_color_dark,
        R.color.gs_tefal_state_warning_color_main,
        R.color.gs_tefal_state_warning_color_light,
        R.color.gs_tefal_state_warning_color_dark,
        R.color.gs_tefal_state_alert_color_main,
        R.color.gs_tefal_state_alert_color_light,
        R.color.gs_tefal_state_alert_color_dark,
        R.color.gs_tefal_state_connection_color_main,
        R.color.gs_tefal_state_connection_color_light,
        R.color.gs_tefal_state_connection_color_dark
    )

    /**
     * This is the same instance as the light palette, not a copy. It reads that property, and
     * initializers run in declaration order, so it has to stay declared after it.
     */
    override val darkColorPalette = lightColorPalette
}
