/*
 * Names each device status the pairing flow waits for, with a numeric code and the message used
 * when that status doesn't arrive in time.
 */
package com.zensavo.modiotseb.pairing.ble.error

enum class DeviceStatusTimeout(val code: Int, val description: String) {
    WIFI_NTP_PING_OK(0, "didn't receive device status \"WIFI_NTP_PING_OK\" in time"),
    CONNECTED_BROKER(1, "didn't receive device status \"PAIRING_CONNECTED_BROKER\" in time"),
    PHASE2_OK(2, "didn't receive device status \"PAIRING_PHASE2_OK\" in time"),
    ABORT_PAIRING(3, "didn't receive device status \"ABORT_PAIRING_DONE\" in time")
}
