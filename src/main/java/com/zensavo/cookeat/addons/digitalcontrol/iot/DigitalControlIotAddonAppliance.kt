/*
 * Extends the Cookeo IoT appliance with the last reported speed and temperature, which
 * DigitalControlIotConnectionHolder fills in from each cooking status.
 */
package com.zensavo.cookeat.addons.digitalcontrol.iot

import com.zensavo.cookeat.addons.cookeo.iot.CookeoIotAddonAppliance
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonAppliance
import java.util.TimeZone

internal class DigitalControlIotAddonAppliance(
    addonAppliance: AddonAppliance,
    topics: List<String> = emptyList(),
    thingName: String = "",
    timeZone: TimeZone? = null
) : CookeoIotAddonAppliance(addonAppliance, topics, thingName, timeZone) {
    var speed: String = ""
    /**
     * -1 stands for no usable temperature reported.
     */
    var temperature: Int = -1
}
