/*
 * Gson-mapped model carrying the integer Wi-Fi status read from "wifi_st".
 */
package com.zensavo.modiotseb.pairing.ble.deviceapi.models

import com.google.gson.annotations.SerializedName

data class BleWifiStatus(@SerializedName("wifi_st")
                         val wifiStatus: Int)
