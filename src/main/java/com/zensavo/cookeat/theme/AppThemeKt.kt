/*
 * Provides the app's compose theme: composition locals for dark mode, dimensions, extra colors,
 * illustrations and shapes, then GSComposeTheme for the rest. Dimensions follow whether the
 * context is a tablet, and shapes and illustrations follow whether the theme is premium. The extra
 * colors come from resource ids given by AppThemeProvider. The two extra overloads only reorder or
 * rename arguments and call the main one.
 */
package com.zensavo.cookeat.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import com.zensavo.cookeat.brand.anim.illustration.ApplicationIllustration
import com.zensavo.cookeat.brand.anim.illustration.ApplicationNonPremiumIllustration
import com.zensavo.cookeat.brand.anim.illustration.ApplicationPremiumIllustration
import com.zensavo.cookeat.theme.compose.Dimensions
import com.zensavo.cookeat.theme.compose.additional.color.CookeatAdditionalColors
import com.zensavo.cookeat.theme.compose.phoneDimensions
import com.zensavo.cookeat.theme.compose.shapes.CookeatNonPremiumShapes
import com.zensavo.cookeat.theme.compose.shapes.CookeatPremiumShapes
import com.zensavo.cookeat.theme.compose.shapes.CookeatShapes
import com.zensavo.cookeat.theme.compose.tabletDimensions
import com.zensavo.modchartev2.compose.GSComposeTheme
import com.zensavo.modchartev2.compose.model.ComposeTheme
import com.zensavo.modcore.extension.isTablet

/**
 * The defaults here and below apply to composables that read these locals outside AppTheme, such
 * as a preview without it.
 */
val LocalIsADarkTheme = staticCompositionLocalOf { false }

val LocalCookeatDimens = staticCompositionLocalOf<Dimensions> { phoneDimensions }

/**
 * Default colors are Unspecified until AppTheme provides resolved ones.
 */
val LocalCookeatAdditionalColors = staticCompositionLocalOf { CookeatAdditionalColors(Color.Unspecified, Color.Unspecified) }

val LocalCookeatIcons = staticCompositionLocalOf<ApplicationIllustration> { ApplicationNonPremiumIllustration }

/**
 * Internal, so shapes are only read inside this module.
 */
internal val LocalCookeatShapes = staticCompositionLocalOf<CookeatShapes> { CookeatNonPremiumShapes }

/**
 * The app's compose theme: GSComposeTheme for colors and typography, plus the app's own dimensions,
 * additional colors, illustrations and shapes. Shapes and illustrations follow whether the given theme is premium;
 * the theme defaults to the current brand's.
 */
@Composable
fun AppTheme(
    theme: ComposeTheme = AppThemeProvider.currentTheme,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    val isPremium = theme.isPremium()
    // Only resource ids; colorResource turns them into colors at composition.
    val additionalColors = AppThemeProvider.additionalColors
    // Static locals: a changed value recomposes the whole content, which fits values that change
    // rarely, such as dark mode or theme.
    CompositionLocalProvider(
        LocalIsADarkTheme provides isDarkTheme,
        LocalCookeatDimens provides if (LocalContext.current.isTablet) tabletDimensions else phoneDimensions,
        LocalCookeatAdditionalColors provides CookeatAdditionalColors(
            colorResource(additionalColors.premiumComplementary1ResId),
            colorResource(additionalColors.premiumComplementary2ResId)
        ),
        LocalCookeatIcons provides if (isPremium) ApplicationPremiumIllustration else ApplicationNonPremiumIllustration,
        LocalCookeatShapes provides if (isPremium) CookeatPremiumShapes else CookeatNonPremiumShapes
    ) {
        // Inside the provider, so content reads the locals set above.
        GSComposeTheme(theme, isDarkTheme, content)
    }
}

/**
 * The same theme, dark or not whatever the system's setting.
 */
@Composable
fun AppTheme(isDarkTheme: Boolean, theme: ComposeTheme, content: @Composable () -> Unit) = AppTheme(theme, isDarkTheme, content)

/**
 * The same theme, given by the name the search filter previews use.
 */
@Composable
fun AppTheme(composeTheme: ComposeTheme, content: @Composable () -> Unit) = AppTheme(theme = composeTheme, content = content)
