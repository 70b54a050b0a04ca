package com.zensavo.modiot.api

import com.google.gson.JsonElement
import com.zensavo.modcore.model.iot.IotGenericShadow
import com.zensavo.modiot.api.entity.IotApplianceStatus
import com.zensavo.modiot.api.entity.IotFirmwareUpdate
import com.zensavo.modiot.api.error.IotError

/**
 * Interface for appliance entity to define how to handle the different events of the IoT platform.
 * @see IotService.connect that requires an [IotAppliance] as a parameter.
 * @see IotService.registerApplianceProtocol
 * @see IotService.registerPlatformStatus
 */
interface IotProtocol {

    /**
     * Method called when a status update of the appliance is received.
     */
    fun onStatusChanged(applianceStatus: IotApplianceStatus) {}

    /**
     * Method called when a new shadow is received and the appliance is ready to receive data (i.e. the appliance is fully connected).
     */
    fun onShadowUpdate(shadow: IotGenericShadow, json: JsonElement) {}

    /**
     * Method called when an IoT related error occurs (connect, disconnect, update ...).
     */
    fun onError(error: IotError)

    /**
     * Called when a new firmware update is available.
     */
    fun onFirmwareAvailable(firmwareUpdate: IotFirmwareUpdate) {}

    /**
     * Called when a new message is received from a topic.
     */
    fun onMessage(topic: String, message: ByteArray) {}
}
