/*
 * Relays locale and environment packets from the autobus into three BehaviorSubjects, which keep
 * only the latest value and replay it to each new subscriber. On construction it subscribes to
 * LocalePacket and SebEnvPacket. It then publishes an IdentityPacket that names those two packet
 * types.
 */
package com.zensavo.cookeat.monetization.purchasely.gateway

import com.zensavo.autobus.BusPassenger
import com.zensavo.autobus.IAutoBus
import com.zensavo.autobus.packet.BusPacket
import com.zensavo.autobus.packet.IdentityPacket
import com.zensavo.autobus.packet.LocalePacket
import com.zensavo.autobus.packet.SebEnvPacket
import io.reactivex.subjects.BehaviorSubject

class PurchaselyGatewayImpl(val autoBus: IAutoBus<BusPacket>) : PurchaselyGateway,
    BusPassenger<BusPacket> {

    /*
    Packets
     */
    override val lang: BehaviorSubject<String> = BehaviorSubject.create()
    override val market: BehaviorSubject<String> = BehaviorSubject.create()
    override val apiKey: BehaviorSubject<String> = BehaviorSubject.create()

    /**
     * This runs after the subject initializers above because it is declared below them, so the
     * listeners set up in hopInTheBus write into subjects that already exist.
     */
    init {
        autoBus.publish(hopInTheBus(autoBus))
    }

    override fun hopInTheBus(autoBus: IAutoBus<BusPacket>): IdentityPacket {
        // One LocalePacket feeds two subjects, so lang and market are updated together from the
        // same packet.
        autoBus.listen(LocalePacket::class.java).subscribe {
            lang.onNext(it.lang)
            market.onNext(it.market)
        }

        autoBus.listen(SebEnvPacket::class.java).subscribe {
            apiKey.onNext(it.apiKey)
        }

        return buildIdentityPacket()
    }

    /**
     * The first list names the two packet types subscribed to in hopInTheBus; the second list is
     * empty.
     */
    private fun buildIdentityPacket() =
        IdentityPacket(
            mutableListOf<Class<*>>().apply {
                add(LocalePacket::class.java)
                add(SebEnvPacket::class.java)
            },
            emptyList<Class<*>>(),
            "Purchasely-Gateway"
        )

}
