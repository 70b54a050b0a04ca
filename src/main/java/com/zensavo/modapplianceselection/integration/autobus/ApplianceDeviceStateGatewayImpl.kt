/*
 * Mirrors appliance connection state from the bus into an Rx subject. On construction it
 * subscribes to ApplianceConnectionStateBusPacket and publishes its identity. Every packet then
 * replaces the list exposed by devicesState.
 */
package com.zensavo.modapplianceselection.integration.autobus

import com.zensavo.autobus.BusPassenger
import com.zensavo.autobus.IAutoBus
import com.zensavo.autobus.packet.BusPacket
import com.zensavo.autobus.packet.IdentityPacket
import com.zensavo.modapplianceselection.api.data.ApplianceDeviceState
import com.zensavo.modapplianceselection.api.gateway.ApplianceDeviceStateGateway
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

const val applianceSource = "ApplianceSelection"

class ApplianceDeviceStateGatewayImpl(autoBus: IAutoBus<BusPacket>) :
    ApplianceDeviceStateGateway,
    BusPassenger<BusPacket> {

    /**
     * It starts with an empty list, so subscribers get a value before any packet arrives; late
     * subscribers receive only the most recent list.
     */
    override val devicesState: Subject<List<ApplianceDeviceState>> =
        BehaviorSubject.createDefault(emptyList())

    init {
        // hopInTheBus attaches the listener before it returns the identity, so the subscription
        // exists by the time the identity is published.
        autoBus.publish(hopInTheBus(autoBus))
    }

    override fun hopInTheBus(autoBus: IAutoBus<BusPacket>): IdentityPacket {
        autoBus
            .listen(ApplianceConnectionStateBusPacket::class.java)
            .subscribe {
                devicesState.onNext(it.devicesState)
            }
        return identityPacket
    }

    /**
     * This is a getter, so each read builds a new packet. It declares only connection-state
     * packets as accepted and lists no created packets.
     */
    private val identityPacket: IdentityPacket
        get() = IdentityPacket(
            acceptedPackets = listOf(
                ApplianceConnectionStateBusPacket::class.java
            ),
            createdPackets = emptyList(),
            packetSource = applianceSource
        )
}
