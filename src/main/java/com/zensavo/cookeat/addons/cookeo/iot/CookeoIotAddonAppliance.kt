/*
 * Adapts an IoT addon appliance to the Cookeo appliance contract. It passes the addon, topics,
 * thing name and time zone to the base IoT appliance, and adds a cooking state and a lookup of the
 * current program.
 */
package com.zensavo.cookeat.addons.cookeo.iot

import com.zensavo.cookeat.addons.cookeo.CookeoAppliance
import com.zensavo.cookeat.addons.cookeo.CookingPrograms
import com.zensavo.cookeat.addons.iot.CktIotAddonAppliance
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonAppliance
import java.util.TimeZone

open class CookeoIotAddonAppliance(
        addonAppliance: AddonAppliance,
        topics: List<String> = emptyList(),
        thingName: String = "",
        timeZone: TimeZone? = null
) : CktIotAddonAppliance(addonAppliance, topics, thingName, timeZone), CookeoAppliance {

    /**
     * Starts as UNKNOWN until something assigns a state.
     */
    override var cookingState: CookeoAppliance.CookingState = CookeoAppliance.CookingState.UNKNOWN
    /**
     * Recomputed on every read from the current technical program name; null while it names no program.
     */
    val readableProgram: CookingPrograms.Program?
        get() = CookingPrograms.Program.getProgramFromTechnicalName(program)
}
