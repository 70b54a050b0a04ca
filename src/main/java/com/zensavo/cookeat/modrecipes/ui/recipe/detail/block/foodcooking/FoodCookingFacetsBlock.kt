/*
 * Fills the food cooking block. It hides the block unless ClassificationsHelper marks the recipe
 * as food cooking. Otherwise it reads classification keys by type, builds a yield text and passes
 * everything to the view in one setFacets call.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.foodcooking

import android.view.View
import com.zensavo.cookeat.modrecipes.api.ClassificationsHelper
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.RecipeDetailBlock

/**
 * Only for food cooking recipes: the cooking mode, the description and the facets (freshness,
 * cutting, yield, cooking) the recipe is classified under.
 */
class FoodCookingFacetsBlock(private val view: FoodCookingFacetsContract.View) : FoodCookingFacetsContract.Presenter {

    override fun getType(): RecipeDetailBlock.TYPE = RecipeDetailBlock.TYPE.FOOD_COOKING_FACETS

    override fun onRecipeLoaded(recipe: RecipesRecipe) {
        if (!ClassificationsHelper.isFoodCookingRecipe(recipe)) {
            view.updateVisibility(View.GONE)
            return
        }
        view.updateVisibility(View.VISIBLE)
        // The cooking mode key is used twice: once as the mode and once as the cooking facet.
        val cookingMode = recipe.classificationKey(COOKING_MODE)
        view.setCookingMode(cookingMode)
        view.setCookingDescription(recipe.summary)
        // Yield text uses quantityDisplay when present. Otherwise it joins the quantity text and
        // the unit with a space, leaving out a null unit. A recipe with no yield gives null.
        val yield = recipe.yield?.let { yield ->
            yield.quantityDisplay ?: listOfNotNull(yield.quantity.toString(), yield.unitToDisplay).joinToString(" ")
        }
        view.setFacets(
            freshness = recipe.classificationKey(FOOD_FRESHNESS),
            cutting = recipe.classificationKey(FOOD_CUTTING),
            yield = yield,
            cooking = cookingMode
        )
    }

    override fun onRecipeStateChanged(recipeStarted: Boolean) {}

    /**
     * Returns the key of the first classification with the given type. Null entries are skipped by
     * the safe call. The result is null when the list is null, nothing matches, or the match has
     * no key.
     */
    private fun RecipesRecipe.classificationKey(type: String): String? =
        classifications?.firstOrNull { it?.type == type }?.key

    /**
     * Classification type names matched by classificationKey.
     */
    private companion object {
        const val FOOD_FRESHNESS = "FOOD_FRESHNESS"
        const val FOOD_CUTTING = "FOOD_CUTTING"
        const val COOKING_MODE = "COOKING_MODE"
    }
}
