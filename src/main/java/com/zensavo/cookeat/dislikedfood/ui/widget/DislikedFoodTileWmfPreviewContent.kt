/*
 * Preview content that draws the disliked-food tile at full width with the same fixed sample label
 * and a no-op click handler.
 */
package com.zensavo.cookeat.dislikedfood.ui.widget

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal val DislikedFoodTileWmfPreviewContent: @Composable () -> Unit = {
    val it: Modifier = Modifier.fillMaxWidth()
    DislikedFoodTile(
        "Viande, Poisson, Carotte",
        DislikedFoodTileWmfPreviewOnClick,
        it,
    )
}
