/*
 * Supplies the ingredient search gateway with settings taken from the bus: NetworkPacket,
 * SebEnvPacket and LocalePacket values are each replayed into a separate BehaviorSubject. The init
 * block registers these listeners first and only then publishes the identity that
 * buildIdentityPacket builds.
 */
package com.zensavo.cookeat.modrecipes.integration.gateway

import com.zensavo.autobus.BusPassenger
import com.zensavo.autobus.IAutoBus
import com.zensavo.autobus.packet.BusPacket
import com.zensavo.autobus.packet.IdentityPacket
import com.zensavo.autobus.packet.LocalePacket
import com.zensavo.autobus.packet.NetworkPacket
import com.zensavo.autobus.packet.SebEnvPacket
import com.zensavo.cookeat.modrecipes.api.search.ingredients.remote.SearchIngredientsGateway
import io.reactivex.subjects.BehaviorSubject
import okhttp3.OkHttpClient

class SearchIngredientsGatewayImpl(autoBus: IAutoBus<BusPacket>) : SearchIngredientsGateway, BusPassenger<BusPacket> {
    override val httpClient = BehaviorSubject.create<OkHttpClient>()
    override val baseUrl = BehaviorSubject.create<String>()
    override val lang = BehaviorSubject.create<String>()
    override val market = BehaviorSubject.create<String>()

    init {
        // hopInTheBus runs inside this call, so the subscriptions are made before the identity
        // packet goes out.
        autoBus.publish(hopInTheBus(autoBus))
    }

    override fun hopInTheBus(autoBus: IAutoBus<BusPacket>): IdentityPacket {
        autoBus.listen(NetworkPacket::class.java).subscribe { httpClient.onNext(it.httpClient) }
        autoBus.listen(SebEnvPacket::class.java).subscribe { baseUrl.onNext(it.envUrl) }
        autoBus.listen(LocalePacket::class.java).subscribe {
            lang.onNext(it.lang)
            market.onNext(it.market)
        }
        return buildIdentityPacket()
    }

    private fun buildIdentityPacket(): IdentityPacket {
        // Lists the same three packet classes that hopInTheBus listens to, together with an empty
        // list and this gateway's name.
        return IdentityPacket(ArrayList<Class<out BusPacket>>().apply {
            add(SebEnvPacket::class.java)
            add(NetworkPacket::class.java)
            add(LocalePacket::class.java)
        }, emptyList(), "MOD-Recipes-SearchIngredients")
    }
}
