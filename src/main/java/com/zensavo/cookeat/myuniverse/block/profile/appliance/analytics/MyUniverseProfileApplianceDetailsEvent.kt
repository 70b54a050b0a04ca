package com.zensavo.cookeat.myuniverse.block.profile.appliance.analytics

import com.zensavo.modeventcollector.events.GSEventImpl

/**
 * Button-touch event sent when the user opens one of his appliances from his profile.
 */
class MyUniverseProfileApplianceDetailsEvent : GSEventImpl("BUTTON_TOUCHED_INSIDE", "DATATRACKING_SEBANALYTICS") {

    init {
        parameters["action"] = "my_profile_appliance_details"
    }
}
