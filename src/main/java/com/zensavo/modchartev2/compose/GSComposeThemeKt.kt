/*
 * Chooses the dark or light palette of a ComposeTheme and publishes it to composition locals,
 * together with the theme's typography and a default content color. It then wraps the content in a
 * MaterialTheme, so Material3 components pick up a color scheme mapped from the same palette. The
 * GSComposeTheme object reads these locals back later.
 */
package com.zensavo.modchartev2.compose

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

import com.zensavo.modchartev2.compose.model.ComposeTheme
import com.zensavo.modchartev2.compose.model.GSColors
import com.zensavo.modchartev2.compose.model.GSTypography

/**
 * These locals have no default value, so reading them outside GSComposeTheme throws. Because they
 * are static, a new value recomposes the whole subtree below the provider.
 */
internal val LocalGSColors: ProvidableCompositionLocal<GSColors> =
    staticCompositionLocalOf { error("No GSColors provided") }
internal val LocalGSTypography: ProvidableCompositionLocal<GSTypography> =
    staticCompositionLocalOf { error("No GSTypography provided") }

@Composable
fun GSComposeTheme(
    theme: ComposeTheme,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    // By default the palette follows the system dark mode setting. For example, isDarkTheme = true
    // selects theme.darkColors.
    val composeTheme = when {
        isDarkTheme -> theme.darkColors
        else -> theme.lightColors
    }
    val typography = theme.typography
    // The locals are provided around MaterialTheme, so the content can read both the GS values and
    // the Material values.
    ProvideLocalComposition(composeTheme, typography) {
        MaterialTheme(
            colorScheme = composeTheme.toMaterialColorScheme(),
            typography = Typography(
                bodyLarge = typography.body,
                labelLarge = typography.body,
            ),
            content = content
        )
    }
}

@Composable
private fun ProvideLocalComposition(
    theme: GSColors,
    typography: GSTypography,
    content: @Composable () -> Unit
) {
    CompositionLocalProvider(
        LocalGSColors provides theme,
        LocalGSTypography provides typography,
        LocalContentColor provides theme.contentMain,
        content = content,
    )
}

/**
 * Fills every Material3 color role from the palette, and many roles share one color. For example,
 * outline, outlineVariant and scrim all use contentLight. The error roles come from the nested
 * state palette.
 */
private fun GSColors.toMaterialColorScheme() = ColorScheme(
    primary = primaryMain,
    onPrimary = contentReverse,
    primaryContainer = accentLight,
    onPrimaryContainer = primaryMain,
    inversePrimary = accentDark,
    secondary = accentMain,
    onSecondary = contentReverse,
    secondaryContainer = accentLight,
    onSecondaryContainer = accentMain,
    tertiary = accentLight,
    onTertiary = contentReverse,
    tertiaryContainer = accentLight,
    onTertiaryContainer = accentMain,
    background = backgroundComplementary,
    onBackground = contentMain,
    surface = backgroundMain,
    onSurface = contentMain,
    surfaceVariant = backgroundDark,
    onSurfaceVariant = contentMain,
    surfaceTint = backgroundSecondary,
    inverseSurface = contentMain,
    inverseOnSurface = backgroundMain,
    error = state.alertMain,
    onError = contentReverse,
    errorContainer = state.alertLight,
    onErrorContainer = state.alertDark,
    outline = contentLight,
    outlineVariant = contentLight,
    scrim = contentLight,
)
