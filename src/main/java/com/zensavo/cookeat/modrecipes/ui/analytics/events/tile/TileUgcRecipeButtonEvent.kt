package com.zensavo.cookeat.modrecipes.ui.analytics.events.tile

import com.zensavo.cookeat.modrecipes.ui.analytics.events.RecipesUiButtonTouchInsideEvent
import com.zensavo.cookeat.modrecipes.ui.analytics.events.search.ELEMENT_SEARCH_QUERY_ID

/**
 * Tap on the "create my recipe" (UGC) tile of a recipe list, with the current search query id.
 */
class TileUgcRecipeButtonEvent(actionsListId: String) : RecipesUiButtonTouchInsideEvent("tile_ugc_recipe_creation") {
    init {
        if (actionsListId.isNotEmpty()) {
            parameters[ELEMENT_SEARCH_QUERY_ID] = actionsListId
        }
    }
}
