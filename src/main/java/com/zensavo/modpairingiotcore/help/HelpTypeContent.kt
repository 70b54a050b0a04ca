package com.zensavo.modpairingiotcore.help

/**
 * Help contents the pairing screens can ask the client application to show.
 */
enum class HelpTypeContent {
    ASSOCIATION_MODE_ACTIVATION,
    FIND_PAIRING_CODE,
    APPLIANCE_CONNECTION_ERROR
}
