/*
 * Pairs a light palette that reuses a shared set of color resource ids with a dark palette built
 * from its own hpc_dark ids, and exposes both through ThemeColors. Both are ThemeColorPalette
 * values of 27 positional Int ids. They are built once when the singleton is first touched and
 * kept for its lifetime. No colour value is resolved here.
 */
package com.zensavo.modchartev2.compose.implementation.colors

import com.zensavo.modchartev2.R
import com.zensavo.modchartev2.compose.model.ThemeColorPalette
import com.zensavo.modchartev2.compose.model.ThemeColors

object TefalHpcThemeColors : ThemeColors {
    /**
     * This is id for id the same list as another light palette in this package, so a change to
     * those colour resources shows in both objects. The order is one primary, five accent, five
     * content and four background ids, then success, warning, alert and connection ids in threes
     * of main, light and dark.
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
     * Each slot matches the light list by role, using its hpc_dark counterpart. Every argument is
     * an Int, so a swapped pair of lines still compiles and would show only as wrong colours on
     * screen.
     */
    override val darkColorPalette = ThemeColorPalette(
        R.color.gs_tefal_hpc_dark_primary_color_main,
        R.color.gs_tefal_hpc_dark_accent_color_main,
        R.color.gs_tefal_hpc_dark_accent_color_medium,
        R.color.gs_tefal_hpc_dark_accent_color_light,
        R.color.gs_tefal_hpc_dark_accent_color_dark,
        R.color.gs_tefal_hpc_dark_accent_color_reverse,
        R.color.gs_tefal_hpc_dark_content_color_main,
        R.color.gs_tefal_hpc_dark_content_color_medium,
        R.color.gs_tefal_hpc_dark_content_color_light,
        R.color.gs_tefal_hpc_dark_content_color_dark,
        R.color.gs_tefal_hpc_dark_content_color_reverse,
        R.color.gs_tefal_hpc_dark_background_color_main,
        R.color.gs_tefal_hpc_dark_background_color_secondary,
        R.color.gs_tefal_hpc_dark_background_color_complementary,
        R.color.gs_tefal_hpc_dark_background_color_dark,
        R.color.gs_tefal_hpc_dark_state_success_color_main,
        R.color.gs_tefal_hpc_dark_state_success_color_light,
        R.color.gs_tefal_hpc_dark_state_success_color_dark,
        R.color.gs_tefal_hpc_dark_state_warning_color_main,
        R.color.gs_tefal_hpc_dark_state_warning_color_light,
        R.color.gs_tefal_hpc_dark_state_warning_color_dark,
        R.color.gs_tefal_hpc_dark_state_alert_color_main,
        R.color.gs_tefal_hpc_dark_state_alert_color_light,
        R.color.gs_tefal_hpc_dark_state_alert_color_dark,
        R.color.gs_tefal_hpc_dark_state_connection_color_main,
        R.color.gs_tefal_hpc_dark_state_connection_color_light,
        R.color.gs_tefal_hpc_dark_state_connection_color_dark
    )
}
