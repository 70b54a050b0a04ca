/*
 * Fixed tag strings grouped by UI element, so that views and UI tests refer to the same
 * identifiers.
 */
package com.zensavo.cookeat.utils

object TestTagConstants {

    object SearchV2 {
        const val SEARCH_BAR_TEXT_VIEW = "SEARCH_BAR_TEXT_VIEW"
    }
    object DislikedFoodTile {
        const val TILE_VIEW = "CommonDislikedFoodTile"
        const val TILE_TITLE = "CommonDislikedFoodTileTitle"
        const val TITLE = "CommonDislikedFoodTitle"
        const val TILE_SUB_TITLE = "CommonDislikedFoodTileSubtitle"
        const val TILE_INCITEMENT_VIEW = "CommonDislikedFoodIncitementTile"
    }
}
