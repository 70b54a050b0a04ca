package com.zensavo.cookeat.creations.list

import com.zensavo.cookeat.modrecipes.ui.recipes.RecipesContract

/**
 * Contract for the own-creations recipe list: the presenter handles the share-recipe action, and
 * the view can open a recipe-creation URL.
 */
interface MyCreationsRecipesListContract {
    interface Presenter : RecipesContract.Presenter {
        fun onShareRecipeClick()
    }

    interface View : RecipesContract.View<Presenter> {
        fun goToRecipeCreation(url: String)
    }
}
