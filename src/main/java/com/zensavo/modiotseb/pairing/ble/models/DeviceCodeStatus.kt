/*
 * Maps the numeric pairing-code status read from the device to a named constant.
 */
package com.zensavo.modiotseb.pairing.ble.models

import com.zensavo.modiotseb.pairing.ble.BleLogger
import com.zensavo.modiotseb.pairing.ble.deviceapi.models.BleDeviceCode

enum class DeviceCodeStatus(val status: Int) {
    NO_PAIRING_STARTED(3000),
    PAIRING_ON_GOING(3010),
    CODE_RECEIVED(3020),
    CODE_WRONG_FORMAT(3030);

    companion object {
        /**
         * first throws NoSuchElementException when no constant has the code, so the log line runs
         * only for known codes; for example, 3020 gives CODE_RECEIVED.
         */
        fun fromBleCodeStatus(bleDeviceCode: BleDeviceCode): DeviceCodeStatus = values().first { it.status == bleDeviceCode.codeStatus }
            .also { BleLogger.d("fromBleCodeStatus ${bleDeviceCode.codeStatus}") }
    }
}
