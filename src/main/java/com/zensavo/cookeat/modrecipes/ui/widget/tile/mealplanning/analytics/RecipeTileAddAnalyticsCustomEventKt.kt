/*
 * Turns a tile add action into a collectable event: an anonymous GSEventImpl with the action's
 * type and the SEBANA destination.
 */
package com.zensavo.cookeat.modrecipes.ui.widget.tile.mealplanning.analytics

import com.zensavo.cookeat.modrecipes.ui.analytics.AnalyticsConstants.EVENT_DESTINATION_SEBANA
import com.zensavo.modeventcollector.events.GSEvent
import com.zensavo.modeventcollector.events.GSEventImpl

/**
 * The tile action as an event to collect.
 */
fun RecipeTileAddAnalyticsCustomEvent.toCustomEvent(): GSEvent =
    object : GSEventImpl(type, EVENT_DESTINATION_SEBANA) {
        init {
            // Copies the action's params into the event when it is built.
            parameters.putAll(params)
        }
    }
