/*
 * Defines what a branded theme provides: an identifier, a palette of color resource IDs and a
 * typography. Implementations supply themeColors, and the default lightColors and darkColors
 * getters turn the matching palette into resolved GSColors through toComposeColors. Because that
 * conversion calls colorResource, both getters are composable and can only be read during
 * composition. Each read builds a new GSColors from the current resources rather than returning a
 * stored value.
 */
package com.zensavo.modchartev2.compose.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource

/**
 * Compose Theme is a holder of GSColors and GSTypography.
 */
interface ComposeTheme {
    /**
     * Unique theme identifier
     */
    val id: ComposeBrandedThemeId

    /**
     * Color palette of the theme
     */
    val themeColors: ThemeColors

    /**
     * Colors from [lightColorPalette], with correct Color for each theme
     */
    val lightColors: GSColors
        @Composable get() = themeColors.lightColorPalette.toComposeColors()

    /**
     * Colors from [darkColorPalette], with correct Color for each theme
     */
    val darkColors: GSColors
        /**
         * Resolves the dark palette the same way as lightColors; picking between light and dark is
         * left to the caller.
         */
        @Composable get() = themeColors.darkColorPalette.toComposeColors()

    /**
     * Typography definition of this theme
     */
    val typography: GSTypography
}

/**
 * Reads every resource ID of the palette, so each ID must point to an existing color resource or
 * resolution fails at runtime.
 */
@Composable
internal fun ThemeColorPalette.toComposeColors(): GSColors {
    // Each ID is resolved against the current context's resources, so results follow resource
    // qualifiers such as night mode. backgroundComplementary is filled from
    // backgroundColorReverseResId, so the palette and GSColors names differ there. The success,
    // warning, alert and connection colors are grouped into the nested StateColors.
    return GSColors(
        primaryMain = colorResource(primaryColorMainResId),
        accentMain = colorResource(accentColorMainResId),
        accentMedium = colorResource(accentColorMediumResId),
        accentLight = colorResource(accentColorLightResId),
        accentDark = colorResource(accentColorDarkResId),
        accentReverse = colorResource(accentColorReverseResId),
        contentMain = colorResource(contentColorMainResId),
        contentMedium = colorResource(contentColorMediumResId),
        contentLight = colorResource(contentColorLightResId),
        contentDark = colorResource(contentColorDarkResId),
        contentReverse = colorResource(contentColorReverseResId),
        backgroundMain = colorResource(backgroundColorMainResId),
        backgroundSecondary = colorResource(backgroundColorSecondaryResId),
        backgroundComplementary = colorResource(backgroundColorReverseResId),
        backgroundDark = colorResource(backgroundColorDarkResId),
        state = GSColors.StateColors(
            successMain = colorResource(stateSuccessColorMainResId),
            successLight = colorResource(stateSuccessColorLightResId),
            successDark = colorResource(stateSuccessColorDarkResId),
            warningMain = colorResource(stateWarningColorMainResId),
            warningLight = colorResource(stateWarningColorLightResId),
            warningDark = colorResource(stateWarningColorDarkResId),
            alertMain = colorResource(stateAlertColorMainResId),
            alertLight = colorResource(stateAlertColorLightResId),
            alertDark = colorResource(stateAlertColorDarkResId),
            connectionMain = colorResource(stateConnectionColorMainResId),
            connectionLight = colorResource(stateConnectionColorLightResId),
            connectionDark = colorResource(stateConnectionColorDarkResId)
        )
    )
}
