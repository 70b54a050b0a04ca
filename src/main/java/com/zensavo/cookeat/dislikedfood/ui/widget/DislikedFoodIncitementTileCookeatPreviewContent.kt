/*
 * Preview content that draws the incitement tile at full width. It passes only a no-op click
 * handler and a modifier, so the other parameters keep their defaults.
 */
package com.zensavo.cookeat.dislikedfood.ui.widget

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal val DislikedFoodIncitementTileCookeatPreviewContent: @Composable () -> Unit = {
    val it: Modifier = Modifier.fillMaxWidth()
    DislikedFoodIncitementTile(
        DislikedFoodIncitementTileCookeatPreviewOnClick,
        it,
    )
}
