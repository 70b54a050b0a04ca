/*
 * Defines a page-load event that can also carry a search query id and the recipe's position in the
 * search results, on top of the base page-load fields.
 */
package com.zensavo.cookeat.modrecipes.ui.analytics

import com.zensavo.cookeat.modrecipes.ui.analytics.AnalyticsConstants.INVALID_RECIPE_SEARCH_POSITION
import com.zensavo.modeventcollector.events.GSPageLoadEvent

/**
 * Both search fields default to their unset values, an empty string and
 * INVALID_RECIPE_SEARCH_POSITION, so a page load outside search passes only the section, the type
 * and optional element fields.
 */
open class CookeatPageLoad(
    sectionLabel: String,
    elementType: String,
    elementId: String = "",
    elementLabel: String = "",
    open val queryId: String = "",
    open val recipeSearchPosition: Int = INVALID_RECIPE_SEARCH_POSITION
): GSPageLoadEvent(sectionLabel, elementType, elementId, elementLabel) {
    override fun toString(): String {
        // The query id and position are printed only when both are set; if either is unset, the
        // string lists just the base fields. Both properties are open, so a subclass override
        // decides what is printed.
        return if (queryId.isNotEmpty() && recipeSearchPosition != INVALID_RECIPE_SEARCH_POSITION) {
            "GSPageLoadEvent{" + "sectionLabel='" + sectionLabel + '\'' +
                    ", " + "elementType='" + elementType + '\'' +
                    ", " + "elementId='" + elementId + '\'' +
                    ", " + "elementLabel='" + elementLabel + '\'' +
                    ", " + "queryId='" + queryId + '\'' +
                    ", " + "recipeSearchPosition='" + recipeSearchPosition + '\'' +
                    '}'
        } else {
            "GSPageLoadEvent{" + "sectionLabel='" + sectionLabel + '\'' +
                    ", " + "elementType='" + elementType + '\'' +
                    ", " + "elementId='" + elementId + '\'' +
                    ", " + "elementLabel='" + elementLabel + '\'' +
                    '}'
        }
    }
}
