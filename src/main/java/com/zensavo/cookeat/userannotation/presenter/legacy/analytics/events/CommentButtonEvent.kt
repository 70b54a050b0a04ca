package com.zensavo.cookeat.userannotation.presenter.legacy.analytics.events

import com.zensavo.modeventcollector.events.GSEventImpl

/**
 * Create an event for the button touched inside the comment screen
 *
 *
 * @param action The action of the touched button
 */
class CommentButtonEvent(action: CommentButtonAction) : GSEventImpl(TYPE_BUTTON_TOUCHED_INSIDE, "DATATRACKING_SEBANALYTICS") {

    enum class CommentButtonAction private constructor(val value: String) {
        COMMENT_ADD("add_comment"),
        COMMENT_AVERAGE_RATING("average_rating");
    }

    init {
        // The action, e.g. "add_comment", is set at construction, so every instance carries
        // exactly one action.
        parameters.put("action", action.value)
    }

    companion object {
        private const val TYPE_BUTTON_TOUCHED_INSIDE = "BUTTON_TOUCHED_INSIDE"
    }
}
