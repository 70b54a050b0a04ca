/*
 * Defines page-load analytics events for the nutritional information block. Each event passes
 * fixed section and element labels, plus a search query id and result position, to
 * CookeatPageLoad.
 */
package com.zensavo.cookeat.modrecipes.ui.nutritionalinformation.analytics

import com.zensavo.cookeat.modrecipes.ui.analytics.CookeatPageLoad

sealed class NutritionalInformationBlockAnalyticsPageLoad(
        sectionLabel: String,
        elementType: String,
        queryId: String,
        recipeSearchPosition: Int
) : CookeatPageLoad(
        sectionLabel,
        elementType,
        queryId = queryId,
        recipeSearchPosition = recipeSearchPosition
) {
    /**
     * The only event kind, labelled as the macro nutrients info sheet. It redeclares queryId and
     * recipeSearchPosition as data-class properties and also passes them up to the parent
     * constructor.
     */
    data class Sheet(override val queryId: String, override val recipeSearchPosition: Int)
        : NutritionalInformationBlockAnalyticsPageLoad(
            sectionLabel = "MACRO_NUTRIENTS_INFO",
            elementType = "Macro_Nutrients_Info",
            queryId = queryId,
            recipeSearchPosition = recipeSearchPosition)
}
