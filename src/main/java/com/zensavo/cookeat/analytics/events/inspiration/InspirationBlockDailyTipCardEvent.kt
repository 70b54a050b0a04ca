package com.zensavo.cookeat.analytics.events.inspiration

import com.zensavo.modeventcollector.events.GSEventImpl

/**
 * The tip of the day of the home screen was opened.
 */
class InspirationBlockDailyTipCardEvent : GSEventImpl("BUTTON_TOUCHED_INSIDE", "DATATRACKING_SEBANALYTICS") {
    init {
        parameters["action"] = "home_daily_tip"
    }
}
