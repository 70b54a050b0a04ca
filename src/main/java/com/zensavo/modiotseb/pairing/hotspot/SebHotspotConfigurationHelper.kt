/*
 * Supplies the fixed SSID and password for the hotspot; the SSID getter creates a new Ssid.Known
 * on every read.
 */
package com.zensavo.modiotseb.pairing.hotspot

import com.zensavo.modcore.iot.pairing.overwifi.model.Ssid

object SebHotspotConfigurationHelper {
    val ssid: Ssid.Known
        get() {
            return Ssid.Known("SEB_accessPoint")
        }

    val password: String
        get() {
            return "HOTSPOT_PASSWORD_PLACEHOLDER"
        }
}
