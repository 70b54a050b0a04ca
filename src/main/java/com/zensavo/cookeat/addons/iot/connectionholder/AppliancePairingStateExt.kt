package com.zensavo.cookeat.addons.iot.connectionholder

import com.zensavo.cookeat.modrecipes.api.connectionholder.AppliancePairingState

/**
 * The pairing state of an appliance that is paired or not.
 */
internal fun appliancePairingStateOf(isPaired: Boolean): AppliancePairingState =
    if (isPaired) AppliancePairingState.ALREADY_PAIRED else AppliancePairingState.NEVER_PAIRED
