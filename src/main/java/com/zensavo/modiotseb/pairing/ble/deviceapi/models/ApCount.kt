package com.zensavo.modiotseb.pairing.ble.deviceapi.models

import com.google.gson.annotations.SerializedName

/**
 * Holds the number of access points.
 */
data class ApCount(@SerializedName("ap_count") val apCount: Int)
