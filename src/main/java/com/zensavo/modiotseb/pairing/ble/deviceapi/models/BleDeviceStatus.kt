/*
 * Gson-mapped model carrying a device's integer "device_st" status.
 */
package com.zensavo.modiotseb.pairing.ble.deviceapi.models

import com.google.gson.annotations.SerializedName

data class BleDeviceStatus(@SerializedName("device_st")
                           val deviceStatus: Int)
