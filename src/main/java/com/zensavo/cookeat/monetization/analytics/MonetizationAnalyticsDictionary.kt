/*
 * Defines monetization page-load analytics events as a sealed hierarchy over CookeatPageLoad. Each
 * screen subtype fixes its section and element type strings and forwards the rest to the parent
 * constructor.
 */
package com.zensavo.cookeat.monetization.analytics

import com.zensavo.cookeat.modrecipes.ui.analytics.CookeatPageLoad

object MonetizationAnalyticsDictionary {

    sealed class PageLoad(
        sectionLabel: String,
        elementType: String,
        elementId: String = "",
        elementLabel: String = "",
        queryId: String = "",
        recipeSearchPosition: Int = -1
    ) :
        CookeatPageLoad(
            sectionLabel,
            elementType,
            elementId,
            elementLabel,
            queryId,
            recipeSearchPosition
        ) {

        /**
         * Paywall fixes section "MONETIZATION" and element type "Monetization_Paywall". Element id
         * and label keep the parent's empty defaults, and queryId and recipeSearchPosition are
         * overridden properties that are also passed upward.
         */
        data class Paywall(
            override val queryId: String = "",
            override val recipeSearchPosition: Int = -1
        ) : PageLoad(
            "MONETIZATION",
            "Monetization_Paywall",
            queryId = queryId,
            recipeSearchPosition = recipeSearchPosition
        )
    }
}
