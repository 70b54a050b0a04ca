/*
 * Defines the Imusa brand colors as a ThemeColors singleton. Its one palette names 27 color
 * references across the primary, accent, content and background roles and the success, warning,
 * alert and connection states, and the same palette answers for light and dark mode.
 */
package com.zensavo.modchartev2.compose.implementation.colors

import com.zensavo.modchartev2.R
import com.zensavo.modchartev2.compose.model.ThemeColorPalette
import com.zensavo.modchartev2.compose.model.ThemeColors

/**
 * Being a Kotlin object, it initializes its palette once, on first use, and hands the same
 * instance to every caller.
 */
object ImusaThemeColors : ThemeColors {
    /**
     * Each named argument points to the gs_imusa_ color that matches the slot's group and shade.
     * The one exception is the reverse background slot, which points to the resource called
     * complementary.
     */
    override val lightColorPalette: ThemeColorPalette = ThemeColorPalette(
        primaryColorMainResId = R.color.gs_imusa_primary_color_main,
        accentColorMainResId = R.color.gs_imusa_accent_color_main,
        accentColorMediumResId = R.color.gs_imusa_accent_color_medium,
        accentColorLightResId = R.color.gs_imusa_accent_color_light,
        accentColorDarkResId = R.color.gs_imusa_accent_color_dark,
        accentColorReverseResId = R.color.gs_imusa_accent_color_reverse,
        contentColorMainResId = R.color.gs_imusa_content_color_main,
        contentColorMediumResId = R.color.gs_imusa_content_color_medium,
        contentColorLightResId = R.color.gs_imusa_content_color_light,
        contentColorDarkResId = R.color.gs_imusa_content_color_dark,
        contentColorReverseResId = R.color.gs_imusa_content_color_reverse,
        backgroundColorMainResId = R.color.gs_imusa_background_color_main,
        backgroundColorSecondaryResId = R.color.gs_imusa_background_color_secondary,
        backgroundColorReverseResId = R.color.gs_imusa_background_color_complementary,
        backgroundColorDarkResId = R.color.gs_imusa_background_color_dark,
        stateSuccessColorMainResId = R.color.gs_imusa_state_success_color_main,
        stateSuccessColorLightResId = R.color.gs_imusa_state_success_color_light,
        stateSuccessColorDarkResId = R.color.gs_imusa_state_success_color_dark,
        stateWarningColorMainResId = R.color.gs_imusa_state_warning_color_main,
        stateWarningColorLightResId = R.color.gs_imusa_state_warning_color_light,
        stateWarningColorDarkResId = R.color.gs_imusa_state_warning_color_dark,
        stateAlertColorMainResId = R.color.gs_imusa_state_alert_color_main,
        stateAlertColorLightResId = R.color.gs_imusa_state_alert_color_light,
        stateAlertColorDarkResId = R.color.gs_imusa_state_alert_color_dark,
        stateConnectionColorMainResId = R.color.gs_imusa_state_connection_color_main,
        stateConnectionColorLightResId = R.color.gs_imusa_state_connection_color_light,
        stateConnectionColorDarkResId = R.color.gs_imusa_state_connection_color_dark
    )

    /**
     * This shares the light palette by reference, so Imusa has no separate dark colors and editing
     * the palette above affects both modes. It must stay declared after lightColorPalette, since
     * initialization follows declaration order.
     */
    override val darkColorPalette: ThemeColorPalette = lightColorPalette
}
