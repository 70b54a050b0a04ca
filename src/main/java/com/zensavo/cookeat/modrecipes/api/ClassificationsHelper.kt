package com.zensavo.cookeat.modrecipes.api

import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe

/**
 * Reads the classifications of a recipe.
 */
object ClassificationsHelper {

    /**
     * True when the recipe is classified IS_FOOD_COOKING under the FOOD_COOKING type.
     */
    @JvmStatic
    fun isFoodCookingRecipe(recipe: RecipesRecipe?): Boolean =
        hasClassification(recipe, RecipesConstants.Classification.Type.FOOD_COOKING, RecipesConstants.Classification.Value.IS_FOOD_COOKING)

    /**
     * True when the recipe has the GOURMET classification, whatever its type.
     */
    @JvmStatic
    fun isGourmetRecipe(recipe: RecipesRecipe?): Boolean =
        hasClassification(recipe, null, RecipesConstants.Classification.Value.GOURMET)

    private fun hasClassification(recipe: RecipesRecipe?, type: String?, key: String): Boolean =
        recipe?.classifications?.any {
            key.equals(it.key, true) && (type == null || type.equals(it.type, true))
        } ?: false
}
