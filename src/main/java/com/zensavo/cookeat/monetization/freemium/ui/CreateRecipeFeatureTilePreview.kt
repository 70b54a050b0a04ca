package com.zensavo.cookeat.monetization.freemium.ui

import androidx.compose.runtime.Composable

/**
 * The caller's premium flag is passed through unchanged to the tile.
 */
internal val createRecipeFeatureTilePreview: @Composable (isPremiumActive: Boolean) -> Unit = { isPremiumActive ->
  CreateRecipeFreemiumTile(
    isTablet = false,
    accessibilityString = "",
    onClickSubscribe = createRecipeFeatureTilePreviewOnClickSubscribe,
  )
}
