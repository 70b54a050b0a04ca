/*
 * Builds a button-touch event whose action parameter is the code of the chosen incitement, either
 * the login code or the customization code.
 */
package com.zensavo.cookeat.analytics.events.recommendation

import com.zensavo.modeventcollector.events.GSEventImpl

class RecommendationTouchedEvent(val incitement: Incitement) : GSEventImpl(
    "BUTTON_TOUCHED_INSIDE",
    "DATATRACKING_SEBANALYTICS"
) {
    enum class Incitement(val code: String) {
        LOGIN("gallery_login_incitement"), CUSTOMIZATION("gallery_flag_custom")
    }

    init {
        parameters["action"] = incitement.code
    }
}
