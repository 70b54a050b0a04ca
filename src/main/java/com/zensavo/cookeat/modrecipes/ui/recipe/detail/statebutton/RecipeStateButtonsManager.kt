/*
 * Sends one UpdateStateSettings to every registered button manager. For each one it derives a
 * single RecipeState by priority and a visibility flag, then pushes resources before visibility.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.detail.statebutton

class RecipeStateButtonsManager(private val buttonManagers: List<RecipeStateButtonManager>) {

    fun updateState(settings: UpdateStateSettings) {
        buttonManagers.forEach { buttonManager ->
            updateState(
                settings = settings,
                buttonManager = buttonManager
            )
        }
    }

    private fun updateState(
        settings: UpdateStateSettings,
        buttonManager: RecipeStateButtonManager
    ) {

        // The first match wins, so manual cooking outranks a missing step, which outranks this
        // recipe being started; for example, a started recipe with no steps yields NO_STEP.
        val recipeState = when {
            settings.isManualCookingRunning -> RecipeStateButtonManager.RecipeState.MANUAL_COOKING
            !settings.isThereAtLeastOneStep -> RecipeStateButtonManager.RecipeState.NO_STEP
            settings.isRecipeStarted -> RecipeStateButtonManager.RecipeState.CURRENT_RECIPE_STARTED
            settings.isThereAnotherRecipeStarted -> RecipeStateButtonManager.RecipeState.ANOTHER_RECIPE_STARTED
            else -> RecipeStateButtonManager.RecipeState.OTHER
        }

        buttonManager.updateResources(settings.isRecipeStarted)
        // The flag reduces to !isRecipeStarted || allowRecipeStateControl: a stopped recipe always
        // shows its controls, and a started one shows them only when control is allowed.
        buttonManager.updateVisibility(
            recipeState,
            !settings.isRecipeStarted || (settings.allowRecipeStateControl && settings.isRecipeStarted)
        )
    }

    data class UpdateStateSettings(
        val isRecipeStarted: Boolean,
        val isManualCookingRunning: Boolean,
        val isThereAnotherRecipeStarted: Boolean,
        val isThereAtLeastOneStep: Boolean,
        val allowRecipeStateControl: Boolean
    )
}
