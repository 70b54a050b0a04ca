/*
 * Holds the AllClad brand colors as a ThemeColors singleton. It has one palette of 27 color
 * references, grouped into primary, accent, content and background roles plus success, warning,
 * alert and connection states, and that palette is served unchanged for both light and dark mode.
 */
package com.zensavo.modchartev2.compose.implementation.colors

import com.zensavo.modchartev2.R
import com.zensavo.modchartev2.compose.model.ThemeColorPalette
import com.zensavo.modchartev2.compose.model.ThemeColors

/**
 * Being a Kotlin object, it builds the palette once, on first access, and every reader shares that
 * instance.
 */
object AllCladThemeColors : ThemeColors {
    /**
     * Arguments are named, so their order is free. Each resource name is gs_allclad_ followed by
     * the slot's group and shade, except the reverse background slot, which is filled from the
     * background resource named complementary.
     */
    override val lightColorPalette: ThemeColorPalette = ThemeColorPalette(
        primaryColorMainResId = R.color.gs_allclad_primary_color_main,
        accentColorMainResId = R.color.gs_allclad_accent_color_main,
        accentColorMediumResId = R.color.gs_allclad_accent_color_medium,
        accentColorLightResId = R.color.gs_allclad_accent_color_light,
        accentColorDarkResId = R.color.gs_allclad_accent_color_dark,
        accentColorReverseResId = R.color.gs_allclad_accent_color_reverse,
        contentColorMainResId = R.color.gs_allclad_content_color_main,
        contentColorMediumResId = R.color.gs_allclad_content_color_medium,
        contentColorLightResId = R.color.gs_allclad_content_color_light,
        contentColorDarkResId = R.color.gs_allclad_content_color_dark,
        contentColorReverseResId = R.color.gs_allclad_content_color_reverse,
        backgroundColorMainResId = R.color.gs_allclad_background_color_main,
        backgroundColorSecondaryResId = R.color.gs_allclad_background_color_secondary,
        backgroundColorReverseResId = R.color.gs_allclad_background_color_complementary,
        backgroundColorDarkResId = R.color.gs_allclad_background_color_dark,
        stateSuccessColorMainResId = R.color.gs_allclad_state_success_color_main,
        stateSuccessColorLightResId = R.color.gs_allclad_state_success_color_light,
        stateSuccessColorDarkResId = R.color.gs_allclad_state_success_color_dark,
        stateWarningColorMainResId = R.color.gs_allclad_state_warning_color_main,
        stateWarningColorLightResId = R.color.gs_allclad_state_warning_color_light,
        stateWarningColorDarkResId = R.color.gs_allclad_state_warning_color_dark,
        stateAlertColorMainResId = R.color.gs_allclad_state_alert_color_main,
        stateAlertColorLightResId = R.color.gs_allclad_state_alert_color_light,
        stateAlertColorDarkResId = R.color.gs_allclad_state_alert_color_dark,
        stateConnectionColorMainResId = R.color.gs_allclad_state_connection_color_main,
        stateConnectionColorLightResId = R.color.gs_allclad_state_connection_color_light,
        stateConnectionColorDarkResId = R.color.gs_allclad_state_connection_color_dark
    )

    /**
     * This is the same palette, not a copy, so dark mode looks identical to light and any edit
     * above changes both. It must stay below lightColorPalette because properties initialize in
     * declaration order.
     */
    override val darkColorPalette: ThemeColorPalette = lightColorPalette
}
