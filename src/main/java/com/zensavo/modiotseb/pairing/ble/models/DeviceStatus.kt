/*
 * Translates the numeric status code the device reports into a named constant and logs each
 * successful lookup.
 */
package com.zensavo.modiotseb.pairing.ble.models

import com.zensavo.modiotseb.pairing.ble.BleLogger
import com.zensavo.modiotseb.pairing.ble.deviceapi.models.BleDeviceStatus

/**
 * Constants are matched by code, not position, and the declaration order is not sorted by code:
 * PAIRING_CONNECTED_BROKER (1380) follows SFDC_TOKEN_KO (1450). Ordinal and compareTo therefore do
 * not follow code order.
 */
enum class DeviceStatus(val code: Int) {
    STATUS_OK(1000),
    STATUS_SECOND_PAIRING(1010),
    STATUS_COM_ERR(1020),
    STATUS_PRODUCT_IN_PAIRING_MODE(1030),
    STATUS_ERR_NOT_SETUP(1060),
    STATUS_ERR_NOT_IOT(1080),

    CONNECTED(1100),
    WIFI_CONNECTION_IN_PROGRESS(1110),
    WIFI_ERR_OUT_OF_RANGE(1120),
    WIFI_NTP_PING_OK(1130),
    WIFI_ERR_WRONG_CREDENTIAL(1140),
    WIFI_ERR_NO_INTERNET_ACCESS(1160),
    WIFI_ERR_IOT_SERVER_UNREACHABLE(1180),

    DISCONNECTED(1190),

    PAIRING_OK(1200),
    PAIRING_ERR_URL(1210),
    PAIRING_ERR_CERTIFICATE(1220),
    PAIRING_GET_CERTIFICATE_OK(1230),
    PAIRING_ERR_UNKNOWN(1240),
    PAIRING_ERR_GET_CONFIGURATIONS(1250),
    PAIRING_ERR_GET_CMMFS(1260),
    PAIRING_ERR_PUBLISH_READY(1270),
    PAIRING_GET_CONFIGURATIONS_OK(1280),
    PAIRING_GET_CMMFS_OK(1290),

    WIFI_CONNECTION_STARTING(1300),
    WIFI_ERR_JSON_INVALID_FORMAT(1310),

    PAIRING_PUBLISH_READY_OK(1320),

    PAIRING_ACKNOWLEDGED(1330),
    PAIRING_COMPLETED(1340),
    PAIRING_FINALIZED(1350),
    PAIRING_DEVICE_CODE_RECEIVED(1360),
    SFDC_REQUEST_PAIRING_CODE(1400),
    SFDC_PAIRING_CODE_RCV(1410),
    SFDC_POLL_TOKEN(1420),
    SFDC_TOKEN_RCV(1430),
    SFDC_ACCOUNT_OK(1440),
    SFDC_TOKEN_KO(1450),
    PAIRING_CONNECTED_BROKER(1380),

    /**
     * These three codes come last although 1150 and 1040 fall inside earlier ranges. Each code
     * must stay unique, because first returns the earliest match and would hide a later duplicate.
     */
    APP_PAIR_CHARACTERISTIC(1150),
    ABORT_PAIRING_DONE(1040),
    SFDC_ACCOUNT_KO(1460);

    companion object {
        /**
         * first throws NoSuchElementException for a code with no constant, such as 1050, and the
         * log call runs only after a match.
         */
        fun fromBleDeviceStatus(bleDeviceStatus: BleDeviceStatus): DeviceStatus = values().first { it.code == bleDeviceStatus.deviceStatus }
            .also { BleLogger.d("fromBleDeviceStatus ${bleDeviceStatus.deviceStatus}") }
    }
}
