/*
 * Preview content that draws the disliked-food tile at full width with a fixed sample label of
 * three comma-separated items and a no-op click handler.
 */
package com.zensavo.cookeat.dislikedfood.ui.widget

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal val DislikedFoodTileCookeatPreviewContent: @Composable () -> Unit = {
    val it: Modifier = Modifier.fillMaxWidth()
    DislikedFoodTile(
        "Viande, Poisson, Carotte",
        DislikedFoodTileCookeatPreviewOnClick,
        it,
    )
}
