package com.zensavo.cookeat.monetization.freemium.ui

import androidx.compose.runtime.Composable

/**
 * The caller's premium flag is passed through unchanged to the tile.
 */
internal val FeatureTileLambda2: @Composable (isPremiumActive: Boolean) -> Unit = { isPremiumActive ->
  AdaptationFreemiumTile(
    isPremiumActive = isPremiumActive,
    stringXmlId = "",
    onFreemiumTileClick = FeatureTileLambda2Action,
  )
}
