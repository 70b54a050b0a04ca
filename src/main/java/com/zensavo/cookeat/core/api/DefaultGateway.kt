package com.zensavo.cookeat.core.api

import com.zensavo.autobus.BusPassenger
import com.zensavo.autobus.IAutoBus
import com.zensavo.autobus.packet.BusPacket
import com.zensavo.autobus.packet.IdentityPacket
import com.zensavo.modcore.extension.rx.ignoreDisposable

import io.reactivex.subjects.BehaviorSubject

/**
 * A gateway on the bus: it listens to the packets of [getInputPacket] and presents itself as [packetSource].
 */
interface DefaultGateway : BusPassenger<BusPacket> {
    val packetSource: String

    fun getInputPacket(): List<Class<out BusPacket>>

    fun buildIdentityPacket(): IdentityPacket = IdentityPacket(getInputPacket(), emptyList(), packetSource)
}

/**
 * Helper method use to listen on the specific packet receive on the given [autoBus] and transmit the data to the
 * [BehaviorSubject] specify lambda parameter [getDataFromPacket]
 */
inline fun <reified SourcePacket, OutputData : Any> listenPacket(
    behaviorSubject: BehaviorSubject<OutputData>,
    autoBus: IAutoBus<BusPacket>,
    crossinline getDataFromPacket: (SourcePacket) -> OutputData
) = autoBus.listen(SourcePacket::class.java)
    .subscribe { behaviorSubject.onNext(getDataFromPacket(it)) }
    .ignoreDisposable()
