/*
 * Defines the page-load analytics events for the disliked-food screens. Each event is a singleton
 * object that passes the shared "NON CONSUMED" section label and its own element type up to
 * GSPageLoadEvent, so every report of one screen uses the same instance and values.
 */
package com.zensavo.cookeat.dislikedfood.ui.analytics

import com.zensavo.modeventcollector.events.GSPageLoadEvent

sealed class DislikedFoodAnalyticsPageLoad(
    sectionLabel: String,
    elementType: String
) : GSPageLoadEvent(
    sectionLabel,
    elementType
) {
    object MarketingFoodSelection : DislikedFoodAnalyticsPageLoad(
        sectionLabel = "NON CONSUMED",
        elementType = "non_consumed_ingredients_list"
    )

    object Information : DislikedFoodAnalyticsPageLoad(
        sectionLabel = "NON CONSUMED",
        elementType = "non_consumed_ingredients_toggle_info"
    )

    object Declaration : DislikedFoodAnalyticsPageLoad(
        sectionLabel = "NON CONSUMED",
        elementType = "declare_non_consumed_ingredients"
    )
}
