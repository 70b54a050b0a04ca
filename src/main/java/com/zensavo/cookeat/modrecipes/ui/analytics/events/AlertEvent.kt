package com.zensavo.cookeat.modrecipes.ui.analytics.events

/**
 * EventBus event: the alert state of an addon's dashboard changed (NONE clears any alert).
 */
class AlertEvent(val alertState: AlertState, val addonId: Long = -1) {

    enum class AlertState {
        NONE,
        ALERT
    }
}
