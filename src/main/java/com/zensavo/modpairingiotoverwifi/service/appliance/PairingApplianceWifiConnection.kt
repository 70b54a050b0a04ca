/*
 * Holds whether the appliance is connected and its Wi-Fi details.
 */
package com.zensavo.modpairingiotoverwifi.service.appliance

data class PairingApplianceWifiConnection(var isConnected: Boolean = false, var wiFi: PairingApplianceWifi = PairingApplianceWifi())
