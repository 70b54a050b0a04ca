/*
 * Preview content that draws the incitement tile at full width with a no-op click handler and its
 * third argument set to true.
 */
package com.zensavo.cookeat.dislikedfood.ui.widget

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal val DislikedFoodIncitementTileCloseButtonPreviewContent: @Composable () -> Unit = {
    val it: Modifier = Modifier.fillMaxWidth()
    DislikedFoodIncitementTile(
        DislikedFoodIncitementTileCloseButtonPreviewOnClick,
        it,
        true,
    )
}
