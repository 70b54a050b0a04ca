/*
 * Tracking event of the given type, with the extra parameters copied in at construction.
 */
package com.zensavo.cookeat.kitchenware.analytics

import com.zensavo.modeventcollector.events.GSEventImpl

class KitchenwareDetailsGSEvent(
    type: String,
    paramsMap: Map<String, Any> = emptyMap()
) : GSEventImpl(type, "DATATRACKING_SEBANALYTICS") {
    init {
        parameters.putAll(paramsMap)
    }
}
