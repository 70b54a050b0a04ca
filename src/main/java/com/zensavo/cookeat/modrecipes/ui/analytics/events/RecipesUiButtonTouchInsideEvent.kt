/*
 * Builds a button-touch analytics event that always records the given action. It attaches the
 * search query id and position only when both are supplied, and the notebook and recipe-detail
 * events pass their enum values in as the action.
 */
package com.zensavo.cookeat.modrecipes.ui.analytics.events

import com.zensavo.cookeat.modrecipes.ui.analytics.AnalyticsConstants.INVALID_RECIPE_SEARCH_POSITION
import com.zensavo.cookeat.modrecipes.ui.analytics.events.search.ELEMENT_SEARCH_QUERY_ID
import com.zensavo.modeventcollector.events.GSEventImpl

/**
 * Generic event for a "button touch inside" in the recipes-ui module
 */
open class RecipesUiButtonTouchInsideEvent constructor(actionValue: String,
                                                       queryId: String = "",
                                                       recipeSearchPosition: Int = INVALID_RECIPE_SEARCH_POSITION) : GSEventImpl("BUTTON_TOUCHED_INSIDE", "DATATRACKING_SEBANALYTICS")
{
    init
    {
        parameters.put("action", actionValue)
        // An empty queryId or the INVALID_RECIPE_SEARCH_POSITION sentinel drops both values, so
        // queryId "q1" with the default position records only the action.
        if (queryId.isNotEmpty() && recipeSearchPosition != INVALID_RECIPE_SEARCH_POSITION)
        {
            parameters.put(ELEMENT_SEARCH_QUERY_ID, queryId)
            parameters.put("position", recipeSearchPosition)
        }
    }
}
