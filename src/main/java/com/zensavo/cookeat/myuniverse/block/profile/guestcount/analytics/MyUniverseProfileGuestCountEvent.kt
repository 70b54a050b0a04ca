package com.zensavo.cookeat.myuniverse.block.profile.guestcount.analytics

import com.zensavo.modeventcollector.events.GSEventImpl

/**
 * Event sent when the user changes his guest count from his profile.
 * @param count the new guest count.
 */
class MyUniverseProfileGuestCountEvent(count: Int) : GSEventImpl("BUTTON_TOUCHED_INSIDE", "DATATRACKING_SEBANALYTICS") {

    init {
        parameters["action"] = "my_profile_guest_count"
        parameters["guest_count"] = count.toString()
    }
}
