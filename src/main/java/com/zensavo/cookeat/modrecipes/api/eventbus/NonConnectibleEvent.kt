package com.zensavo.cookeat.modrecipes.api.eventbus

/**
 * Used for Eventbus when a non connectible product is selected
 */
class NonConnectibleEvent(
        val nonConnectibleState: NonConnectibleState
) {
    /**
     * SELECTED is the only state; NonConnectionHolder posts it sticky.
     */
    enum class NonConnectibleState {
        SELECTED
    }
}
