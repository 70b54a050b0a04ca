package com.zensavo.cookeat.modrecipes.ui.recipe.detail.picker

import com.zensavo.cookeat.modrecipes.api.beans.ConnectionType

/**
 * Play on a connectible appliance (BLE or IoT) first sends the recipe to it; otherwise the recipe
 * starts step by step in the app. Stop always stops the recipe.
 */
class DefaultRecipeDetailPlayButtonActionPicker(
    private val connectionType: ConnectionType,
    private val onPlayButtonAction: (RecipeDetailPlayButtonActionPicker.PlayButtonAction) -> Unit,
    private val onStopButtonAction: (RecipeDetailPlayButtonActionPicker.StopButtonAction) -> Unit
) : RecipeDetailPlayButtonActionPicker {

    override fun onPlayButtonClicked(buttonLocation: ButtonLocation) {
        onPlayButtonAction(
            if (connectionType.isConnectible) {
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
