package com.zensavo.cookeat.analytics.events.myuniverse.myprofile

import com.zensavo.modeventcollector.events.GSEventImpl

/**
 * The sign-in button of the profile page was touched.
 */
class MyUniverseProfileLogInSignInEvent : GSEventImpl("BUTTON_TOUCHED_INSIDE", "DATATRACKING_SEBANALYTICS") {
    init {
        parameters["action"] = "my_profile_login_signin"
    }
}
