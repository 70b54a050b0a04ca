/*
 * Builds a button-touch analytics event that records which feedback action the user took, sent
 * under the "action" parameter.
 */
package com.zensavo.modappfeedback.analytics

import com.zensavo.modeventcollector.events.GSEventImpl

class FeedbackButtonEvent internal constructor(action: FeedbackActions) : GSEventImpl("BUTTON_TOUCHED_INSIDE", "DATATRACKING_SEBANALYTICS") {

    enum class FeedbackActions constructor(val value: String) {
        GOOD("good_rating"),
        MED("neutral_rating"),
        BAD("bad_rating"),
        REDIRECTED_TO_STORE("redirected_to_store"),
        FEEDBACK_ITEM_DISMISSED("feedback_item_dismissed"),
        FEEDBACK_SEND_BY_MAIL("feedback_send_by_mail"),
        FEEDBACK_CANCELED("feedback_canceled")
    }

    init {
        // The enum's string value is sent, not its constant name, so GOOD goes out as good_rating.
        parameters["action"] = action.value
    }

}
