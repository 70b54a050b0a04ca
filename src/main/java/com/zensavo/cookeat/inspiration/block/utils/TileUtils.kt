package com.zensavo.cookeat.inspiration.block.utils

import android.content.Context
import com.zensavo.cookeat.R

object TileUtils {

    /**
     * Width in pixels of a carousel tile so that [phoneVisibleTiles] tiles (or [tabletVisibleTiles]
     * on a tablet) fit in [screenWidth] with their spacing; the fraction shows that the carousel
     * scrolls. Fewer tiles than that ([numTiles]) share the whole width.
     */
    fun getInspirationTileWidth(
        context: Context,
        isTablet: Boolean,
        screenWidth: Int,
        phoneVisibleTiles: Float = 1.3f,
        tabletVisibleTiles: Float = 2.3f,
        numTiles: Int = Int.MAX_VALUE
    ): Int {
        val spacing = context.resources.getDimensionPixelSize(R.dimen.inspiration_block_spacing)
        val visibleTiles = minOf(if (isTablet) tabletVisibleTiles else phoneVisibleTiles, numTiles.coerceAtLeast(1).toFloat())
        return ((screenWidth - spacing * (visibleTiles + 1)) / visibleTiles).toInt()
    }
}
