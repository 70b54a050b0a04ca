/*
 * Wraps a click handler and a modifier in a composable lambda that renders the disliked-food
 * incitement tile with both.
 */
package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zensavo.cookeat.dislikedfood.ui.widget.DislikedFoodIncitementTile

internal class DislikedFoodLoginIncitementContent(
    val onClick: () -> Unit,
    val modifier: Modifier
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Remaining tile parameters keep their default values
        DislikedFoodIncitementTile(
            onClick,
            modifier
        )
    }
}
