/*
 * Analytics event for leaving an appliance: it always carries the appliance type, and the
 * appliance id only when one is given.
 */
package com.zensavo.cookeat.analytics.events

import com.zensavo.modeventcollector.events.GSEventImpl

class ApplianceDisconnectEvent(eventApplianceType: ApplianceConnectEvent.EventApplianceType, applianceId: String? = null) :
	GSEventImpl("DISCONNECT_FROM_APPLIANCE", "DATATRACKING_SEBANALYTICS") {

	init {
		applianceId?.let { parameters["appliance"] = it }
		parameters["appliance_type"] = eventApplianceType.value
	}
}
