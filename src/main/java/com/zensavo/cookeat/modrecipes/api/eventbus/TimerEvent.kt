package com.zensavo.cookeat.modrecipes.api.eventbus

/**
 * Used for Eventbus: time left on the timer of an addon's recipe, 0 when stopped.
 */
class TimerEvent(
        @JvmField val milliseconds: Long,
        @JvmField val mAddonId: Long
)
