package com.zensavo.cookeat.modrecipes.api.eventbus

/**
 * Used for Eventbus product connection information
 */
class IotEvent(
        val iotState: IotState,
        val addonId: Long = -1
) {
    /**
     * addonId defaults to -1 when none is given.
     */
    enum class IotState {
        PLATFORM_ERROR,
        UNPAIRED,
        DISCONNECTED,
        CONNECTING,
        CONNECTED
    }
}
