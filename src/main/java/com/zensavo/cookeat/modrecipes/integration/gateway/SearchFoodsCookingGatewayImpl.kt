/*
 * Feeds the food-cooking search gateway its HTTP client, base URL, language and market by copying
 * each matching bus packet into its own BehaviorSubject. Construction first subscribes to the
 * three packet types and then publishes an identity packet naming them, so the listeners exist
 * before the bus learns of this passenger.
 */
package com.zensavo.cookeat.modrecipes.integration.gateway

import com.zensavo.autobus.BusPassenger
import com.zensavo.autobus.IAutoBus
import com.zensavo.autobus.packet.BusPacket
import com.zensavo.autobus.packet.IdentityPacket
import com.zensavo.autobus.packet.LocalePacket
import com.zensavo.autobus.packet.NetworkPacket
import com.zensavo.autobus.packet.SebEnvPacket
import com.zensavo.cookeat.modrecipes.api.search.foodscooking.remote.SearchFoodsCookingGateway
import io.reactivex.subjects.BehaviorSubject
import okhttp3.OkHttpClient

class SearchFoodsCookingGatewayImpl(autoBus: IAutoBus<BusPacket>) : SearchFoodsCookingGateway, BusPassenger<BusPacket> {
    /**
     * Stays empty until the first NetworkPacket arrives. After that, each new subscriber receives
     * the latest client at once.
     */
    override val httpClient = BehaviorSubject.create<OkHttpClient>()
    override val baseUrl = BehaviorSubject.create<String>()
    override val lang = BehaviorSubject.create<String>()
    override val market = BehaviorSubject.create<String>()

    init {
        autoBus.publish(hopInTheBus(autoBus))
    }

    override fun hopInTheBus(autoBus: IAutoBus<BusPacket>): IdentityPacket {
        autoBus.listen(NetworkPacket::class.java).subscribe { httpClient.onNext(it.httpClient) }
        autoBus.listen(SebEnvPacket::class.java).subscribe { baseUrl.onNext(it.envUrl) }
        // Language is pushed before market, so an observer that combines both can briefly see the
        // new language paired with the old market.
        autoBus.listen(LocalePacket::class.java).subscribe {
            lang.onNext(it.lang)
            market.onNext(it.market)
        }
        return buildIdentityPacket()
    }

    private fun buildIdentityPacket(): IdentityPacket {
        return IdentityPacket(ArrayList<Class<out BusPacket>>().apply {
            add(SebEnvPacket::class.java)
            add(NetworkPacket::class.java)
            add(LocalePacket::class.java)
        }, emptyList(), "MOD-Recipes-SearchFoodsCooking")
    }
}
