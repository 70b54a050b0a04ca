/*
 * Reports any version change through onFirmwareAvailable with all three flags set to false,
 * ignoring the validation values it receives.
 */
package com.zensavo.modiot.internal.services

import com.zensavo.modcore.model.iot.IotGenericShadow
import com.zensavo.modiot.api.entity.IotFirmwareUpdate

object HighPriorityStrategy : FirmwareStrategy() {

    override fun handleVersion(currentFirmware: IotGenericShadow.Firmware, nextFirmware: IotGenericShadow.Firmware, validationAccepted: String, updateValidation: Boolean, onFirmwareAvailable: (IotFirmwareUpdate) -> Unit) {
        onFirmwareAvailable(IotFirmwareUpdate(
            currentFirmware,
            nextFirmware,
            false,
            false,
            false
        ))
    }
}
