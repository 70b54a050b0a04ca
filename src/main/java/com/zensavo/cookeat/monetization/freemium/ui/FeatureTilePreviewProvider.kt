/*
 * Supplies Compose previews with six freemium tile variants, each drawn with or without a
 * half-transparent lock overlay, and pairs that same list with each of two themes. The provider
 * yields one FeatureTilePreviewData per theme, so a preview renders every tile in both themes.
 * Each tile lambda takes the overlay flag, so the same tile can be shown locked or unlocked.
 * LockOverlay has a BoxScope receiver and is called after each tile's own content, so it sits on
 * top of that content.
 */
package com.zensavo.cookeat.monetization.freemium.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.unit.dp
import com.zensavo.cookeat.R
import com.zensavo.cookeat.theme.AppTheme
import com.zensavo.modchartev2.compose.implementation.AllCladComposeTheme
import com.zensavo.modchartev2.compose.implementation.WmfComposeTheme
import kotlin.sequences.Sequence

internal class FeatureTilePreviewProvider : PreviewParameterProvider<FeatureTilePreviewData> {
    /**
     * Built once and shared by both theme entries below, so a tile added here shows up under every
     * theme.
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
     * Two entries, so a preview using this provider runs twice: once per theme, each time with the
     * full tile list.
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

/**
 * Covers the tile it is drawn in with the premium colour and a lock in its centre, when [visible].
 */
@Composable
private fun BoxScope.LockOverlay(visible: Boolean) {
    // When false, nothing is emitted, so the tile looks exactly as it would without the overlay.
    if (visible) {
        // matchParentSize takes the parent's size without changing it, so the overlay covers the
        // tile however big it is; the 0.5 alpha keeps the tile's content half visible underneath.
        Box(
            modifier = Modifier
                .matchParentSize()
                .background(AppTheme.additionalColors.premiumComplementary1.copy(alpha = 0.5f))
        ) {
            // A null contentDescription leaves the lock out of accessibility announcements.
            Image(
                painter = painterResource(R.drawable.ic_lock),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center).size(24.dp)
            )
        }
    }
}

/**
 * An empty freemium tile with the lock overlay alone.
 */
@Composable
private fun FeatureTileLockOnly(lockOverlayVisible: Boolean) =
    FreemiumTile(onClick = {}, accessibilityString = "", modifier = Modifier.size(160.dp, 120.dp)) {
        // The tile's content block has a BoxScope receiver, which LockOverlay needs for
        // matchParentSize and align.
        LockOverlay(lockOverlayVisible)
    }

/**
 * The premium (gradient) tile with the lock overlay alone.
 */
@Composable
private fun PremiumFeatureTileLockOnly(lockOverlayVisible: Boolean) =
    FreemiumTileWithGradient(onClick = {}, accessibilityString = "", modifier = Modifier.size(160.dp, 120.dp)) {
        LockOverlay(lockOverlayVisible)
    }

/**
 * A free scan's tile: its title, and under it the scans used out of the free ones when a [counter] is given.
 */
@Composable
private fun FeatureTileFreeScan(lockOverlayVisible: Boolean, counter: String?) =
    FreemiumTile(onClick = {}, accessibilityString = "", modifier = Modifier.size(160.dp, 120.dp)) {
        Text(text = "Free scan", style = AppTheme.typography.headline, modifier = Modifier.padding(16.dp))
        counter?.let {
            // Pinned to the bottom-left corner, below the title; with counter = "1/3" this shows
            // 1/3 there, and with null the tile holds the title alone.
            Text(text = it, style = AppTheme.typography.footnote, modifier = Modifier.align(Alignment.BottomStart).padding(16.dp))
        }
        // Called last so the overlay is drawn over the title and counter, not under them.
        LockOverlay(lockOverlayVisible)
    }

@Composable
private fun FeatureTileFreeScanWithoutCounter(lockOverlayVisible: Boolean) = FeatureTileFreeScan(lockOverlayVisible, counter = null)

@Composable
private fun FeatureTileFreeScanWithCounter(lockOverlayVisible: Boolean) = FeatureTileFreeScan(lockOverlayVisible, counter = "1/3")

/**
 * A feature tile kept for premium members, phone size, under the lock overlay.
 */
@Composable
private fun FeatureLockedTileRegular(lockOverlayVisible: Boolean) = Box {
    // This Box takes the tile's size, and the overlay after it fills that same size, so the lock
    // covers the whole tile.
    DislikedFoodFreemiumTile(isTablet = false, accessibilityString = "", onClickSubscribe = {})
    LockOverlay(lockOverlayVisible)
}

/**
 * The same tile, tablet size, under the lock overlay.
 */
@Composable
private fun FeatureLockedTile(lockOverlayVisible: Boolean) = Box {
    // Same layering as the phone variant; only isTablet differs.
    DislikedFoodFreemiumTile(isTablet = true, accessibilityString = "", onClickSubscribe = {})
    LockOverlay(lockOverlayVisible)
}
