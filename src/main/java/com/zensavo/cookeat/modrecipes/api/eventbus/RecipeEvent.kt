package com.zensavo.cookeat.modrecipes.api.eventbus

/**
 * Used for Eventbus when the started recipe changes state: active, or cooking on the appliance.
 */
class RecipeEvent(val recipeState: RecipeState) {
    enum class RecipeState {
        ACTIVE,
        COOKING
    }
}
