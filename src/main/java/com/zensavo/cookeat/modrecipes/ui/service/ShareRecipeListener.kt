package com.zensavo.cookeat.modrecipes.ui.service

import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe

/**
 * Gives the link sent when the user shares a recipe.
 */
interface ShareRecipeListener {

    /**
     * Told when the user taps a share button, before the link is requested. Nothing by default.
     */
    fun onShareRecipeClick() {}

    fun onRecipeShareLinkRequested(recipe: RecipesRecipe, callback: OnShareRecipeCallback)

    interface OnShareRecipeCallback {
        fun onShareUriReady(shareUri: String?)

        fun onShareUriError()
    }
}
