/*
 * Wraps an event type in a GSEventImpl with a fixed second argument and copies every given entry
 * into its parameters.
 */
package com.zensavo.cookeat.modrecipes.ui.recipes.analytics

import com.zensavo.modeventcollector.events.GSEventImpl

class SearchRecipesEvent(type: String, paramsMap: Map<String, Any> = emptyMap()) :
    GSEventImpl(type, "DATATRACKING_SEBANALYTICS") {

    init {
        parameters.putAll(paramsMap)
    }
}
