package com.zensavo.cookeat.mealplanning.shopplinglist.analytics

import com.zensavo.modeventcollector.events.GSEventImpl

/**
 * Analytics event of the shopping list screens.
 */
class ShoppingListGSEvent(type: String, params: Map<String, Any>) : GSEventImpl(type, "DATATRACKING_SEBANALYTICS") {
    init {
        parameters.putAll(params)
    }
}
