package com.zensavo.cookeat.monetization.freemium.ui

import androidx.compose.runtime.Composable

/**
 * The caller's premium flag is passed through unchanged to the tile.
 */
internal val adaptationFeatureTilePreview: @Composable (isPremiumActive: Boolean) -> Unit = { isPremiumActive ->
  AdaptationFreemiumTile(
    isTablet = false,
    accessibilityString = "",
    onClickSubscribe = adaptationFeatureTilePreviewOnClickSubscribe,
  )
}
