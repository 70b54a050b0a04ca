package com.zensavo.autobus.logger

/**
 * A passenger known by the [BusLogger] and the simple names of the packets it still waits for.
 */
internal data class RegisteredIdentityPacket(
    val identity: String,
    val inputs: MutableList<String>
)
