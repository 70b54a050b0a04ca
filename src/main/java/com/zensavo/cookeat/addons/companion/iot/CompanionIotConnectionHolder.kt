/*
 * Connects a Wi-Fi Companion through the shared IoT connection holder and fulfils the Companion
 * connection contract. When a new appliance object is needed, it builds a
 * CompanionIotAddonAppliance that copies the old one's identity. Each cooking status received goes
 * first to the base class. It is then copied onto the appliance's mode, status, program, displayed
 * time and motor speed, which dashboards and recipe holders read.
 */
package com.zensavo.cookeat.addons.companion.iot

import com.zensavo.cookeat.addons.AddonApplianceInfo
import com.zensavo.cookeat.addons.companion.CompanionAppliance
import com.zensavo.cookeat.addons.companion.CompanionConnectionHolder
import com.zensavo.cookeat.addons.iot.CktIotAddonAppliance
import com.zensavo.cookeat.addons.iot.connectionholder.AbsIotConnectionHolder
import com.zensavo.cookeat.addons.iot.service.IotApplianceService
import com.zensavo.cookeat.addons.iot.service.IotPairingService
import com.zensavo.cookeat.modrecipes.api.beans.iot.CookingStatus
import com.zensavo.cookeat.modrecipes.api.eventbus.IotEvent

/**
 * Connection of a Wi-Fi Companion: the appliance follows the recipe received through its shadow
 * and reports its cooking status.
 */
class CompanionIotConnectionHolder(
    addonId: Long,
    iotAppliance: CompanionIotAddonAppliance,
    iotApplianceService: IotApplianceService,
    iotPairingService: IotPairingService
) : AbsIotConnectionHolder(addonId, iotAppliance, iotApplianceService, iotPairingService), CompanionConnectionHolder {

    /**
     * Only the identity fields, time zone, topics and thing name carry over; motor speed and
     * displayed time restart at UNKNOWN and -1 until the next cooking status.
     */
    override fun recreateIotAppliance(
        iotAddonAppliance: CktIotAddonAppliance,
        thingName: String,
        topics: List<String>
    ): CktIotAddonAppliance =
        CompanionIotAddonAppliance(
            AddonApplianceInfo(
                iotAddonAppliance.applianceName,
                iotAddonAppliance.applianceDomain,
                iotAddonAppliance.applianceId,
                iotAddonAppliance.applianceGroupId,
                iotAddonAppliance.connectionType,
                iotAddonAppliance.thingType
            ), topics, thingName, iotAddonAppliance.timeZone
        ).apply {
            // The new appliance is marked CONNECTED as soon as it is built.
            state = IotEvent.IotState.CONNECTED
        }

    /**
     * A Wi-Fi Companion goes back to idle by itself at the end of its recipe.
     */
    override fun sendResetOperation() = Unit

    override fun onNewCookingStatus(cookingStatus: CookingStatus) {
        // The base handling runs first; if the held appliance is not a CompanionIotAddonAppliance,
        // nothing else happens.
        super.onNewCookingStatus(cookingStatus)
        (iotAddonAppliance as? CompanionIotAddonAppliance)?.let { appliance ->
            appliance.mode = cookingStatus.mode
            appliance.status = cookingStatus.currentStatus
            // A missing operation or program gives an empty program key.
            appliance.program = cookingStatus.currentOperation?.program?.key ?: ""
            // With no remaining time the value is -1, which the dashboard shows as no time.
            appliance.timeDisplayed = cookingStatus.getRemainingTime()?.toInt() ?: -1
            // Speed comes from the first parameter typed SPEED; with none, an empty string is
            // mapped instead.
            appliance.motorSpeed = CompanionAppliance.CompanionMotorSpeed.fromParsedStepValue(
                cookingStatus.currentOperation?.parameters?.firstOrNull { it.type == "SPEED" }?.value ?: ""
            )
        }
    }
}
