/*
 * Gives composables one entry point to theme values. Each getter reads the current value of a
 * composition local or of GSComposeTheme, so the result depends on the providers that wrap the
 * calling composable.
 */
package com.zensavo.cookeat.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import com.zensavo.cookeat.brand.anim.illustration.ApplicationIllustration
import com.zensavo.cookeat.theme.compose.Dimensions
import com.zensavo.cookeat.theme.compose.additional.color.CookeatAdditionalColors
import com.zensavo.cookeat.theme.compose.shapes.CookeatShapes
import com.zensavo.modchartev2.compose.GSComposeTheme
import com.zensavo.modchartev2.compose.model.GSColors
import com.zensavo.modchartev2.compose.model.GSTypography

object AppTheme {
    val isADarkTheme: Boolean
        /**
         * ReadOnlyComposable marks a getter that only reads composition state. dimens, colors and
         * typography lack this marker.
         */
        @Composable @ReadOnlyComposable get() = LocalIsADarkTheme.current

    val dimens: Dimensions
        @Composable get() = LocalCookeatDimens.current

    val colors: GSColors
        /**
         * Colours and typography come from GSComposeTheme instead of a local defined alongside
         * these.
         */
        @Composable get() = GSComposeTheme.colors

    val typography: GSTypography
        @Composable get() = GSComposeTheme.typography

    val additionalColors: CookeatAdditionalColors
        @Composable @ReadOnlyComposable get() = LocalCookeatAdditionalColors.current

    val icons: ApplicationIllustration
        @Composable @ReadOnlyComposable get() = LocalCookeatIcons.current

    val shapes: CookeatShapes
        @Composable @ReadOnlyComposable get() = LocalCookeatShapes.current
}
