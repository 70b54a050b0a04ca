package com.zensavo.cookeat.modrecipes.ui.recipe.detail.block

import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe

/**
 * Should be implemented by all the blocks which need to react to some recipe detail events (
 * such as recipe loaded, recipe state change).
 *
 */
interface RecipeDetailBlock {

    /**
     * Used by the default detail fragment to know in which order the different block should be
     * display in the detail view.
     *
     *
     */
    enum class TYPE {
        /**
         * Per the contract above, entry order sets the order of blocks in the detail view, so
         * reordering entries moves blocks on screen.
         */
        TITLE,
        PACK_YIELD,
        DURATIONS,
        FOOD_COOKING_FACETS,
        INGREDIENTS,
        KITCHENWARE,
        CUSTOM,
        CREATOR,
        DIFFICULTY,
        ORIGINAL_RECIPE,
        NUTRITIONAL_INFORMATION
    }

    /**
     * Each block must have its own type. It will be used to set the block display position.
     * @return the block type.
     *
     */
    fun getType(): TYPE

    /**
     * The recipe details have been loaded.
     * @param recipe The recipe bean.
     *
     */
    fun onRecipeLoaded(recipe: RecipesRecipe)

    /**
     * A block has been updated and its recipe state should be updated.
     * @param recipeStarted if the recipe is started.
     *
     */
    fun onRecipeStateChanged(recipeStarted: Boolean)
}
