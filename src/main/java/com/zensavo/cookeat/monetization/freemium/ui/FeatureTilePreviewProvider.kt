package com.zensavo.cookeat.monetization.freemium.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.zensavo.modchartev2.compose.implementation.AllCladComposeTheme
import com.zensavo.modchartev2.compose.implementation.WmfComposeTheme
import kotlin.sequences.Sequence

internal class FeatureTilePreviewProvider : PreviewParameterProvider<FeatureTilePreviewData> {
    /**
     * Shared by both theme entries below, so a tile added here is previewed under every theme.
     */
    val listOfComposable: List<@Composable (Boolean) -> Unit> = listOf(
        FeatureTileLambda1,
        FeatureTileLambda2,
        FeatureTileLambda3,
        FeatureTileLambda4,
        FeatureTileLambda5,
        FeatureTileLambda6,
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
