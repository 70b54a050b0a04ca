package com.zensavo.cookeat.modrecipes.ui.analytics.events.tile

import com.zensavo.cookeat.modrecipes.ui.analytics.events.RecipesUiButtonTouchInsideEvent

/**
 * Tap on a tile of "my creations": create a new recipe or edit one.
 */
class MyCreationsTileTouchedEvent(action: MyCreationsTileActions) : RecipesUiButtonTouchInsideEvent(action.value) {

    enum class MyCreationsTileActions(val value: String) {
        TILE_CREATE_ACTION_VALUE("my_creations_create_recipe"),
        TILE_EDIT_ACTION_VALUE("my_creations_edit_recipe")
    }
}
