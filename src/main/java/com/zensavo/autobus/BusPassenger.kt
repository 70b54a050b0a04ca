package com.zensavo.autobus

import com.zensavo.autobus.packet.IdentityPacket

/**
 * A module connected to the bus.
 */
interface BusPassenger<T> {

    /**
     * Starts listening to the packets the passenger needs and returns its identity, which the
     * passenger then publishes on [autoBus].
     */
    fun hopInTheBus(autoBus: IAutoBus<T>): IdentityPacket
}
