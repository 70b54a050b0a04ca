/*
 * Builds a connection tracking event whose parameters always carry the appliance type and,
 * optionally, the appliance id.
 */
package com.zensavo.cookeat.analytics.events

import com.zensavo.modeventcollector.events.GSEventImpl

class ApplianceConnectEvent(eventApplianceType: EventApplianceType, applianceId: String? = null) :
	GSEventImpl("CONNECT_TO_APPLIANCE", "DATATRACKING_SEBANALYTICS") {

	init {
		// A null id leaves the key absent rather than empty.
		applianceId?.let { parameters["appliance"] = it }
		parameters["appliance_type"] = eventApplianceType.value
	}

	enum class EventApplianceType(val value: String) {
		APPLIANCE("APPLIANCE"), KITCHENWARE("KITCHENWARE")
	}

}
