/*
 * Each case fixes its event type and parameter map when it is built; toCustomEvent copies them
 * into a new collector event in the DATATRACKING_SEBANALYTICS category.
 */
package com.zensavo.cookeat.inspiration.block.pack.analytics

import com.zensavo.modeventcollector.events.GSEvent
import com.zensavo.modeventcollector.events.GSEventImpl

/**
 * Clicks of the home pack carousel.
 */
sealed class PackBlockCustomEvent(val type: String, val params: Map<String, Any>) {

    /**
     * Every carousel button shares one event type, so only the action parameter tells them apart.
     */
    sealed class ButtonTouchedInside(action: String) :
        PackBlockCustomEvent("BUTTON_TOUCHED_INSIDE", mapOf("action" to action)) {

        object SeeAllPackClick : ButtonTouchedInside("home_pack_see_all")
    }

    /**
     * [position] is the tile's position in the carousel.
     */
    class PackTileClick(packKey: String, position: Int) :
        PackBlockCustomEvent("HOME_PACK_TILE", mapOf("pack_id" to packKey, "position" to position.toString()))

    /**
     * Builds a new event object on each call.
     */
    fun toCustomEvent(): GSEvent =
        object : GSEventImpl(type, "DATATRACKING_SEBANALYTICS") {
            init {
                parameters.putAll(params)
            }
        }
}
