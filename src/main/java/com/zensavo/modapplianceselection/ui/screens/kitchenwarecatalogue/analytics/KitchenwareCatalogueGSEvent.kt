/*
 * Adapts an event type and parameter map into a GSEventImpl, copying the map into its inherited
 * parameters when constructed.
 */
package com.zensavo.modapplianceselection.ui.screens.kitchenwarecatalogue.analytics

import com.zensavo.modeventcollector.events.GSEventImpl

class KitchenwareCatalogueGSEvent(
  type: String,
  paramsMap: Map<String, Any> = emptyMap()
) : GSEventImpl(type, "DATATRACKING_SEBANALYTICS") {
  init {
    parameters.putAll(paramsMap)
  }
}
