/*
 * Translates the Wi-Fi status code the device reports into a named constant.
 */
package com.zensavo.modiotseb.pairing.ble.models

import com.zensavo.modiotseb.pairing.ble.BleLogger
import com.zensavo.modiotseb.pairing.ble.deviceapi.models.BleWifiStatus

/**
 * Codes step by 10 from 2000 to 2110, then by 100 for the router, internet and broker connections.
 */
enum class WifiStatus(val code: Int) {

    STATUS_NOT_CONFIGURED(2000),
    STATUS_STA_JOINING(2010),
    STATUS_STA_JOIN_OK(2020),
    STATUS_STA_JOIN_ERROR(2030),
    STATUS_STA_LEAVING(2040),
    STATUS_SOFT_AP_MOUNTING(2050),
    STATUS_SOFT_AP_MOUNT_OK(2060),
    STATUS_SOFT_AP_MOUNT_ERROR(2070),
    STATUS_SOFT_AP_UNMOUNT_OK(2080),
    STATUS_SCANNING(2090),
    STATUS_SCAN_OK(2100),
    STATUS_APP_CONNECTED(2110),
    STATUS_CONNECTED_ROUTER(2200),
    STATUS_CONNECTED_INTERNET(2300),
    STATUS_CONNECTED_BROKER(2400);

    companion object {
        /**
         * first throws NoSuchElementException for an unknown value such as 2015, so the log call
         * runs only for matched codes.
         */
        fun fromBleWifiStatus(bleWifiStatus: BleWifiStatus): WifiStatus = values().first { it.code == bleWifiStatus.wifiStatus }
            .also { BleLogger.d("fromBleWifiStatus ${bleWifiStatus.wifiStatus}") }
    }
}
