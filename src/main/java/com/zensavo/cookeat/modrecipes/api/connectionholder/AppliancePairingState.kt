package com.zensavo.cookeat.modrecipes.api.connectionholder

/**
 * Used to represent the AppliancePairingState (never | already | not supported)
 */
enum class AppliancePairingState {
    /**
     * NonConnectionHolder always reports NOT_SUPPORTED, for any appliance.
     */
    NEVER_PAIRED, ALREADY_PAIRED, NOT_SUPPORTED
}
