package com.zensavo.modiot.internal.services

import com.zensavo.modcore.model.iot.IotGenericShadow
import com.zensavo.modiot.api.entity.IotFirmwareUpdate
import timber.log.Timber

/**
 * Fallback for firmware with no priority. The outcome is the same for every input.
 */
internal object NoPriorityStrategy : FirmwareStrategy() {

  /**
   * Handles no priority case.
   * @param currentFirmware The current firmware installed.
   * @param nextFirmware The firmware to be installed.
   * @param validationAccepted The hash code value that represents a validation accepted for this priority.
   * @param updateValidation True if the update strategy validation requires user confirmation.
   * @param onFirmwareAvailable The listener called when new firmware to install is available.
   */
  override fun handleVersion(
      currentFirmware: IotGenericShadow.Firmware, nextFirmware: IotGenericShadow.Firmware,
      validationAccepted: String,
      updateValidation: Boolean,
      onFirmwareAvailable: (IotFirmwareUpdate) -> Unit) {
    // Logged as a warning because the listener is still called, so callers can show the versions.
    Timber.w("A firmware upgrade with no priority can't be handled")
    // just report the firmwares, with no action requested
    onFirmwareAvailable(IotFirmwareUpdate(currentFirmware, nextFirmware, false, false, false))
  }
}
