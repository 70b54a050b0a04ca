package com.zensavo.cookeat.modrecipes.ui.widget.tile

/**
 * Told when the bookmark (add to recipe book) button of a recipe tile is tapped.
 */
interface RecipeTileBookmarkClickListener {
    fun onRecipeTileBookmarkClicked()
}
