/*
 * Tracks which identities on the bus are still waiting for packet types, and logs their progress.
 * An IdentityPacket registers its source along with the simple names of its input types. Every
 * other packet crosses its own simple name off each registration, and a registration is dropped
 * once nothing is left. A timer logs the remaining registrations every five seconds; the list is
 * shared with it, so all access locks on this instance.
 */
package com.zensavo.autobus.logger

import com.zensavo.autobus.packet.BusPacket
import com.zensavo.autobus.packet.IdentityPacket
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import timber.log.Timber

class BusLogger {

    /**
     * Each entry pairs a source identity with the type names it still waits for.
     */
    private val registeredIdentityPackets: MutableList<RegisteredIdentityPacket> = mutableListOf()

    init {
        Timber.d("Bus'logger is started")
        initLogger()
    }

    private fun initLogger() {
        Observable.interval(5L, TimeUnit.SECONDS)
            .flatMap { Observable.fromIterable(synchronized(this) { registeredIdentityPackets.toList() }) }
            .subscribe { packet -> synchronized(this) { Timber.d("%s is listening for: %s", packet.identity, packet.inputs.toString()) } }
    }

    internal fun listenToAutoBus(publisher: Observable<BusPacket>) {
        publisher.subscribe { packet ->

            when (packet) {
                is IdentityPacket -> onNewIdentityPacketReceived(packet)
                else -> onNewBusPacketReceived(packet)
            }
        }
    }

    @Synchronized
    private fun onNewIdentityPacketReceived(busPacket: IdentityPacket) {
        // Only simple names are kept, so two classes with the same simple name in different
        // packages count as the same input.
        val packet = RegisteredIdentityPacket(busPacket.packetSource, busPacket.inputTypes.map {
            it.simpleName
        }.toMutableList())

        registeredIdentityPackets.add(packet)
        Timber.d("%s is waiting for: %s", packet.identity, packet.inputs.toString())
    }

    @Synchronized
    private fun onNewBusPacketReceived(busPacket: BusPacket) {
        Timber.d("Packet published: %s", busPacket)

        val iterator = registeredIdentityPackets.iterator()
        while (iterator.hasNext()) {
            val packet = iterator.next()

            if (packet.inputs.contains(busPacket.javaClass.simpleName)) {
                // Removes only the first occurrence, so an input listed twice needs two packets of
                // that type.
                packet.inputs.remove(busPacket.javaClass.simpleName)
                Timber.d("%s has received the packet: %s", packet.identity, busPacket.javaClass.simpleName)
            }
            // This check also runs when nothing matched, so an identity registered with no inputs
            // is dropped on the next non-identity packet.
            if (packet.inputs.isEmpty()) {
                iterator.remove()
                Timber.d("%s is not waiting anymore", packet.identity)

                if (registeredIdentityPackets.isEmpty()) {
                    Timber.d("No more PacketIdentity is waiting")
                }
            }
        }
    }
}
