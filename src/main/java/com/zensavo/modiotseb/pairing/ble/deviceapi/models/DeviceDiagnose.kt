package com.zensavo.modiotseb.pairing.ble.deviceapi.models

import com.google.gson.annotations.SerializedName

/**
 * Holds the result of a device diagnose.
 */
data class DeviceDiagnose(@SerializedName("wifi_connected_at_least_once")
                          val wifiConnectedAtLeastOnce: String,
                          @SerializedName("aws_failed_updates")
                          val awsFailedUpdates: Int,
                          @SerializedName("aws_successful_updates")
                          val awsSuccessfulUpdates: Int,
                          @SerializedName("time_updated")
                          val timeUpdate: Boolean,
                          @SerializedName("iot_reachable")
                          val iotReachable: Boolean,
                          @SerializedName("pairing_attempts")
                          val pairingAttempts: Int,
                          @SerializedName("wifi_connection_attempts")
                          val wifiConnectionAttempts: Int,
                          @SerializedName("paired_at_least_once")
                          val pairedAtLeastOnce: Boolean)
