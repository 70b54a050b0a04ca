package com.zensavo.cookeat.recipes.analytics

import com.zensavo.modeventcollector.events.GSEventImpl

/**
 * The in-app rating was shown to the user.
 */
class InAppRatingEvent : GSEventImpl("POPUP_DISPLAYED", "DATATRACKING_SEBANALYTICS") {
    init {
        parameters["action"] = "in_app_rating"
    }
}
