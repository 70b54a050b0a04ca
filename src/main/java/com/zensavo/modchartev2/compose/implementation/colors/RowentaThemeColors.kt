/*
 * Supplies a fixed pair of colour palettes through the ThemeColorPalette and ThemeColors types,
 * one for light mode and one for dark mode. Each palette is a ThemeColorPalette built once from 27
 * Android color resource ids passed by position. Only ids are stored here, and no colour value is
 * read. The singleton is created on first access, and both palettes stay the same instances
 * afterwards.
 */
package com.zensavo.modchartev2.compose.implementation.colors

import com.zensavo.modchartev2.R
import com.zensavo.modchartev2.compose.model.ThemeColorPalette
import com.zensavo.modchartev2.compose.model.ThemeColors

object RowentaThemeColors : ThemeColors {
    /**
     * The arguments are positional and all of them are Int ids, so the compiler cannot catch a
     * swap. Their order must match ThemeColorPalette's parameters: one primary, five accent, five
     * content and four background ids, then success, warning, alert and connection groups of three
     * each (main, light, dark). That gives 1 + 5 + 5 + 4 + 4×3 = 27 ids.
     */
    override val lightColorPalette = ThemeColorPalette(
        R.color.gs_rowenta_primary_color_main,
        R.color.gs_rowenta_accent_color_main,
        R.color.gs_rowenta_accent_color_medium,
        R.color.gs_rowenta_accent_color_light,
        R.color.gs_rowenta_accent_color_dark,
        R.color.gs_rowenta_accent_color_reverse,
        R.color.gs_rowenta_content_color_main,
        R.color.gs_rowenta_content_color_medium,
        R.color.gs_rowenta_content_color_light,
        R.color.gs_rowenta_content_color_dark,
        R.color.gs_rowenta_content_color_reverse,
        R.color.gs_rowenta_background_color_main,
        R.color.gs_rowenta_background_color_secondary,
        R.color.gs_rowenta_background_color_complementary,
        R.color.gs_rowenta_background_color_dark,
        R.color.gs_rowenta_state_success_color_main,
        R.color.gs_rowenta_state_success_color_light,
        R.color.gs_rowenta_state_success_color_dark,
        R.color.gs_rowenta_state_warning_color_main,
        R.color.gs_rowenta_state_warning_color_light,
        R.color.gs_rowenta_state_warning_color_dark,
        R.color.gs_rowenta_state_alert_color_main,
        R.color.gs_rowenta_state_alert_color_light,
        R.color.gs_rowenta_state_alert_color_dark,
        R.color.gs_rowenta_state_connection_color_main,
        R.color.gs_rowenta_state_connection_color_light,
        R.color.gs_rowenta_state_connection_color_dark
    )

    /**
     * This list mirrors the light list slot for slot, using the dark_ variant of each id. A slot
     * added or reordered in one palette has to be changed in the other as well, or dark mode would
     * pick a colour meant for a different role.
     */
    override val darkColorPalette = ThemeColorPalette(
        R.color.gs_rowenta_dark_primary_color_main,
        R.color.gs_rowenta_dark_accent_color_main,
        R.color.gs_rowenta_dark_accent_color_medium,
        R.color.gs_rowenta_dark_accent_color_light,
        R.color.gs_rowenta_dark_accent_color_dark,
        R.color.gs_rowenta_dark_accent_color_reverse,
        R.color.gs_rowenta_dark_content_color_main,
        R.color.gs_rowenta_dark_content_color_medium,
        R.color.gs_rowenta_dark_content_color_light,
        R.color.gs_rowenta_dark_content_color_dark,
        R.color.gs_rowenta_dark_content_color_reverse,
        R.color.gs_rowenta_dark_background_color_main,
        R.color.gs_rowenta_dark_background_color_secondary,
        R.color.gs_rowenta_dark_background_color_complementary,
        R.color.gs_rowenta_dark_background_color_dark,
        R.color.gs_rowenta_dark_state_success_color_main,
        R.color.gs_rowenta_dark_state_success_color_light,
        R.color.gs_rowenta_dark_state_success_color_dark,
        R.color.gs_rowenta_dark_state_warning_color_main,
        R.color.gs_rowenta_dark_state_warning_color_light,
        R.color.gs_rowenta_dark_state_warning_color_dark,
        R.color.gs_rowenta_dark_state_alert_color_main,
        R.color.gs_rowenta_dark_state_alert_color_light,
        R.color.gs_rowenta_dark_state_alert_color_dark,
        R.color.gs_rowenta_dark_state_connection_color_main,
        R.color.gs_rowenta_dark_state_connection_color_light,
        R.color.gs_rowenta_dark_state_connection_color_dark
    )
}
