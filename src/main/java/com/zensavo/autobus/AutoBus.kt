package com.zensavo.autobus

import com.zensavo.autobus.logger.BusLogger
import com.zensavo.autobus.packet.BusPacket
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.ConcurrentHashMap

/**
 * [IAutoBus] keeping the last packet of each class, so a passenger that hops in after a packet was
 * published still receives it.
 *
 * @param isLoggerEnabled logs the published packets and the passengers still waiting for some.
 */
class AutoBus(isLoggerEnabled: Boolean) : IAutoBus<BusPacket> {

    private val packetsByClass = ConcurrentHashMap<Class<*>, Subject<BusPacket>>()
    private val allPackets: Subject<BusPacket> = PublishSubject.create<BusPacket>().toSerialized()

    init {
        if (isLoggerEnabled) {
            BusLogger().listenToAutoBus(allPackets)
        }
    }

    override fun publish(packet: BusPacket) {
        subjectOf(packet.javaClass).onNext(packet)
        allPackets.onNext(packet)
    }

    override fun <P> listen(packetClass: Class<P>): Observable<P> =
        subjectOf(packetClass).cast(packetClass)

    private fun subjectOf(packetClass: Class<*>): Subject<BusPacket> =
        packetsByClass.getOrPut(packetClass) { BehaviorSubject.create<BusPacket>().toSerialized() }
}
