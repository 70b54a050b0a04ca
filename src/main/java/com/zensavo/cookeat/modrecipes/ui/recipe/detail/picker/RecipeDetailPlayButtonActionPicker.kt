/*
 * Declares callbacks for play and stop presses, each tagged with the ButtonLocation it came from.
 * It also declares sealed action types that carry that location.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.detail.picker

interface RecipeDetailPlayButtonActionPicker {

    fun onPlayButtonClicked(buttonLocation: ButtonLocation)

    fun onStopButtonClicked(buttonLocation: ButtonLocation)

    /**
     * PushRecipe and StartRecipe are the only two play actions, so a when over them needs no else.
     */
    sealed class PlayButtonAction(val buttonLocation: ButtonLocation) {

        class PushRecipe(buttonLocation: ButtonLocation) : PlayButtonAction(buttonLocation)
        class StartRecipe(buttonLocation: ButtonLocation) : PlayButtonAction(buttonLocation)
    }

    sealed class StopButtonAction(val buttonLocation: ButtonLocation) {

        class StopRecipe(buttonLocation: ButtonLocation) : StopButtonAction(buttonLocation)
    }
}
