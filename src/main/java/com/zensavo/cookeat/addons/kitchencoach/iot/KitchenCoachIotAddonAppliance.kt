package com.zensavo.cookeat.addons.kitchencoach.iot

import com.zensavo.cookeat.addons.iot.CktIotAddonAppliance
import com.zensavo.cookeat.addons.kitchencoach.KitchenCoachAppliance
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonAppliance
import java.util.TimeZone

/**
 * A Wi-Fi Kitchen Coach: the state last reported by the appliance.
 */
class KitchenCoachIotAddonAppliance(
    addonAppliance: AddonAppliance,
    topics: List<String> = emptyList(),
    thingName: String = "",
    timeZone: TimeZone? = null
) : CktIotAddonAppliance(addonAppliance, topics, thingName, timeZone), KitchenCoachAppliance {

    /**
     * Remaining time of the running operation, in seconds; -1 when unknown.
     */
    override var timeDisplayed: Int = -1
}
