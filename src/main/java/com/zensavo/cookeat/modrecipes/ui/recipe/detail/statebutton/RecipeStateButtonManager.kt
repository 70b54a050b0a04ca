/*
 * Contract for one recipe-state button: it receives the computed RecipeState with a visibility
 * flag, and swaps resources between started and stopped recipes.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.detail.statebutton

interface RecipeStateButtonManager {
    fun updateVisibility(recipeState: RecipeState, allowRecipeStateControl: Boolean)
    fun updateResources(isRecipeStarted: Boolean)

    enum class RecipeState {
        MANUAL_COOKING,
        NO_STEP,
        ANOTHER_RECIPE_STARTED,
        CURRENT_RECIPE_STARTED,
        OTHER
    }
}
