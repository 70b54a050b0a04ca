/*
 * Keeps the latest OkHttpClient sent on the bus, for the download-binary API. When built, it
 * subscribes to network packets and then publishes an identity packet that names that packet type.
 */
package com.zensavo.cookeat.modrecipes.integration.gateway

import com.zensavo.autobus.BusPassenger
import com.zensavo.autobus.IAutoBus
import com.zensavo.autobus.packet.BusPacket
import com.zensavo.autobus.packet.IdentityPacket
import com.zensavo.autobus.packet.NetworkPacket
import com.zensavo.cookeat.modrecipes.api.downloadbinary.remote.DownloadBinaryGateway
import io.reactivex.subjects.BehaviorSubject
import okhttp3.OkHttpClient

internal class DownloadBinaryGatewayImpl(autoBus: IAutoBus<BusPacket>) : DownloadBinaryGateway, BusPassenger<BusPacket> {

    /**
     * Starts empty, so subscribers get nothing until the first network packet arrives. After that,
     * each new subscriber gets the most recent client.
     */
    override val httpClient: BehaviorSubject<OkHttpClient> = BehaviorSubject.create()

    init {
        autoBus.publish(hopInTheBus(autoBus))
    }

    override fun hopInTheBus(autoBus: IAutoBus<BusPacket>): IdentityPacket {
        autoBus.listen(NetworkPacket::class.java).subscribe { p -> httpClient.onNext(p.httpClient) }
        return buildIdentityPacket()
    }

    private fun buildIdentityPacket(): IdentityPacket = IdentityPacket(listOf(NetworkPacket::class.java),
            emptyList(), "MOD-Recipes-DownloadBinary")

}
