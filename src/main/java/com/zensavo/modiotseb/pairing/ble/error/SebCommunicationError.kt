package com.zensavo.modiotseb.pairing.ble.error

/**
 * An error of the communication with a SEB appliance: its unique [code] and its [description].
 */
interface SebCommunicationError {
    val code: Int
    val description: String
}
