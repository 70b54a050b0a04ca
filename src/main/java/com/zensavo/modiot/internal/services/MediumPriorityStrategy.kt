package com.zensavo.modiot.internal.services

import com.zensavo.modcore.model.iot.IotGenericShadow
import com.zensavo.modiot.api.entity.IotFirmwareUpdate

/**
 * Strategy for medium-priority firmware: the listener is always notified, but installation is
 * never started automatically.
 */
internal object MediumPriorityStrategy : FirmwareStrategy() {

  /**
   * Handles medium priority firmware.
   * @param currentFirmware The current firmware installed.
   * @param nextFirmware The firmware to be installed.
   * @param validationAccepted The hash code value that represents a validation accepted for this priority.
   * @param updateValidation True if the update strategy validation requires user confirmation.
   * @param onFirmwareAvailable The listener called when new firmware to install is available.
   */
  override fun handleVersion(
      currentFirmware: IotGenericShadow.Firmware,
      nextFirmware: IotGenericShadow.Firmware,
      validationAccepted: String,
      updateValidation: Boolean,
      onFirmwareAvailable: (IotFirmwareUpdate) -> Unit) {
    val shouldDownloadFirmware = updateValidation // if a confirmation by user is needed, download
    // Medium priority never installs on its own, even when the download goes ahead.
    val autoUpdateFirmware = false
    // Arguments in order: current, next, download flag, auto-update flag, confirmation flag.
    onFirmwareAvailable(IotFirmwareUpdate(currentFirmware, nextFirmware, shouldDownloadFirmware, autoUpdateFirmware, updateValidation))
  }

}
