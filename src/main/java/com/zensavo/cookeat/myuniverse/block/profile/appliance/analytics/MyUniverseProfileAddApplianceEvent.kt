package com.zensavo.cookeat.myuniverse.block.profile.appliance.analytics

import com.zensavo.modeventcollector.events.GSEventImpl

/**
 * Button-touch event sent when the user asks to add an appliance from his profile.
 */
class MyUniverseProfileAddApplianceEvent : GSEventImpl("BUTTON_TOUCHED_INSIDE", "DATATRACKING_SEBANALYTICS") {

    init {
        parameters["action"] = "my_profile_add_appliance"
    }
}
