package com.zensavo.modpairingiotoverwifi.service.appliance

/**
 * Wi-Fi network an appliance is connected to.
 */
class PairingApplianceWifi(var ssid: String = "", var password: String = "")
