package com.zensavo.cookeat.modrecipes.ui.analytics.events

import com.zensavo.cookeat.modrecipes.ui.analytics.AnalyticsConstants.EVENT_DESTINATION_SEBANA
import com.zensavo.cookeat.modrecipes.ui.analytics.events.search.ELEMENT_SEARCH_QUERY_ID
import com.zensavo.modeventcollector.events.GSEventImpl

/**
 * A connected appliance changed its cooking state, during a recipe step or in manual mode.
 */
class RecipeBakingEvent : GSEventImpl("RECIPE_BAKING", EVENT_DESTINATION_SEBANA) {

    var elementId: String? by parameter("element_id")
    var stepOrder: String? by parameter("step_order")
    var bakingState: String? by parameter("baking_state")
    var searchQueryId: String? by parameter(ELEMENT_SEARCH_QUERY_ID)
    var recipeSearchPosition: Int? by parameter("position")

    /**
     * Manual mode has no recipe or step.
     */
    fun handleManualMode(bakingState: String) {
        elementId = MANUAL_MODE
        this.bakingState = bakingState
    }

    private companion object {
        const val MANUAL_MODE = "manual_mode"
    }
}
