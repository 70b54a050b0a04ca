/*
 * Outcome of a Wi-Fi scan: not started, in progress, the access points found, or failure with its
 * exception.
 */
package com.zensavo.modiotseb.pairing.ble.models

import com.zensavo.modiotseb.pairing.ble.deviceapi.models.WifiPoint

sealed class WifiScanResults {
    object NotScanned : WifiScanResults()

    object Loading : WifiScanResults()
    data class Success(val wifiPoints: List<WifiPoint>) : WifiScanResults()
    data class Error(val error: Throwable) : WifiScanResults()
}
