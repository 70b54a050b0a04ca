package com.zensavo.cookeat.addons.kitchencoach

import com.zensavo.cookeat.modrecipes.api.beans.ConnectionType

class KitchenCoachAddonAppliance : KitchenCoachAppliance {
    /**
     * Fixed at -1 for every instance; nothing in this class tracks a time.
     */
    override val timeDisplayed: Int
        get() = -1

    override fun isInManualMode(): Boolean {
        TODO("Not yet implemented")
    }

    override fun isReady(): Boolean {
        TODO("Not yet implemented")
    }

    override fun getApplianceName(): String {
        TODO("Not yet implemented")
    }

    override fun getApplianceGroupId(): String {
        TODO("Not yet implemented")
    }

    override fun getApplianceId(): String {
        TODO("Not yet implemented")
    }

    override fun getApplianceDomain(): String {
        TODO("Not yet implemented")
    }

    override fun getConnectionType(): ConnectionType = TODO("Not yet implemented")

    override fun getThingType(): String = TODO("Not yet implemented")
}
