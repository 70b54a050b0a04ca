package com.zensavo.cookeat.myuniverse.block.recipes.mycreation.published

import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe

/**
 * Items of the published recipes list; each subclass fixes its adapter view type.
 */
sealed class PublishedRecipesData(val type: PublishedRecipesAdapter.Type) {

    class Recipe(val data: RecipesRecipe) : PublishedRecipesData(PublishedRecipesAdapter.Type.RECIPE)

    object SeeAll : PublishedRecipesData(PublishedRecipesAdapter.Type.SEE_ALL)
}
