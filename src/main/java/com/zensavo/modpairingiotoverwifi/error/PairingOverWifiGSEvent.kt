package com.zensavo.modpairingiotoverwifi.error

import com.zensavo.modeventcollector.events.GSEventImpl

/**
 * Analytics event of the pairing over Wi-Fi, with its data as parameters.
 */
class PairingOverWifiGSEvent(
    type: String,
    destination: String,
    data: Map<String, Any>
) : GSEventImpl(type, destination) {

    init {
        parameters.putAll(data)
    }
}
