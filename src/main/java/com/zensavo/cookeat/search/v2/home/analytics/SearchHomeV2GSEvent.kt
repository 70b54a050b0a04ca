/*
 * Builds an analytics event of the given type carrying every entry of the given parameter map.
 */
package com.zensavo.cookeat.search.v2.home.analytics

import com.zensavo.modeventcollector.events.GSEventImpl

class SearchHomeV2GSEvent(type: String, params: Map<String, Any>) : GSEventImpl(type, "DATATRACKING_SEBANALYTICS") {
    init {
        parameters.putAll(params)
    }
}
