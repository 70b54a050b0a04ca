/*
 * Builds Material 3 card color sets from the theme's main background and content colors; both
 * functions are @Composable and must be called from composition.
 */
package com.zensavo.modchartev2.compose.uikit.card

import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable

import com.zensavo.modchartev2.compose.GSComposeTheme

object GSCardDefaults {
    @Composable
    internal fun cardColors(): CardColors =
        CardDefaults.cardColors(
            containerColor = GSComposeTheme.colors.backgroundMain,
            contentColor = GSComposeTheme.colors.contentMain
        )

    /**
     * Same color pair as cardColors, but applied to the outlined card defaults, so every other
     * outlined color keeps its Material default.
     */
    @Composable
    internal fun outlinedColors(): CardColors =
        CardDefaults.outlinedCardColors(
            containerColor = GSComposeTheme.colors.backgroundMain,
            contentColor = GSComposeTheme.colors.contentMain
        )
}
