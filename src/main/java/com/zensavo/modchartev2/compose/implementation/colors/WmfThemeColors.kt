/*
 * Supplies one palette of 27 Android color resource ids and hands out the same instance for light
 * and dark mode, so the colours are identical in either mode.
 */
package com.zensavo.modchartev2.compose.implementation.colors

import com.zensavo.modchartev2.R
import com.zensavo.modchartev2.compose.model.ThemeColorPalette
import com.zensavo.modchartev2.compose.model.ThemeColors

object WmfThemeColors : ThemeColors {
    /**
     * The ids follow the same slot order as the other palettes here. They are passed by position
     * and all of them are Int, so the order alone decides which colour fills which role.
     */
    override val lightColorPalette = ThemeColorPalette(
        R.color.gs_wmf_primary_color_main,
        R.color.gs_wmf_accent_color_main,
        R.color.gs_wmf_accent_color_medium,
        R.color.gs_wmf_accent_color_light,
        R.color.gs_wmf_accent_color_dark,
        R.color.gs_wmf_accent_color_reverse,
        R.color.gs_wmf_content_color_main,
        R.color.gs_wmf_content_color_medium,
        R.color.gs_wmf_content_color_light,
        R.color.gs_wmf_content_color_dark,
        R.color.gs_wmf_content_color_reverse,
        R.color.gs_wmf_background_color_main,
        R.color.gs_wmf_background_color_secondary,
        R.color.gs_wmf_background_color_complementary,
        R.color.gs_wmf_background_color_dark,
        R.color.gs_wmf_state_success_color_main,
        R.color.gs_wmf_state_success_color_light,
        R.color.gs_wmf_state_success_color_dark,
        R.color.gs_wmf_state_warning_color_main,
        R.color.gs_wmf_state_warning_color_light,
        R.color.gs_wmf_state_warning_color_dark,
        R.color.gs_wmf_state_alert_color_main,
        R.color.gs_wmf_state_alert_color_light,
        R.color.gs_wmf_state_alert_color_dark,
        R.color.gs_wmf_state_connection_color_main,
        R.color.gs_wmf_state_connection_color_light,
        R.color.gs_wmf_state_connection_color_dark
    )

    /**
     * This aliases the light palette rather than copying it. It reads the value built in that
     * declaration, so it must stay below it.
     */
    override val darkColorPalette = lightColorPalette
}
