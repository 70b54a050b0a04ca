/*
 * Pairs installed and offered firmware with flags for whether the offer may be accepted, refused
 * or ignored.
 */
package com.zensavo.modiot.api.entity

import com.zensavo.modcore.model.iot.IotGenericShadow

class IotFirmwareUpdate(val currentFirmware: IotGenericShadow.Firmware,
                        val nextFirmware: IotGenericShadow.Firmware,
                        val canAccept: Boolean,
                        val canRefuse: Boolean,
                        val canIgnore: Boolean)
