/*
 * Illustration block for the incitement tile, drawn inside a Row as a 60 dp image taken from the
 * theme's disliked-food illustration resource.
 */
package com.zensavo.cookeat.dislikedfood.ui.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.zensavo.cookeat.theme.AppTheme

internal val DislikedFoodIncitementTileIllustration: @Composable RowScope.() -> Unit = {
    val it: Modifier = Modifier.size(60.dp)
    Image(
        painter = painterResource(AppTheme.icons.dislikedFoodIllustration.dislikedFoodResId),
        contentDescription = null,
        modifier = it
    )
}
