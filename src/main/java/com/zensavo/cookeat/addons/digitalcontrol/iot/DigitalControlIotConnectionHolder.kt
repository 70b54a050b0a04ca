/*
 * Keeps a Digital Control appliance in step with its IoT connection by reusing the Cookeo
 * connection holder and adding speed and temperature tracking. When the base holder rebuilds the
 * appliance, recreateIotAppliance copies the old appliance's identity into a new
 * DigitalControlIotAddonAppliance. Each incoming cooking status is handled by the base class
 * first. The SPEED and TEMPERATURE parameters of its current operation are then copied onto
 * iotAppliance, the instance given to the constructor.
 */
package com.zensavo.cookeat.addons.digitalcontrol.iot

import com.zensavo.cookeat.addons.AddonApplianceInfo
import com.zensavo.cookeat.addons.cookeo.iot.CookeoIotConnectionHolder
import com.zensavo.cookeat.addons.iot.CktIotAddonAppliance
import com.zensavo.cookeat.addons.iot.service.IotApplianceService
import com.zensavo.cookeat.addons.iot.service.IotPairingService
import com.zensavo.cookeat.modrecipes.api.beans.iot.CookingStatus
import com.zensavo.cookeat.modrecipes.api.eventbus.IotEvent

internal class DigitalControlIotConnectionHolder(addonId: Long,
                                                 val iotAppliance: DigitalControlIotAddonAppliance,
                                                 iotApplianceService: IotApplianceService,
                                                 iotPairingService: IotPairingService)
    : CookeoIotConnectionHolder(addonId, iotAppliance, iotApplianceService, iotPairingService) {

    /**
     * Builds the replacement from the old appliance's name, domain, ids, connection type, thing
     * type and time zone, plus the new thing name and topics. The result stays a
     * DigitalControlIotAddonAppliance, with speed and temperature back at their defaults of "" and
     * -1.
     */
    override fun recreateIotAppliance(iotAddonAppliance: CktIotAddonAppliance, thingName: String, topics: List<String>): CktIotAddonAppliance {

        return DigitalControlIotAddonAppliance(AddonApplianceInfo(iotAddonAppliance.applianceName,
                                                              iotAddonAppliance.applianceDomain,
                                                              iotAddonAppliance.applianceId,
                                                              iotAddonAppliance.applianceGroupId,
                                                              iotAddonAppliance.connectionType,
                                                              iotAddonAppliance.thingType), topics, thingName, iotAddonAppliance.timeZone)
            .apply {
                // The replacement is handed back already in the CONNECTED state.
                state = IotEvent.IotState.CONNECTED
            }
    }

    override fun onNewCookingStatus(cookingStatus: CookingStatus) {
        super.onNewCookingStatus(cookingStatus)

        // The first SPEED parameter wins. A missing operation, parameter list or SPEED entry
        // leaves speed as an empty string.
        iotAppliance.speed = cookingStatus.currentOperation?.parameters?.firstOrNull{ it.type == "SPEED" }?.value ?: ""
        // A non-numeric TEMPERATURE value falls back to -1.
        iotAppliance.temperature = cookingStatus.currentOperation?.parameters?.firstOrNull{ it.type == "TEMPERATURE" }?.value?.toIntOrNull() ?: -1
    }
}
