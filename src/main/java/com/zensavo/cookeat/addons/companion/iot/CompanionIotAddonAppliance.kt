package com.zensavo.cookeat.addons.companion.iot

import com.zensavo.cookeat.addons.companion.CompanionAppliance
import com.zensavo.cookeat.addons.iot.CktIotAddonAppliance
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonAppliance
import java.util.TimeZone

/**
 * A Wi-Fi Companion: the state last reported by the appliance.
 */
class CompanionIotAddonAppliance(
    addonAppliance: AddonAppliance,
    topics: List<String> = emptyList(),
    thingName: String = "",
    timeZone: TimeZone? = null
) : CktIotAddonAppliance(addonAppliance, topics, thingName, timeZone), CompanionAppliance {

    override var motorSpeed: CompanionAppliance.CompanionMotorSpeed = CompanionAppliance.CompanionMotorSpeed.UNKNOWN

    override var timeDisplayed: Int = -1

    /**
     * Alarms are reported through the cooking status of a Wi-Fi Companion, not one by one.
     */
    override fun onActionForAlarms(
        alarm1State: CompanionAppliance.CompanionAlarmState, timeAlarm1: Int,
        alarm2State: CompanionAppliance.CompanionAlarmState, timeAlarm2: Int,
        alarm3State: CompanionAppliance.CompanionAlarmState, timeAlarm3: Int,
        alarm4State: CompanionAppliance.CompanionAlarmState, timeAlarm4: Int,
        alarm5State: CompanionAppliance.CompanionAlarmState, timeAlarm5: Int
    ) = Unit
}
