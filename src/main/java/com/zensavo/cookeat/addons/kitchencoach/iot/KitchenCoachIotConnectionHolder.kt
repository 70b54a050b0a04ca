/*
 * Keeps a Kitchen Coach appliance object in step with its cloud connection. recreateIotAppliance
 * builds a fresh appliance from the old one's identity when the connection is set up again.
 * onNewCookingStatus copies each cooking status the parent class receives onto the held appliance,
 * but only when that appliance is a Kitchen Coach one.
 */
package com.zensavo.cookeat.addons.kitchencoach.iot

import com.zensavo.cookeat.addons.AddonApplianceInfo
import com.zensavo.cookeat.addons.iot.CktIotAddonAppliance
import com.zensavo.cookeat.addons.iot.connectionholder.AbsIotConnectionHolder
import com.zensavo.cookeat.addons.iot.service.IotApplianceService
import com.zensavo.cookeat.addons.iot.service.IotPairingService
import com.zensavo.cookeat.modrecipes.api.beans.iot.CookingStatus
import com.zensavo.cookeat.modrecipes.api.eventbus.IotEvent

/**
 * Connection of a Wi-Fi Kitchen Coach: the appliance follows the recipe received through its
 * shadow and reports its cooking status.
 */
class KitchenCoachIotConnectionHolder(
    addonId: Long,
    iotAppliance: KitchenCoachIotAddonAppliance,
    iotApplianceService: IotApplianceService,
    iotPairingService: IotPairingService
) : AbsIotConnectionHolder(addonId, iotAppliance, iotApplianceService, iotPairingService) {

    /**
     * The new object takes the old one's name, domain, ids, connection type, thing type and time
     * zone, plus the new topics and thing name; timeDisplayed starts again at -1.
     */
    override fun recreateIotAppliance(
        iotAddonAppliance: CktIotAddonAppliance,
        thingName: String,
        topics: List<String>
    ): CktIotAddonAppliance =
        KitchenCoachIotAddonAppliance(
            AddonApplianceInfo(
                iotAddonAppliance.applianceName,
                iotAddonAppliance.applianceDomain,
                iotAddonAppliance.applianceId,
                iotAddonAppliance.applianceGroupId,
                iotAddonAppliance.connectionType,
                iotAddonAppliance.thingType
            ), topics, thingName, iotAddonAppliance.timeZone
        ).apply {
            state = IotEvent.IotState.CONNECTED
        }

    override fun onNewCookingStatus(cookingStatus: CookingStatus) {
        super.onNewCookingStatus(cookingStatus)
        (iotAddonAppliance as? KitchenCoachIotAddonAppliance)?.let { appliance ->
            appliance.mode = cookingStatus.mode
            appliance.status = cookingStatus.currentStatus
            // No current operation or program gives an empty key rather than null.
            appliance.program = cookingStatus.currentOperation?.program?.key ?: ""
            // A status without a remaining time gives -1, the unknown value the appliance starts
            // with.
            appliance.timeDisplayed = cookingStatus.getRemainingTime()?.toInt() ?: -1
        }
    }
}
