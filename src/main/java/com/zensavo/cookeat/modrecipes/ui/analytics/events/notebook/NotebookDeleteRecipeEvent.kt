package com.zensavo.cookeat.modrecipes.ui.analytics.events.notebook

import com.zensavo.cookeat.modrecipes.ui.analytics.AnalyticsConstants.EVENT_DESTINATION_SEBANA
import com.zensavo.cookeat.modrecipes.ui.analytics.events.parameter
import com.zensavo.modeventcollector.events.GSEventImpl

/**
 * Recipes were deleted from a recipe book (recipeList is a JSON array of the recipe ids).
 */
class NotebookDeleteRecipeEvent : GSEventImpl("NOTEBOOK_RECIPE_DELETION", EVENT_DESTINATION_SEBANA) {
    var notebookId: String? by parameter("notebook_id")
    var recipeList: String? by parameter("recipe_list")
}
