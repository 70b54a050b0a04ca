package com.zensavo.cookeat.modrecipes.ui.widget.tile

/**
 * Told when the add button (notebook, meal plan, shopping list) of a recipe tile is tapped.
 */
interface RecipeTileAddClickListener {
    fun onRecipeTileAddClicked()
}
