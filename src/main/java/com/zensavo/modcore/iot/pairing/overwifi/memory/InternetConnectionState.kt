package com.zensavo.modcore.iot.pairing.overwifi.memory

/**
 * Internet connection of the phone before it joins the appliance's hotspot: a Wi-Fi network to
 * reconnect to afterwards, or anything else.
 */
sealed class InternetConnectionState {

    data class WifiNetwork(val ssid: String) : InternetConnectionState()

    data object Other : InternetConnectionState()
}
