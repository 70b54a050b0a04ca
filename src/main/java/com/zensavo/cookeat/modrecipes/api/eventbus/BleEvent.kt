package com.zensavo.cookeat.modrecipes.api.eventbus

/**
 * Used for Eventbus Bluetooth product connection information
 */
class BleEvent(
        val bleState: BleState,
        val addonId: Long = -1
) {
    enum class BleState {
        SCANNING,
        NOT_FOUND,
        BONDING,
        CONNECTING,
        READY,
        DISCONNECTED
    }
}
