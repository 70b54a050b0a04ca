package com.zensavo.cookeat.myuniverse.block.recipes.mycreation.utils

import android.content.Context
import com.zensavo.cookeat.inspiration.block.utils.TileUtils

/**
 * Width of the waiting validation and to be corrected tiles of the my creations block.
 */
object MyCreationTileUtils {

    fun getTileWidth(context: Context, isTablet: Boolean, screenWidth: Int): Int =
        TileUtils.getInspirationTileWidth(context, isTablet, screenWidth)
}
