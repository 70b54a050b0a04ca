/*
 * Builds an analytics event from a type and a map, copying every map entry into the inherited
 * parameters at construction.
 */
package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.analytics

import com.zensavo.modeventcollector.events.GSEventImpl

class SearchRecipesFilterV2GSEvent(type: String, paramsMap: Map<String, Any> = emptyMap()) : GSEventImpl(type, "DATATRACKING_SEBANALYTICS") {
    init {
        parameters.putAll(paramsMap)
    }
}
