package com.zensavo.cookeat.modrecipes.ui.recipe.detail.analytics

import com.zensavo.modeventcollector.events.GSEventImpl

/**
 * Analytics event for customer pack entry points.
 *
 * Tracked when the customer accesses their pack from the recipe detail.
 *
 * To send it:
 *
 * `GoPackFromRecipeEvent goPackFromRecipeEvent =
 * new GoPackFromRecipeEvent();
 *
 * goPackFromRecipeEvent.addQueryIdParameter(queryId);
 *
 * goPackFromRecipeEvent.addRecipeSearchPositionParameter(position);
 *
 * eventCollector.collectEvent(goPackFromRecipeEvent);
 * `
 *
 */
internal class GoPackFromRecipeEvent : GSEventImpl("BUTTON_TOUCHED_INSIDE", "DATATRACKING_SEBANALYTICS") {

    /**
     * Every instance carries this fixed action value, so callers only add the query id and the
     * search position before collecting the event.
     */
    init {
        with(parameters) {
            put("action", "pack_consult_from_recipe_detail")
        }
    }

    /**
     * Add the query id parameter.
     *
     * @param queryId the query id.
     */
    fun addQueryIdParameter(queryId: String) {
        with(parameters) {
            // Stored under the key query_id.
            put("query_id", queryId)
        }
    }

    /**
     * Add the recipe position of the search parameter.
     *
     * @param position the position of the searched recipe that we have choose.
     */
    fun addRecipeSearchPositionParameter(position: Int) {
        with(parameters) {
            // The position is put as an Int, not converted to text.
            put("position", position)
        }
    }
}
