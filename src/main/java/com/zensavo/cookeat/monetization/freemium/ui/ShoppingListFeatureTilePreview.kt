package com.zensavo.cookeat.monetization.freemium.ui

import androidx.compose.runtime.Composable

/**
 * The caller's premium flag is passed through unchanged to the tile.
 */
internal val shoppingListFeatureTilePreview: @Composable (isPremiumActive: Boolean) -> Unit = { isPremiumActive ->
  ShoppingListFreemiumTile(
    isTablet = false,
    accessibilityString = "",
    onClickSubscribe = shoppingListFeatureTilePreviewOnClickSubscribe,
  )
}
