/*
 * Hands the appliance detail screen's pairing request to the IoT pairing service, passing the
 * appliance id on unchanged.
 */
package com.zensavo.cookeat.appliance.services

import com.zensavo.cookeat.addons.iot.service.IotPairingService
import com.zensavo.modapplianceselection.ui.screens.appliancedetail.service.ApplianceDetailService

class CktApplianceDetailPairingService(private val iotPairingService: IotPairingService) : ApplianceDetailService.Pairing {

    override fun goToPairingActivity(applianceId: String) {
        iotPairingService.handleIotPairingProcess(applianceId)
    }

}
