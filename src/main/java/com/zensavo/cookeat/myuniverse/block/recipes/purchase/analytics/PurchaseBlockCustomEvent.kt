/*
 * Analytics events of the purchases block. Each event has the type BUTTON_TOUCHED_INSIDE and a
 * single action parameter, and toCustomEvent copies the type and params into a new GSEventImpl.
 */
package com.zensavo.cookeat.myuniverse.block.recipes.purchase.analytics

import com.zensavo.modeventcollector.events.GSEvent
import com.zensavo.modeventcollector.events.GSEventImpl

/**
 * Events of the purchases block of my recipes.
 */
sealed class PurchaseBlockCustomEvent(val type: String, val params: Map<String, Any>) {

    sealed class ButtonTouchedInside(action: String) :
        PurchaseBlockCustomEvent("BUTTON_TOUCHED_INSIDE", mapOf("action" to action)) {
        object SeeAllArrow : ButtonTouchedInside("see_all_arrow_from_my_purchases_block")
        object SeeAllTile : ButtonTouchedInside("see_all_tile_from_my_purchases_block")
    }
}

/**
 * Builds a new event object on every call and copies the params into its parameters at
 * construction.
 */
fun PurchaseBlockCustomEvent.toCustomEvent(): GSEvent =
    object : GSEventImpl(type, "DATATRACKING_SEBANALYTICS") {
        init {
            parameters.putAll(params)
        }
    }
