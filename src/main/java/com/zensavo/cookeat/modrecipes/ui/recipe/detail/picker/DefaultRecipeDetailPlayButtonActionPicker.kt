package com.zensavo.cookeat.modrecipes.ui.recipe.detail.picker

import com.zensavo.cookeat.modrecipes.api.beans.ConnectionType

/**
 * Play on an IoT appliance first sends the recipe to it; otherwise (a Bluetooth appliance, whose
 * recipe holder sends each step as the recipe runs, or none) the recipe starts step by step in the
 * app. Stop always stops the recipe.
 */
class DefaultRecipeDetailPlayButtonActionPicker(
    private val connectionType: ConnectionType,
    private val onPlayButtonAction: (RecipeDetailPlayButtonActionPicker.PlayButtonAction) -> Unit,
    private val onStopButtonAction: (RecipeDetailPlayButtonActionPicker.StopButtonAction) -> Unit
) : RecipeDetailPlayButtonActionPicker {

    override fun onPlayButtonClicked(buttonLocation: ButtonLocation) {
        onPlayButtonAction(
            if (connectionType == ConnectionType.IOT) {
                RecipeDetailPlayButtonActionPicker.PlayButtonAction.PushRecipe(buttonLocation)
            } else {
                RecipeDetailPlayButtonActionPicker.PlayButtonAction.StartRecipe(buttonLocation)
            }
        )
    }

    override fun onStopButtonClicked(buttonLocation: ButtonLocation) {
        onStopButtonAction(RecipeDetailPlayButtonActionPicker.StopButtonAction.StopRecipe(buttonLocation))
    }
}
