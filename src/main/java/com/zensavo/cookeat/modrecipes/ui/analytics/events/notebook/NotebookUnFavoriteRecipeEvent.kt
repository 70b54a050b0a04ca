package com.zensavo.cookeat.modrecipes.ui.analytics.events.notebook

import com.zensavo.cookeat.modrecipes.ui.analytics.AnalyticsConstants.EVENT_DESTINATION_SEBANA
import com.zensavo.cookeat.modrecipes.ui.analytics.events.parameter
import com.zensavo.modeventcollector.events.GSEventImpl

/**
 * A recipe was removed from recipe books (notebookList is a JSON array of the book ids).
 */
class NotebookUnFavoriteRecipeEvent : GSEventImpl("RECIPE_UNFAVORITE", EVENT_DESTINATION_SEBANA) {
    var notebookList: String? by parameter("notebook_list")
    var recipeId: String? by parameter("element_id")
}
