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
         * Resolved the same way as lightColors, but from the dark palette. Choosing between light
         * and dark is left to the caller.
         */
        @Composable get() = themeColors.darkColorPalette.toComposeColors()

    /**
     * Typography definition of this theme
     */
    val typography: GSTypography
}

/**
 * Every palette field is passed to colorResource, so each must hold a valid color resource id. An
 * unknown id fails with Resources.NotFoundException at composition time.
 */
@Composable
internal fun ThemeColorPalette.toComposeColors(): GSColors {
    return GSColors(
        primaryMain = colorResource(primaryMain),
        accentMain = colorResource(accentMain),
        accentMedium = colorResource(accentMedium),
        accentLight = colorResource(accentLight),
        accentDark = colorResource(accentDark),
        accentReverse = colorResource(accentReverse),
        contentMain = colorResource(contentMain),
        contentMedium = colorResource(contentMedium),
        contentLight = colorResource(contentLight),
        contentDark = colorResource(contentDark),
        contentReverse = colorResource(contentReverse),
        backgroundMain = colorResource(backgroundMain),
        backgroundSecondary = colorResource(backgroundSecondary),
        backgroundComplementary = colorResource(backgroundComplementary),
        backgroundDark = colorResource(backgroundDark),
        stateColors = GSColors.StateColors(
            stateSuccessMain = colorResource(stateSuccessMain),
            stateSuccessLight = colorResource(stateSuccessLight),
            stateSuccessDark = colorResource(stateSuccessDark),
            stateWarningMain = colorResource(stateWarningMain),
            stateWarningLight = colorResource(stateWarningLight),
            stateWarningDark = colorResource(stateWarningDark),
            stateAlertMain = colorResource(stateAlertMain),
            stateAlertLight = colorResource(stateAlertLight),
            stateAlertDark = colorResource(stateAlertDark),
            stateConnectionMain = colorResource(stateConnectionMain),
            stateConnectionLight = colorResource(stateConnectionLight),
            stateConnectionDark = colorResource(stateConnectionDark)
        )
    )
}
