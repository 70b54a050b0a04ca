package com.zensavo.cookeat.inspiration.block.recipe.analytics

import com.zensavo.modeventcollector.events.GSEventImpl

/**
 * The recipe creation tile of the home screen was touched.
 */
class TileUgcHomeButtonEvent : GSEventImpl("BUTTON_TOUCHED_INSIDE", "DATATRACKING_SEBANALYTICS") {
    init {
        parameters["action"] = "home_tile_create_recipe"
    }
}
