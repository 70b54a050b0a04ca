package com.zensavo.modiotseb.pairing.ble.error

/**
 * SebBleException is used when the SDK has an unexpected behavior
 */
sealed class SebBleException(message: String) : Exception(message) {
    /**
     * Each case is a singleton Exception, so its stack trace is captured once, on first access,
     * and reused.
     */
    object ConnectionTimeout : SebBleException("Connection Timeout")

    object ConnectionObservableIsNull : SebBleException("Connection Observable Is Null")

    object JsonParsingException : SebBleException("Json Parsing Exception")

    object NoBluetoothCapabilities : SebBleException("No BluetoothCapabilities")
}
