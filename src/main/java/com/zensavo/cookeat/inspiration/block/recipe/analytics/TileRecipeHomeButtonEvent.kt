package com.zensavo.cookeat.inspiration.block.recipe.analytics

import com.zensavo.modeventcollector.events.GSEventImpl

/**
 * A recipe tile of a home carousel was opened: its one-based position, and whether it is a user's
 * recipe.
 */
class TileRecipeHomeButtonEvent(position: Int, isUgcRecipe: Boolean) :
    GSEventImpl("BUTTON_TOUCHED_INSIDE", "DATATRACKING_SEBANALYTICS") {
    init {
        parameters["action"] = if (isUgcRecipe) "home_tile_ugc_recipe" else "home_tile_recipe"
        parameters["position"] = position.toString()
    }
}
