/*
 * Builds a GSEventImpl with a fixed "DATATRACKING_SEBANALYTICS" second argument and copies the
 * given map into the inherited parameters during construction.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv3.contact.analytics

import com.zensavo.modeventcollector.events.GSEventImpl

internal class ContactGSEvent(
    type: String,
    paramsMap: Map<String, Any> = emptyMap(),
) : GSEventImpl(
    type,
    "DATATRACKING_SEBANALYTICS",
) {
    init {
        parameters.putAll(paramsMap)
    }
}
