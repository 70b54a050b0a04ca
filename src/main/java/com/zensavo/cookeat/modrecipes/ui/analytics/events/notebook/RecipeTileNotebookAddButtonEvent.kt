package com.zensavo.cookeat.modrecipes.ui.analytics.events.notebook

import com.zensavo.cookeat.modrecipes.ui.analytics.events.RecipesUiButtonTouchInsideEvent
import com.zensavo.cookeat.modrecipes.ui.analytics.events.search.ELEMENT_SEARCH_QUERY_ID

/**
 * Tap on the "add to recipe book" button of a recipe tile. Search context is added while in search.
 */
class RecipeTileNotebookAddButtonEvent : RecipesUiButtonTouchInsideEvent("tile_add_to_recipe_book") {

    fun addQueryIdParameter(queryId: String) {
        parameters[ELEMENT_SEARCH_QUERY_ID] = queryId
    }

    fun addRecipeSearchPositionParameter(recipeSearchPosition: Int) {
        parameters["position"] = recipeSearchPosition
    }
}
