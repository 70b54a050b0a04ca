package com.zensavo.cookeat.monetization.freemium.ui

import androidx.compose.runtime.Composable

/**
 * The caller's premium flag is passed through unchanged to the tile.
 */
internal val FeatureTileLambda6: @Composable (isPremiumActive: Boolean) -> Unit = { isPremiumActive ->
  ShoppingListFreemiumTile(
    isPremiumActive = isPremiumActive,
    stringXmlId = "",
    onFreemiumTileClick = FeatureTileLambda6Action,
  )
}
