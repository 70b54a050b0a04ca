/*
 * Each button is a singleton with a fixed type and action map. toCustomEvent copies them into a
 * new collector event in the DATATRACKING_SEBANALYTICS category, which FeatureDiscoverPresenter
 * can then send.
 */
package com.zensavo.cookeat.inspiration.featurediscover.dislikedfood.analytics

import com.zensavo.modeventcollector.events.GSEvent
import com.zensavo.modeventcollector.events.GSEventImpl

/**
 * Buttons of the pop-up that presents this feature; the action is sent under "action".
 */
sealed class DislikedFoodDiscoverAnalyticsCustomEvent(val type: String, val params: Map<String, Any>) {

    sealed class ButtonTouchedInside(action: String) :
        DislikedFoodDiscoverAnalyticsCustomEvent("BUTTON_TOUCHED_INSIDE", mapOf("action" to action)) {

        object Declare : ButtonTouchedInside("disliked_food_discover_declare")
        object Ignore : ButtonTouchedInside("disliked_food_discover_ignore")
    }
}

/**
 * Builds a new event instance on each call, so every click gets its own.
 */
fun DislikedFoodDiscoverAnalyticsCustomEvent.toCustomEvent(): GSEvent =
    object : GSEventImpl(type, "DATATRACKING_SEBANALYTICS") {
        init {
            parameters.putAll(params)
        }
    }
