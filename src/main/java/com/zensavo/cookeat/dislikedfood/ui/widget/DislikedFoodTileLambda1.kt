package com.zensavo.cookeat.dislikedfood.ui.widget

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Full-width tile with a sample text of three comma-separated items.
 */
internal val DislikedFoodTileLambda1: @Composable () -> Unit = {
    val it: Modifier = Modifier.fillMaxWidth()
    DislikedFoodTile(
        "Viande, Poisson, Carotte",
        DislikedFoodTileLambda1Action,
        it,
    )
}
