package com.zensavo.cookeat.monetization.freemium.ui

import androidx.compose.runtime.Composable

/**
 * The caller's premium flag is passed through unchanged to the tile.
 */
internal val dislikedFoodFeatureTilePreview: @Composable (isPremiumActive: Boolean) -> Unit = { isPremiumActive ->
  DislikedFoodFreemiumTile(
    isTablet = false,
    accessibilityString = "",
    onClickSubscribe = dislikedFoodFeatureTilePreviewOnClickSubscribe,
  )
}
