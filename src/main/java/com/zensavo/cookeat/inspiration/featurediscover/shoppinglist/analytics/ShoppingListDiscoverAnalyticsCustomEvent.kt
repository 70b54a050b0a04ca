/*
 * The two buttons differ only in their action value. toCustomEvent turns either one into a
 * BUTTON_TOUCHED_INSIDE collector event in the DATATRACKING_SEBANALYTICS category.
 */
package com.zensavo.cookeat.inspiration.featurediscover.shoppinglist.analytics

import com.zensavo.modeventcollector.events.GSEvent
import com.zensavo.modeventcollector.events.GSEventImpl

/**
 * Buttons of the pop-up that presents this feature; the action is sent under "action".
 */
sealed class ShoppingListDiscoverAnalyticsCustomEvent(val type: String, val params: Map<String, Any>) {

    sealed class ButtonTouchedInside(action: String) :
        ShoppingListDiscoverAnalyticsCustomEvent("BUTTON_TOUCHED_INSIDE", mapOf("action" to action)) {

        object Discover : ButtonTouchedInside("shopping_list_discover")
        object Ignore : ButtonTouchedInside("shopping_list_discover_ignore")
    }
}

/**
 * Creates a fresh event object on every call.
 */
fun ShoppingListDiscoverAnalyticsCustomEvent.toCustomEvent(): GSEvent =
    object : GSEventImpl(type, "DATATRACKING_SEBANALYTICS") {
        init {
            parameters.putAll(params)
        }
    }
