package com.zensavo.cookeat.modrecipes.ui.analytics.events.notebook

import com.zensavo.cookeat.modrecipes.ui.analytics.AnalyticsConstants.EVENT_DESTINATION_SEBANA
import com.zensavo.cookeat.modrecipes.ui.analytics.events.parameter
import com.zensavo.cookeat.modrecipes.ui.analytics.events.search.ELEMENT_SEARCH_QUERY_ID
import com.zensavo.modeventcollector.events.GSEventImpl

/**
 * A recipe was added to recipe books (notebookList is a JSON array of the book ids).
 */
class NotebookFavoriteRecipeEvent : GSEventImpl("RECIPE_FAVORITE", EVENT_DESTINATION_SEBANA) {
    var notebookList: String? by parameter("notebook_list")
    var recipeId: String? by parameter("element_id")
    var searchQueryId: String? by parameter(ELEMENT_SEARCH_QUERY_ID)
    var recipeSearchPosition: Int? by parameter("position")
}
