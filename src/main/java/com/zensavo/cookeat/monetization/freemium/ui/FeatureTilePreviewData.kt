/*
 * Holds one theme and a list of tile composables, each taking whether to show the lock overlay.
 */
package com.zensavo.cookeat.monetization.freemium.ui

import androidx.compose.runtime.Composable
import com.zensavo.modchartev2.compose.model.ComposeTheme

internal data class FeatureTilePreviewData(
    val composeTheme: ComposeTheme,
    val featureTiles: List<@Composable (lockOverlayVisible: Boolean) -> Unit>,
)
