/*
 * Base for firmware update policies. handleNextFirmware fills defaults for missing validation
 * fields and calls the subclass's handleVersion only when the current and next versions differ;
 * equal versions produce no callback.
 */
package com.zensavo.modiot.internal.services

import com.zensavo.modcore.model.iot.IotGenericShadow
import com.zensavo.modiot.api.entity.IotFirmwareUpdate

sealed class FirmwareStrategy {

    fun handleNextFirmware(
        currentFirmware: IotGenericShadow.Firmware,
        nextFirmware: IotGenericShadow.Firmware,
        onFirmwareAvailable: (IotFirmwareUpdate) -> Unit
    ) {
        val cur = currentFirmware.version
        val next = nextFirmware.version

        // A null validationAccepted becomes "VALIDATED", and a null updateValidation becomes
        // false.
        val validationAccepted = nextFirmware.validationAccepted ?: "VALIDATED"

        val updateValidation = nextFirmware.updateValidation ?: false

        if (cur != next) handleVersion(currentFirmware, nextFirmware, validationAccepted, updateValidation, onFirmwareAvailable)
    }

    abstract fun handleVersion(
        currentFirmware: IotGenericShadow.Firmware,
        nextFirmware: IotGenericShadow.Firmware,
        validationAccepted: String,
        updateValidation: Boolean,
        onFirmwareAvailable: (IotFirmwareUpdate) -> Unit
    )
}
