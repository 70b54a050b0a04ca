package com.zensavo.cookeat.userfeedback.view

/**
 * How the survey widget shows: unfolded, folded to its light bulb, or not at all.
 */
enum class OpeningState {
    OPEN,
    CLOSE,
    GONE
}
