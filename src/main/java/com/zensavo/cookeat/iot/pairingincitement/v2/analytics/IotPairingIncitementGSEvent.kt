/*
 * Builds a GSEventImpl of the given type with DATATRACKING_SEBANALYTICS as its second argument,
 * then copies paramsMap into its parameters.
 */
package com.zensavo.cookeat.iot.pairingincitement.v2.analytics

import com.zensavo.modeventcollector.events.GSEventImpl

class IotPairingIncitementGSEvent(
        type: String,
        paramsMap: Map<String, Any> = emptyMap()
) : GSEventImpl(type, "DATATRACKING_SEBANALYTICS") {

    init {
        parameters.putAll(paramsMap)
    }
}
