/*
 * Implements KitchenCoachAppliance, with timeDisplayed fixed at -1.
 */
package com.zensavo.cookeat.addons.kitchencoach

import com.zensavo.cookeat.modrecipes.api.beans.ConnectionType

class KitchenCoachAddonAppliance : KitchenCoachAppliance {
    /**
     * This is a getter with no backing field, so every read returns -1. Nothing in this class
     * stores or updates a time value.
     */
    override val timeDisplayed: Int
        get() = -1

    override val isInManualMode: Boolean get() {
        TODO("Not yet implemented")
    }

    override val isReady: Boolean get() {
        TODO("Not yet implemented")
    }

    override val applianceName: String get() {
        TODO("Not yet implemented")
    }

    override val applianceGroupId: String get() {
        TODO("Not yet implemented")
    }

    override val applianceId: String get() {
        TODO("Not yet implemented")
    }

    override val applianceDomain: String get() {
        TODO("Not yet implemented")
    }

    override val connectionType: ConnectionType get() = TODO("Not yet implemented")

    override val thingType: String get() = TODO("Not yet implemented")
}
