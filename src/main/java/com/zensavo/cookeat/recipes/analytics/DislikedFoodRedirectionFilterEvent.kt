package com.zensavo.cookeat.recipes.analytics

import com.zensavo.modeventcollector.events.GSEventImpl

/**
 * The user tapped the disliked-food tile of the recipes grid.
 */
class DislikedFoodRedirectionFilterEvent : GSEventImpl("BUTTON_TOUCHED_INSIDE", "DATATRACKING_SEBANALYTICS") {
    init {
        parameters["action"] = "search_disliked_food_redirection"
    }
}
