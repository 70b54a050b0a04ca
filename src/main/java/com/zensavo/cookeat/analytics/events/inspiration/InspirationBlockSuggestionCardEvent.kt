package com.zensavo.cookeat.analytics.events.inspiration

import com.zensavo.modeventcollector.events.GSEventImpl

/**
 * The suggested recipe of the home screen was opened.
 */
class InspirationBlockSuggestionCardEvent : GSEventImpl("BUTTON_TOUCHED_INSIDE", "DATATRACKING_SEBANALYTICS") {
    init {
        parameters["action"] = "home_suggestion"
    }
}
