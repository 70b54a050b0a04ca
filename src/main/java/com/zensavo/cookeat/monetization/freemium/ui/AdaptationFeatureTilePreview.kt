/*
 * Composable lambda that renders AdaptationFreemiumTile with isTablet fixed to false, wiring
 * adaptationFeatureTilePreviewOnClickSubscribe as the subscribe click handler.
 */
package com.zensavo.cookeat.monetization.freemium.ui

import androidx.compose.runtime.Composable

internal val adaptationFeatureTilePreview: @Composable (isPremiumActive: Boolean) -> Unit = { isPremiumActive ->
  AdaptationFreemiumTile(
    isTablet = false,
    accessibilityString = "",
    onClickSubscribe = adaptationFeatureTilePreviewOnClickSubscribe,
  )
}
