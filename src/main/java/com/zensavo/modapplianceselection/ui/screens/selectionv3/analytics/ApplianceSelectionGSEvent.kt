/*
 * Builds a tracking event from a type, a fixed category string and optional parameters that are
 * merged into the inherited parameter map.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv3.analytics

import com.zensavo.modeventcollector.events.GSEventImpl

/**
 * Analytics event for the appliance selection.
 */
internal class ApplianceSelectionGSEvent(
  type: String,
  paramsMap: Map<String, Any> = emptyMap()
) : GSEventImpl(type, "DATATRACKING_SEBANALYTICS") {

  init {
    // With the default empty map, nothing is added.
    parameters.putAll(paramsMap)
  }
}
