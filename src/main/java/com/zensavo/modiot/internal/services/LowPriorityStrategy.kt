/*
 * Reports a version change with the first two flags set to updateValidation and the last set to
 * false. Both flags are therefore false when the shadow omits updateValidation.
 */
package com.zensavo.modiot.internal.services

import com.zensavo.modcore.model.iot.IotGenericShadow
import com.zensavo.modiot.api.entity.IotFirmwareUpdate

object LowPriorityStrategy : FirmwareStrategy() {

    override fun handleVersion(currentFirmware: IotGenericShadow.Firmware, nextFirmware: IotGenericShadow.Firmware, validationAccepted: String, updateValidation: Boolean, onFirmwareAvailable: (IotFirmwareUpdate) -> Unit) {
        onFirmwareAvailable(IotFirmwareUpdate(
            currentFirmware,
            nextFirmware,
            updateValidation,
            updateValidation,
            false
        ))
    }
}
