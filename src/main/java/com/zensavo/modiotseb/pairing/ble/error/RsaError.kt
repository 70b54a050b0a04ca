package com.zensavo.modiotseb.pairing.ble.error

/**
 * Failures while ciphering the Wi-Fi password with the device's RSA public key; codes are added to
 * the Rsa shift of SebBleCommunicationError.
 */
enum class RsaError(val code: Int, val description: String) {
    DECODING_KEY(0, "the device public key could not be decoded"),
    ENCRYPTING(1, "the password could not be encrypted with the device public key")
}
