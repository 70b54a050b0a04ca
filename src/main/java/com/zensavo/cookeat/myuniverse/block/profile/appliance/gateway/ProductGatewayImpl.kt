package com.zensavo.cookeat.myuniverse.block.profile.appliance.gateway

import com.zensavo.autobus.BusPassenger
import com.zensavo.autobus.IAutoBus
import com.zensavo.autobus.packet.BusPacket
import com.zensavo.autobus.packet.IdentityPacket
import com.zensavo.cookeat.myuniverse.block.profile.appliance.gateway.packet.ProductChangePacket
import com.zensavo.cookeat.myuniverse.block.profile.appliance.gateway.packet.ProductChangeStatus
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

/**
 * Gateway implementation which speaks to the AutoBus to know when a product changed.
 * Exposes :
 * - a [BehaviorSubject] on a [ProductChangeStatus]
 *
 * @property productsSubject : Hot Observable. We initiate it with a Success Status to emit as soon as we subscribe to it
 * @property packetSource : constant MyUniverse
 *
 * @constructor Create a Product Gateway which will subscribe to the [ProductChangePacket]
 */
class ProductGatewayImpl(autoBus: IAutoBus<BusPacket>) : ProductGateway, BusPassenger<BusPacket> {

    //Holds the last emitted value
    private val productsSubject: Subject<ProductChangeStatus> = BehaviorSubject.createDefault(ProductChangeStatus.Success)

    // packet source
    private val packetSource = "MyUniverse"

    /**
     * Runs after productsSubject and packetSource are set, which hopInTheBus and identityPacket
     * read; declaring them below this block would leave them null here.
     */
    init {
        // Registers on the AutoBus and publishes our IdentityPacket
        autoBus.publish(hopInTheBus(autoBus))
    }

    /**
     * The BehaviorSubject replays its last status to each new subscriber, or Success if nothing
     * has come from the bus yet.
     */
    override fun getProducts(): Subject<ProductChangeStatus> {
        return productsSubject
    }

    override fun hopInTheBus(autoBus: IAutoBus<BusPacket>): IdentityPacket {
        // Listening starts before the identity packet is returned and published.
        val busProductChangePacket: Observable<ProductChangePacket> = autoBus.listen(ProductChangePacket::class.java)

        //emit it as soon as it comes from the bus
        busProductChangePacket.subscribe { productsSubject.onNext(it.status) }

        return identityPacket
    }

    // Create Identity Packet
    private val identityPacket: IdentityPacket
        get() = IdentityPacket(
            listOf(
                ProductChangePacket::class.java
            ),
            listOf(),
            packetSource
        )
}
