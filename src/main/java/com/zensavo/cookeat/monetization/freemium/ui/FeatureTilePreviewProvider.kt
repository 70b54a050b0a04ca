package com.zensavo.cookeat.monetization.freemium.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.zensavo.modchartev2.compose.implementation.AllCladComposeTheme
import com.zensavo.modchartev2.compose.implementation.WmfComposeTheme
import kotlin.sequences.Sequence

internal class FeatureTilePreviewProvider : PreviewParameterProvider<FeatureTilePreviewData> {
    /**
     * Shared by both theme entries below, so a tile added here is previewed under every theme.
     * Each lambda passes the lock overlay flag straight through.
     */
    val listOfComposable: List<@Composable (Boolean) -> Unit> = listOf(
        { lockOverlayVisible -> FeatureTileLockOnly(lockOverlayVisible) },
        { lockOverlayVisible -> PremiumFeatureTileLockOnly(lockOverlayVisible) },
        { lockOverlayVisible -> FeatureTileFreeScanWithoutCounter(lockOverlayVisible) },
        { lockOverlayVisible -> FeatureTileFreeScanWithCounter(lockOverlayVisible) },
        { lockOverlayVisible -> FeatureLockedTileRegular(lockOverlayVisible) },
        { lockOverlayVisible -> FeatureLockedTile(lockOverlayVisible) },
    )

    /**
     * Two entries, so each preview using this provider renders twice: once per theme.
     */
    override val values: Sequence<FeatureTilePreviewData> = sequenceOf(
        FeatureTilePreviewData(
            composeTheme = AllCladComposeTheme,
            featureTiles = listOfComposable,
        ),
        FeatureTilePreviewData(
            composeTheme = WmfComposeTheme,
            featureTiles = listOfComposable,
        )
    )
}
