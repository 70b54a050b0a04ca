package com.zensavo.cookeat.modrecipes.ui.analytics.events.tile

import com.zensavo.cookeat.modrecipes.ui.analytics.AnalyticsConstants.EVENT_DESTINATION_SEBANA
import com.zensavo.modeventcollector.events.GSEventImpl

/**
 * The "create my recipe" (UGC) tile was shown in a recipe list.
 */
class TileUgcRecipeDisplayEvent : GSEventImpl("TILE_DISPLAY", EVENT_DESTINATION_SEBANA) {
    init {
        parameters["element_type"] = "ugc_recipe_creation"
    }
}
