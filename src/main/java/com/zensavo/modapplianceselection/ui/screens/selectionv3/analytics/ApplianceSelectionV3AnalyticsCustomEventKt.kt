package com.zensavo.modapplianceselection.ui.screens.selectionv3.analytics

import com.zensavo.modeventcollector.events.GSEvent

/**
 * The analytics event sent for this business event.
 */
fun ApplianceSelectionV3AnalyticsCustomEvent.toCustomEvent(): GSEvent = ApplianceSelectionGSEvent(type, params)
