/*
 * Joins the bus when constructed by registering a TrackerPacket listener and then publishing an
 * identity packet that names TrackerPacket as accepted and lists no created packets. Each received
 * packet's three flags are passed into three BehaviorSubjects, which replay the latest flag to new
 * subscribers.
 */
package com.zensavo.moddatatracking.integration.autobus

import com.zensavo.autobus.BusPassenger
import com.zensavo.autobus.IAutoBus
import com.zensavo.autobus.packet.BusPacket
import com.zensavo.autobus.packet.IdentityPacket
import com.zensavo.moddatatracking.api.legal.gateway.DataTrackingGateway
import io.reactivex.subjects.BehaviorSubject

/**
 * The [autoBus] parameter must be injected for this class to hop in the bus
 */
class DataTrackingGatewayImpl(autoBus: IAutoBus<BusPacket>) : DataTrackingGateway, BusPassenger<BusPacket> {

    /**
     * These subjects emit nothing until the first TrackerPacket arrives.
     */
    override val audienceTrackerState: BehaviorSubject<Boolean> = BehaviorSubject.create()
    override val advertisingTrackerState: BehaviorSubject<Boolean> = BehaviorSubject.create()
    override val customTrackerState: BehaviorSubject<Boolean> = BehaviorSubject.create()

    private val packetSource = "MOD-DataTracking"

    init {
        // hopInTheBus registers the listener before returning, so the listener exists by the time
        // the identity is published.
        autoBus.publish(hopInTheBus(autoBus))
    }

    override fun hopInTheBus(autoBus: IAutoBus<BusPacket>): IdentityPacket {
        autoBus.listen(TrackerPacket::class.java)
            .subscribe {
                audienceTrackerState.onNext(it.audience)
                advertisingTrackerState.onNext(it.advertising)
                customTrackerState.onNext(it.custom)
            }

        return IdentityPacket(
            acceptedPackets = listOf(TrackerPacket::class.java),
            createdPackets = emptyList(),
            packetSource = packetSource
        )
    }
}
