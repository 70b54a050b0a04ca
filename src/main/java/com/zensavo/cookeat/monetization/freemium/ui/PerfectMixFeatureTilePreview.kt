/*
 * Composable lambda that renders PerfectMixFreemiumTile without an isTablet argument; subscribe
 * clicks go to perfectMixFeatureTilePreviewOnClickSubscribe, an empty lambda.
 */
package com.zensavo.cookeat.monetization.freemium.ui

import androidx.compose.runtime.Composable

internal val perfectMixFeatureTilePreview: @Composable (isPremiumActive: Boolean) -> Unit = { isPremiumActive ->
  PerfectMixFreemiumTile(
    accessibilityString = "",
    onClickSubscribe = perfectMixFeatureTilePreviewOnClickSubscribe,
  )
}
